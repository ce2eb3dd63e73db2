package com.albevex.zzrjk.dial

import android.app.Activity
import android.app.Dialog
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes

/** Dialog in the given style whose content is the given layout; callers look its views up themselves. */
class CustomDialog(activity: Activity, @StyleRes styleRes: Int, @LayoutRes layoutRes: Int) : Dialog(activity, styleRes) {
    init {
        setContentView(layoutRes)
    }
}
