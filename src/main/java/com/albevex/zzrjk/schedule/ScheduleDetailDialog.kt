/*
 * Shows a schedule item's details in an AlertDialog and reports the user's choice back through
 * onAction with one of the action codes. show() must be called first, because it creates the
 * binding that every other method writes to. The in-dialog completion button replaces the held
 * item with a copy, refreshes the status label and the button, then passes the new copy to
 * onCompletionChanged. Delete opens a second confirmation dialog, and onAction fires with
 * ACTION_DELETE only when the user confirms there.
 */
package com.albevex.zzrjk.schedule

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.albevex.zzrjk.R
import com.albevex.zzrjk.databinding.DialogScheduleDetailBinding

import java.text.SimpleDateFormat
import java.util.Locale

class ScheduleDetailDialog(
    private val context: Context,
    private var scheduleItem: ScheduleItem,
    private val onAction: (action: Int, schedule: ScheduleItem) -> Unit,
    private val onCompletionChanged: ((ScheduleItem) -> Unit)? = null
) {
    
    /**
     * Codes passed as the first argument of onAction so one callback can tell which button the
     * user chose.
     */
    companion object {
        const val ACTION_EDIT = 1
        const val ACTION_DELETE = 2
        const val ACTION_TOGGLE_COMPLETION = 3
    }
    
    /**
     * Set by show(), so calling any helper before show() throws
     * UninitializedPropertyAccessException. Each show() call inflates a fresh view.
     */
    private lateinit var binding: DialogScheduleDetailBinding
    
    fun show() {
        binding = DialogScheduleDetailBinding.inflate(LayoutInflater.from(context))
        
        setupScheduleInfo()
        setupClickListeners()
        
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .setTitle("日程详情")
            .setPositiveButton("编辑") { _, _ ->
                onAction(ACTION_EDIT, scheduleItem)
            }
            .setNegativeButton("删除") { _, _ ->
                showDeleteConfirmDialog()
            }
            .setNeutralButton("关闭", null)
            .create()
        
        // AlertDialog creates its buttons only when it is shown, so the colors are set after
        // show(). The safe calls skip any button the dialog does not have.
        dialog.show()
        
        // 设置所有按钮的文字颜色
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(Color.parseColor("#FF9999"))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(Color.parseColor("#FF9999"))
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL)?.setTextColor(Color.parseColor("#FF9999"))
    }
    
    private fun setupScheduleInfo() {
        binding.apply {
            tvScheduleTitle.text = scheduleItem.title
            tvScheduleDescription.text = scheduleItem.description
            tvScheduleDate.text = formatDateDisplay(scheduleItem.date)
            // Start and end times are shown exactly as stored, joined by a spaced dash, with no
            // parsing or checking of their order.
            tvScheduleTime.text = "${scheduleItem.startTime} - ${scheduleItem.endTime}"
            tvSchedulePriority.text = scheduleItem.priority.displayName
            tvSchedulePriority.setTextColor(scheduleItem.priority.color)
            
            // 显示完成状态
            updateCompletionStatusDisplay(scheduleItem.isCompleted)
            
            // 设置标记为已完成按钮
            updateCompletionButton(scheduleItem.isCompleted)
        }
    }
    
    private fun setupClickListeners() {
        binding.btnToggleCompletion.setOnClickListener {
            toggleCompletionStatus()
        }
    }
    
    private fun toggleCompletionStatus() {
        // The dialog keeps the updated item, so a following edit or delete acts on the item as it
        // is now stored. The button is hidden once an item is completed, so a click always reports
        // isCompleted = true.
        val updatedItem = scheduleItem.copy(isCompleted = !scheduleItem.isCompleted)
        scheduleItem = updatedItem
        
        // 更新按钮显示和文字
        updateCompletionButton(updatedItem.isCompleted)
        
        // 更新状态显示
        updateCompletionStatusDisplay(updatedItem.isCompleted)
        
        // 通知监听器
        onCompletionChanged?.invoke(updatedItem)
    }
    
    /**
     * Called both on first display and after a toggle, so the visible state always matches the
     * current item's completion flag.
     */
    private fun updateCompletionButton(isCompleted: Boolean) {
        if (isCompleted) {
            // 已完成状态，隐藏按钮
            binding.btnToggleCompletion.visibility = View.GONE
        } else {
            // 未完成状态，显示按钮，文字改为"标记为已完成"
            binding.btnToggleCompletion.visibility = View.VISIBLE
            binding.btnToggleCompletion.text = "标记为已完成"
            binding.btnToggleCompletion.setBackgroundResource(R.drawable.circle_green_bg)
        }
    }
    
    /**
     * Status text and color depend only on the flag passed in. Green marks a completed item and
     * orange an open one.
     */
    private fun updateCompletionStatusDisplay(isCompleted: Boolean) {
        if (isCompleted) {
            binding.tvCompletionStatus.text = "已完成"
            binding.tvCompletionStatus.setTextColor(Color.parseColor("#4CAF50"))
        } else {
            binding.tvCompletionStatus.text = "未完成"
            binding.tvCompletionStatus.setTextColor(Color.parseColor("#FF9800"))
        }
    }
    
    /**
     * The confirm handler reads scheduleItem when the user clicks, so the item sent to onAction
     * includes any completion change made earlier in this dialog.
     */
    private fun showDeleteConfirmDialog() {
        val confirmDialog = AlertDialog.Builder(context)
            .setTitle("确认删除")
            .setMessage("确定要删除这个日程吗？此操作不可撤销。")
            .setPositiveButton("删除") { _, _ ->
                onAction(ACTION_DELETE, scheduleItem)
            }
            .setNegativeButton("取消", null)
            .create()
        
        confirmDialog.show()
        
        // 设置按钮的文字颜色
        confirmDialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(Color.parseColor("#FF9999"))
        confirmDialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(Color.parseColor("#FF9999"))
    }
    
    /**
     * Turns a yyyy-MM-dd string into year年month月day日 followed by the Chinese weekday name. A parse
     * failure or a null result returns the input unchanged.
     */
    private fun formatDateDisplay(dateString: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val outputFormat = SimpleDateFormat("yyyy年MM月dd日 EEEE", Locale.CHINESE)
            // SimpleDateFormat is lenient by default, so an out-of-range field such as month 13
            // rolls into the following year instead of failing. Text after a valid date is
            // ignored.
            val date = inputFormat.parse(dateString)
            date?.let { outputFormat.format(it) } ?: dateString
        } catch (e: Exception) {
            dateString
        }
    }
}
