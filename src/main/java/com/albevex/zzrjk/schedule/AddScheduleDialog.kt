/*
 * Shows one form that either creates a ScheduleItem or edits one, then hands the result to
 * onScheduleSaved. The chosen date and times are kept in selectedDate, startTime and endTime as
 * yyyy-MM-dd and HH:mm strings. The picker helpers at the end parse those strings, show the
 * platform pickers and write the pick back through a callback. updateDateTimeDisplay then copies
 * all three strings into the views. saveSchedule checks the title, maps the spinner position to a
 * SchedulePriority, and either copies the existing item or builds a new one.
 */
package com.albevex.zzrjk.schedule

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import com.albevex.zzrjk.R
import com.albevex.zzrjk.databinding.DialogAddScheduleBinding
import java.util.Calendar
import java.util.UUID

/**
 * 添加日程；scheduleItem 不为空时（EditScheduleDialog）以它填好表单，保存时 copy() 保留其 id 和完成状态。
 */
open class AddScheduleDialog internal constructor(
    private val context: Context,
    private val scheduleItem: ScheduleItem?,
    private val onScheduleSaved: (ScheduleItem) -> Unit
) : Dialog(context, R.style.DialogTheme) {

    constructor(context: Context, onScheduleCreated: (ScheduleItem) -> Unit) : this(context, null, onScheduleCreated)

    /**
     * Set in onCreate; any method that touches binding must run after the dialog has been created.
     */
    private lateinit var binding: DialogAddScheduleBinding

    // 新日程默认今天 09:00 - 10:00
    private val calendar = Calendar.getInstance()
    /**
     * Computed when the dialog is constructed, not when it is shown. Calendar.MONTH counts from 0,
     * hence the + 1. Zero padding keeps the format the date picker parses; for example, month
     * index 2 and day 5 become 03 and 05.
     */
    private var selectedDate = scheduleItem?.date ?: String.format(
        "%04d-%02d-%02d",
        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)
    )
    private var startTime = scheduleItem?.startTime ?: "09:00"
    private var endTime = scheduleItem?.endTime ?: "10:00"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogAddScheduleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 设置对话框大小
        val margin = (context.resources.displayMetrics.density * 16).toInt()
        window?.setLayout(context.resources.displayMetrics.widthPixels - margin * 2, ViewGroup.LayoutParams.WRAP_CONTENT)

        scheduleItem?.let {
            binding.etScheduleTitle.setText(it.title)
            binding.etScheduleDescription.setText(it.description)
        }
        // 优先级选项取自 SchedulePriority 的显示名，新日程默认"中"
        binding.spinnerPriority.adapter = ArrayAdapter(
            context, android.R.layout.simple_spinner_dropdown_item, SchedulePriority.values().map { it.displayName }
        )
        // The spinner lists values() in declaration order, so an enum's ordinal is its row index.
        // saveSchedule maps the selected position back through values() in the same order.
        binding.spinnerPriority.setSelection((scheduleItem?.priority ?: SchedulePriority.MEDIUM).ordinal)
        updateDateTimeDisplay()

        binding.tvSelectedDate.setOnClickListener {
            // The picker opens on the currently stored date and writes the picked one back before
            // the labels are refreshed.
            showDatePicker(selectedDate) { selectedDate = it; updateDateTimeDisplay() }
        }
        binding.tvStartTime.setOnClickListener {
            showTimePicker(startTime) { startTime = it; updateDateTimeDisplay() }
        }
        binding.tvEndTime.setOnClickListener {
            showTimePicker(endTime) { endTime = it; updateDateTimeDisplay() }
        }
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener { saveSchedule() }
    }

    private fun updateDateTimeDisplay() {
        binding.tvSelectedDate.text = selectedDate
        binding.tvStartTime.text = startTime
        binding.tvEndTime.text = endTime
    }

    private fun saveSchedule() {
        val title = binding.etScheduleTitle.text.toString().trim()
        if (title.isEmpty()) {
            Toast.makeText(context, "请输入日程标题", Toast.LENGTH_SHORT).show()
            return
        }
        val description = binding.etScheduleDescription.text.toString().trim()
        val priority = SchedulePriority.values()[binding.spinnerPriority.selectedItemPosition]
        // copy keeps the id and every field not named here; only a new item gets a random UUID
        // string as its id.
        val schedule = scheduleItem?.copy(
            title = title, description = description, date = selectedDate,
            startTime = startTime, endTime = endTime, priority = priority
        ) ?: ScheduleItem(UUID.randomUUID().toString(), title, description, selectedDate, startTime, endTime, priority)
        onScheduleSaved(schedule)
        dismiss()
    }
}

/**
 * 弹出系统日期选择器，date 为 yyyy-MM-dd，选中后以同样格式回传。
 */
internal fun Dialog.showDatePicker(date: String, onPicked: (String) -> Unit) {
    // Destructuring needs three parts: fewer parts throw IndexOutOfBoundsException, and a
    // non-numeric part throws NumberFormatException.
    val (year, month, day) = date.split("-").map { it.toInt() }
    // DatePickerDialog takes a 0-based month, so the stored month is lowered by one here and the
    // picked month raised by one in the callback. For example, a stored 03 opens at index 2.
    DatePickerDialog(context, { _, y, m, d ->
        onPicked(String.format("%04d-%02d-%02d", y, m + 1, d))
    }, year, month - 1, day).show()
}

/**
 * 弹出系统时间选择器（24小时制），time 为 HH:mm，选中后以同样格式回传。
 */
internal fun Dialog.showTimePicker(time: String, onPicked: (String) -> Unit) {
    // Needs two numeric parts, or it throws like the date parsing. The true flag selects the
    // 24-hour view to match HH:mm; for example, "09:00" opens at hour 9, minute 0.
    val (hour, minute) = time.split(":").map { it.toInt() }
    TimePickerDialog(context, { _, h, m ->
        onPicked(String.format("%02d:%02d", h, m))
    }, hour, minute, true).show()
}
