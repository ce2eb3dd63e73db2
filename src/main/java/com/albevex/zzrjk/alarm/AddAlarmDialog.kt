/*
 * Collects the settings for one alarm in a dialog and hands the resulting AlarmItem to the
 * caller's onAlarmCreated callback. The time picker writes selectedHour and selectedMinute, and
 * list sub-dialogs fill selectedRepeatDays. The chosen sound is kept only as the text of btnSound.
 * createAlarm reads these three sources, maps the sound label to a code, calls the callback and
 * then dismisses.
 */
package com.albevex.zzrjk.alarm

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.albevex.zzrjk.R
import com.albevex.zzrjk.databinding.DialogAddAlarmBinding

class AddAlarmDialog(
    private val context: Context,
    private val onAlarmCreated: (AlarmItem) -> Unit
) : Dialog(context, R.style.DialogTheme) {

    /**
     * Set in onCreate, so initViews, initClickListeners and every handler depend on onCreate
     * having run first.
     */
    private lateinit var binding: DialogAddAlarmBinding
    
    /**
     * Defaults to 08:00 until the picker reports a change.
     */
    private var selectedHour = 8
    private var selectedMinute = 0
    private var selectedRepeatDays = mutableListOf<Int>() // 1-7: 周一到周日
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogAddAlarmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        initViews()
        initClickListeners()
    }
    
    private fun initViews() {
        // 设置对话框大小
        val margin = (context.resources.displayMetrics.density * 16).toInt()
        // The margin is 16 dp on each side. At density 3.0 it is 48 px, so on a 1080 px wide
        // screen the dialog is 1080 - 96 = 984 px wide.
        val width = (context.resources.displayMetrics.widthPixels - margin * 2)
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.timePicker.setIs24HourView(true)
        // These values are set before the listener is attached, so they trigger no callback; the
        // display is filled by the updateTimeDisplay call at the end of initViews.
        binding.timePicker.currentHour = selectedHour
        binding.timePicker.currentMinute = selectedMinute
        binding.timePicker.setOnTimeChangedListener { _, hour, minute ->
            selectedHour = hour
            selectedMinute = minute
            updateTimeDisplay()
        }

        // 设置时间选择器
        binding.timePicker.setBackgroundColor(context.resources.getColor(android.R.color.white))
        binding.timePicker.visibility = View.VISIBLE
        
        // 设置重复选项
        setupRepeatOptions()
        
        // 设置铃声选项
        setupSoundOptions()
        
        // Shows 08:00 at first.
        updateTimeDisplay()
    }
    
    private fun initClickListeners() {
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener { createAlarm() }
        binding.btnRepeat.setOnClickListener { showRepeatDialog() }
        binding.btnSound.setOnClickListener { showSoundDialog() }
    }
    
    private fun setupRepeatOptions() {
        binding.btnRepeat.text = "不重复"
    }
    
    private fun setupSoundOptions() {
        binding.btnSound.text = "默认铃声"
    }

    private fun updateTimeDisplay() {
        // %02d pads each part to two digits, so 8 and 5 become 08:05.
        binding.tvTimeDisplay.text = String.format("%02d:%02d", selectedHour, selectedMinute)
    }
    
    private fun showRepeatDialog() {
        val options = arrayOf("不重复", "每天", "工作日", "周末", "自定义")
        AlertDialog.Builder(context)
            .setTitle("重复设置")
            .setItems(options) { _, which ->
                when (which) {
                    0 -> {
                        selectedRepeatDays.clear()
                        binding.btnRepeat.text = "不重复"
                    }
                    1 -> {
                        // The presets replace the list with a new one rather than editing it in
                        // place.
                        selectedRepeatDays = (1..7).toMutableList()
                        binding.btnRepeat.text = "每天"
                    }
                    2 -> {
                        selectedRepeatDays = listOf(1, 2, 3, 4, 5).toMutableList()
                        binding.btnRepeat.text = "工作日"
                    }
                    3 -> {
                        selectedRepeatDays = listOf(6, 7).toMutableList()
                        binding.btnRepeat.text = "周末"
                    }
                    // This choice leaves the label alone here; the custom dialog updates it only
                    // when confirmed.
                    4 -> showCustomRepeatDialog()
                }
            }
            .show()
    }
    
    private fun showCustomRepeatDialog() {
        val dayNames = arrayOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")
        // Index i stands for day i + 1, so the weekend list [6, 7] pre-checks indices 5 and 6.
        val checkedItems = BooleanArray(7) { selectedRepeatDays.contains(it + 1) }
        val pickedDays = selectedRepeatDays.toMutableList()
        
        AlertDialog.Builder(context)
            .setTitle("选择重复日期")
            .setMultiChoiceItems(dayNames, checkedItems) { _, which, isChecked ->
                if (isChecked) {
                    // Toggles edit a copy; only the positive button keeps them and refreshes the
                    // label, so cancel leaves the earlier days.
                    pickedDays.add(which + 1)
                } else {
                    // On a MutableList<Int>, remove(Int) removes that value, not the item at that
                    // position, so day which + 1 is dropped wherever it sits in the list.
                    pickedDays.remove(which + 1)
                }
            }
            .setPositiveButton("确定") { _, _ ->
                selectedRepeatDays = pickedDays
                updateRepeatButtonText()
            }
            .setNegativeButton("取消", null)
            .show()
    }
    
    private fun updateRepeatButtonText() {
        val dayNames = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")
        // The names follow list order, not weekday order. Ticking 周三 and then 周一 gives the label
        // "周三 周一".
        val selectedDayNames = selectedRepeatDays.map { dayNames[it - 1] }
        
        binding.btnRepeat.text = when {
            // An empty list reads as no repeat, which matches isRepeat being false in createAlarm.
            selectedDayNames.isEmpty() -> "不重复"
            else -> selectedDayNames.joinToString(" ")
        }
    }

    private fun showSoundDialog() {
        val options = arrayOf("默认铃声", "系统铃声", "静音")
        AlertDialog.Builder(context)
            .setTitle("铃声设置")
            .setItems(options) { _, which ->
                val selectedSound = when (which) {
                    0 -> "默认铃声"
                    1 -> "系统铃声"
                    2 -> "静音"
                    else -> "默认铃声"
                }
                // Button text is the only record of the sound choice. These labels must match the
                // strings that createAlarm maps to codes.
                binding.btnSound.text = selectedSound
            }
            .show()
    }
    
    private fun createAlarm() {
        // Only an empty field falls back to 闹钟; a title of spaces is kept as typed.
        val title = binding.etAlarmTitle.text.toString().ifEmpty { "闹钟" }
        val vibrate = binding.switchVibrate.isChecked
        
        val alarm = AlarmItem(
            title = title,
            hour = selectedHour,
            minute = selectedMinute,
            isVibrate = vibrate,
            isRepeat = selectedRepeatDays.isNotEmpty(),
            repeatDays = selectedRepeatDays.toList(),
            sound = when (binding.btnSound.text.toString()) { "系统铃声" -> "system"; "静音" -> "silent"; else -> "default" }
        )
        
        // The callback runs before dismiss, so the caller receives the alarm while the dialog is
        // still showing.
        onAlarmCreated(alarm)
        dismiss()
    }
}
