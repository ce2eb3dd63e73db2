/*
 * Shows a dialog for editing an AlarmItem and returns an edited copy through a callback. Hour,
 * minute and repeat days are held in fields seeded from the item, while title, vibrate and sound
 * are read back from the views only on confirm. onCreate creates the binding, sizes the window and
 * wires views and listeners, so every other method depends on it having run first. The repeat and
 * sound pickers open nested AlertDialogs that update those fields or the button text. Confirm
 * builds the copy, calls back, then dismisses, while cancel dismisses without calling back.
 */
package com.albevex.zzrjk.alarm

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.albevex.zzrjk.R
import com.albevex.zzrjk.databinding.DialogEditAlarmBinding

class EditAlarmDialog(
    private val context: Context,
    private val alarmItem: AlarmItem,
    private val onAlarmUpdated: (AlarmItem) -> Unit
) : Dialog(context, R.style.DialogTheme) {
    
    private lateinit var binding: DialogEditAlarmBinding
    private var selectedHour = alarmItem.hour
    private var selectedMinute = alarmItem.minute
    /**
     * A new mutable list, so edits here never change the item's own repeatDays; days run 1 (周一) to
     * 7 (周日), matching the label lists below.
     */
    private var selectedRepeatDays = alarmItem.repeatDays.toMutableList()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogEditAlarmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        // 设置对话框宽度为屏幕宽度减去边距
        val dp16 = (16 * context.resources.displayMetrics.density).toInt()
        // Leaves a 16dp margin on each side; for example, density 2.0 gives dp16 = 32, so a 1080px
        // screen yields 1016px.
        val dialogWidth = context.resources.displayMetrics.widthPixels - (dp16 * 2)
        window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        
        initViews()
        initClickListeners()
    }
    
    private fun initViews() {
        // 设置标题
        binding.etAlarmTitle.setText(alarmItem.title)
        
        // 设置时间选择器
        binding.timePicker.setIs24HourView(true)
        binding.timePicker.currentHour = selectedHour
        binding.timePicker.currentMinute = selectedMinute
        // The start values are set before this listener is attached, so the first display comes
        // from the updateTimeDisplay call at the end of initViews.
        binding.timePicker.setOnTimeChangedListener { _, hourOfDay, minute ->
            selectedHour = hourOfDay
            selectedMinute = minute
            updateTimeDisplay()
        }
        
        // 时间选择器使用白色背景并保持可见
        binding.timePicker.setBackgroundColor(context.resources.getColor(android.R.color.white))
        binding.timePicker.visibility = View.VISIBLE
        
        // 设置震动开关
        binding.switchVibrate.isChecked = alarmItem.isVibrate
        
        // 设置重复选项
        setupRepeatOptions()
        
        // 设置铃声选项
        setupSoundOptions()
        
        // 初始化时间显示
        updateTimeDisplay()
    }
    
    private fun initClickListeners() {
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        
        binding.btnConfirm.setOnClickListener {
            updateAlarm()
        }
        
        binding.btnRepeat.setOnClickListener {
            showRepeatDialog()
        }
        
        binding.btnSound.setOnClickListener {
            showSoundDialog()
        }
    }
    
    private fun setupRepeatOptions() {
        updateRepeatButtonText()
    }
    
    private fun setupSoundOptions() {
        // updateAlarm maps these labels back to keys by exact text, so the two tables must stay in
        // step; any other key, "default" included, shows the default label.
        binding.btnSound.text = when (alarmItem.sound) {
            "silent" -> "静音"
            "system" -> "系统铃声"
            else -> "默认铃声"
        }
    }
    
    private fun updateTimeDisplay() {
        // Zero-padded to two digits, so 7 and 5 display as "07:05".
        binding.tvTimeDisplay.text = "%02d:%02d".format(selectedHour, selectedMinute)
    }
    
    private fun showRepeatDialog() {
        val options = arrayOf("不重复", "每天", "工作日", "周末", "自定义")
        AlertDialog.Builder(context)
            .setTitle("重复设置")
            .setItems(options) { _, which ->
                when (which) {
                    // Presets replace the day list and set a preset label, which differs from the
                    // per-day text updateRepeatButtonText would build for the same days.
                    0 -> {
                        selectedRepeatDays.clear()
                        binding.btnRepeat.text = "不重复"
                    }
                    1 -> {
                        selectedRepeatDays = (1..7).toMutableList()
                        binding.btnRepeat.text = "每天"
                    }
                    2 -> {
                        selectedRepeatDays = mutableListOf(1,2,3,4,5)
                        binding.btnRepeat.text = "工作日"
                    }
                    3 -> {
                        selectedRepeatDays = mutableListOf(6,7)
                        binding.btnRepeat.text = "周末"
                    }
                    // Unlike the presets, this leaves the day list untouched unless the custom
                    // dialog is confirmed.
                    4 -> showCustomRepeatDialog()
                }
            }
            .create()
            .show()
    }
    
    private fun showCustomRepeatDialog() {
        val days = arrayOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")
        // Position i is checked when day i + 1 is in the list; for example, [1, 3] checks 周一 and
        // 周三.
        val checkedItems = BooleanArray(7) { position -> selectedRepeatDays.contains(position + 1) }
        // Toggles edit a copy that only the positive button keeps.
        val pickedDays = selectedRepeatDays.toMutableList()
        
        // Toggles add or remove which + 1 in tap order, so the saved list can be unsorted, and the
        // button text follows that order.
        AlertDialog.Builder(context)
            .setTitle("选择重复日期")
            .setMultiChoiceItems(days, checkedItems) { _, which, isChecked ->
                if (isChecked) pickedDays.add(which + 1)
                else pickedDays.remove(which + 1)
            }
            .setPositiveButton("确定") { _, _ -> selectedRepeatDays = pickedDays; updateRepeatButtonText() }
            .setNegativeButton("取消", null)
            .create()
            .show()
    }
    
    private fun updateRepeatButtonText() {
        val daysText = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")
        // Requires every stored day to lie in 1..7, since day n reads index n - 1.
        val selectedText = selectedRepeatDays.map { daysText[it - 1] }
        binding.btnRepeat.text = if (selectedText.isEmpty()) "不重复" else selectedText.joinToString(" ")
    }
    
    private fun showSoundDialog() {
        val options = arrayOf("默认铃声", "系统铃声", "静音")
        // The choice is kept only as the button text, which updateAlarm parses later.
        AlertDialog.Builder(context)
            .setTitle("铃声设置")
            .setItems(options) { _, which ->
                binding.btnSound.text = when (which) {
                    1 -> "系统铃声"
                    2 -> "静音"
                    else -> "默认铃声"
                }
            }
            .create()
            .show()
    }
    
    private fun updateAlarm() {
        // Only an empty title falls back to "闹钟"; a title of spaces is kept.
        val title = binding.etAlarmTitle.text.toString().ifEmpty { "闹钟" }
        val isVibrate = binding.switchVibrate.isChecked
        // Repeat is on exactly when at least one day is chosen.
        val isRepeat = selectedRepeatDays.isNotEmpty()
        val soundType = binding.btnSound.text.toString()
        
        val sound = when (soundType) {
            "系统铃声" -> "system"
            "静音" -> "silent"
            else -> "default"
        }
        
        // copy keeps every other field of the original item, and toList stores a snapshot of the
        // days.
        val updatedAlarm = alarmItem.copy(
            title = title,
            hour = selectedHour,
            minute = selectedMinute,
            isVibrate = isVibrate,
            isRepeat = isRepeat,
            repeatDays = selectedRepeatDays.toList(),
            sound = sound
        )
        
        // The callback runs before the dialog closes.
        onAlarmUpdated(updatedAlarm)
        dismiss()
    }
}
