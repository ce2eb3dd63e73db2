/*
 * Shows one alarm's details in a dialog and reports what the user does there. Edit and delete go
 * to onAction with an action constant, and switch changes go to onStatusChanged. The dialog stores
 * nothing itself.
 */
package com.albevex.zzrjk.alarm

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.albevex.zzrjk.R
import com.albevex.zzrjk.databinding.DialogAlarmDetailBinding

class AlarmDetailDialog(
    private val context: Context,
    private var alarmItem: AlarmItem,
    private val onAction: (String, AlarmItem) -> Unit,
    private val onStatusChanged: (AlarmItem) -> Unit
) : Dialog(context, R.style.DialogTheme) {

    private lateinit var binding: DialogAlarmDetailBinding

    companion object {
        /**
         * onAction receives one of these strings as its first argument, which tells an edit from a
         * delete.
         */
        const val ACTION_EDIT = "edit"
        const val ACTION_DELETE = "delete"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogAlarmDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        // 设置对话框宽度
        val margin = (16 * context.resources.displayMetrics.density).toInt()
        // With a density of 2.0 the 16dp margin is 32px, so on a 1080px-wide screen the dialog is
        // 1080 - 64 = 1016px wide.
        val width = context.resources.displayMetrics.widthPixels - (margin * 2)
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        // initViews sets the switch before initClickListeners attaches its listener, so showing
        // the stored state does not call onStatusChanged.
        initViews()
        initClickListeners()
    }

    private fun initViews() {
        binding.apply {
            // 设置闹钟信息
            tvAlarmTime.text = alarmItem.getTimeString()
            tvAlarmTitle.text = alarmItem.title
            tvAlarmRepeat.text = alarmItem.getRepeatDescription()
            
            // 设置开关状态
            switchAlarm.isChecked = alarmItem.isEnabled
            
            // 设置详细配置信息
            tvVibrateStatus.text = if (alarmItem.isVibrate) "开启" else "关闭"
            // Any sound value other than these three is shown as the default ringtone.
            tvSoundStatus.text = when (alarmItem.sound) {
                "silent" -> "静音"
                "default" -> "默认铃声"
                "system" -> "系统铃声"
                else -> "默认铃声"
            }
        }
    }

    private fun initClickListeners() {
        binding.apply {
            // 关闭按钮
            btnClose.setOnClickListener {
                dismiss()
            }
            
            // 编辑按钮
            btnEdit.setOnClickListener {
                // The callback runs before dismiss and gets alarmItem as the switch last changed
                // it.
                onAction(ACTION_EDIT, alarmItem)
                dismiss()
            }
            
            // 删除按钮
            btnDelete.setOnClickListener {
                onAction(ACTION_DELETE, alarmItem)
                dismiss()
            }
            
            // 开关状态改变
            switchAlarm.setOnCheckedChangeListener { _, isChecked ->
                // The dialog keeps the updated alarm, so a following edit or delete acts on the
                // alarm as it is now stored.
                alarmItem = alarmItem.copy(isEnabled = isChecked)
                onStatusChanged(alarmItem)
            }
        }
    }

}
