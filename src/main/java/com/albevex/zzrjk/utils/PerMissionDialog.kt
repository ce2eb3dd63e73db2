/*
 * Guidance dialog built through buildDialog. Its text is set with setTips and its listener with
 * setTipsDialogCallBack before it is shown. Both buttons close the dialog first and then call the
 * listener, if one is set.
 */
package com.albevex.zzrjk.utils

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.albevex.zzrjk.R

/** Guidance shown before a permission request: the tips, confirm (onAction) and cancel (onCancel). */
class PerMissionDialog private constructor(activity: Activity) : Dialog(activity, R.style.customDialog) {
    interface TipsDialogCallBack {
        fun onAction()
        fun onCancel()
    }

    /**
     * Null until setTipsDialogCallBack is called; until then, taps only dismiss the dialog.
     */
    private var callBack: TipsDialogCallBack? = null

    init {
        setContentView(R.layout.permission_dialog_layout)
        findViewById<View>(R.id.btn_confirm).setOnClickListener {
            dismiss()
            callBack?.onAction()
        }
        findViewById<View>(R.id.btn_cancel).setOnClickListener {
            dismiss()
            callBack?.onCancel()
        }
    }

    fun setTipsDialogCallBack(cb: TipsDialogCallBack) {
        callBack = cb
    }

    fun setTips(tips: String) {
        // The view comes from the content set in init, so this works before show is called.
        findViewById<TextView>(R.id.permissions_content).text = tips
    }

    companion object {
        @JvmStatic
        fun buildDialog(activity: Activity): PerMissionDialog = PerMissionDialog(activity)
    }
}
