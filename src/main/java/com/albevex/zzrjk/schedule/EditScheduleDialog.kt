package com.albevex.zzrjk.schedule

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import com.albevex.zzrjk.R
import com.albevex.zzrjk.databinding.DialogAddScheduleBinding

class EditScheduleDialog(
    private val context: Context,
    private val scheduleItem: ScheduleItem,
    private val onScheduleUpdated: (ScheduleItem) -> Unit
) : Dialog(context, R.style.DialogTheme) {

    private lateinit var binding: DialogAddScheduleBinding
    private var selectedDate = scheduleItem.date
    private var startTime = scheduleItem.startTime
    private var endTime = scheduleItem.endTime

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 与添加日程共用同一布局
        binding = DialogAddScheduleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val margin = (context.resources.displayMetrics.density * 16).toInt()
        window?.setLayout(context.resources.displayMetrics.widthPixels - margin * 2, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.etScheduleTitle.setText(scheduleItem.title)
        binding.etScheduleDescription.setText(scheduleItem.description)
        binding.spinnerPriority.adapter = ArrayAdapter(
            context, android.R.layout.simple_spinner_dropdown_item, SchedulePriority.values().map { it.displayName }
        )
        binding.spinnerPriority.setSelection(scheduleItem.priority.ordinal)
        updateDateTimeDisplay()

        binding.tvSelectedDate.setOnClickListener {
            showDatePicker(selectedDate) { selectedDate = it; updateDateTimeDisplay() }
        }
        binding.tvStartTime.setOnClickListener {
            showTimePicker(startTime) { startTime = it; updateDateTimeDisplay() }
        }
        binding.tvEndTime.setOnClickListener {
            showTimePicker(endTime) { endTime = it; updateDateTimeDisplay() }
        }
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener { updateSchedule() }
    }

    private fun updateDateTimeDisplay() {
        binding.tvSelectedDate.text = selectedDate
        binding.tvStartTime.text = startTime
        binding.tvEndTime.text = endTime
    }

    private fun updateSchedule() {
        val title = binding.etScheduleTitle.text.toString().trim()
        if (title.isEmpty()) {
            Toast.makeText(context, "请输入日程标题", Toast.LENGTH_SHORT).show()
            return
        }
        // copy() 保留原有的 id 和完成状态
        val updated = scheduleItem.copy(
            title = title,
            description = binding.etScheduleDescription.text.toString().trim(),
            date = selectedDate,
            startTime = startTime,
            endTime = endTime,
            priority = SchedulePriority.values()[binding.spinnerPriority.selectedItemPosition]
        )
        onScheduleUpdated(updated)
        dismiss()
    }
}
