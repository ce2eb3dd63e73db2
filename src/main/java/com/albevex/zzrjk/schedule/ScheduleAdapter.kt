/*
 * Turns each ScheduleItem in a caller-owned list into a row view. The adapter never changes the
 * list itself, so whoever mutates it must send the matching notify call. For each position,
 * onBindViewHolder calls bind, which fills in the text fields, colours the priority indicator and
 * applies completed or pending styling. bind also attaches a click listener that passes the item
 * back through onItemClick.
 */
package com.albevex.zzrjk.schedule

import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.albevex.zzrjk.databinding.ItemScheduleBinding
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * scheduleList is the caller's mutable list seen through a read-only type; getItemCount and
 * onBindViewHolder always reflect its current contents.
 */
class ScheduleAdapter(
    private val scheduleList: List<ScheduleItem>,
    private val onItemClick: (ScheduleItem) -> Unit
) : RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder>() {
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleViewHolder {
        val binding = ItemScheduleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ScheduleViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: ScheduleViewHolder, position: Int) {
        val scheduleItem = scheduleList[position]
        holder.bind(scheduleItem)
    }
    
    override fun getItemCount(): Int = scheduleList.size
    
    inner class ScheduleViewHolder(
        private val binding: ItemScheduleBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        
        fun bind(scheduleItem: ScheduleItem) {
            binding.apply {
                tvScheduleTitle.text = scheduleItem.title
                tvScheduleDescription.text = scheduleItem.description
                tvScheduleTime.text = "${scheduleItem.startTime} - ${scheduleItem.endTime}"
                tvScheduleDate.text = formatDate(scheduleItem.date)
                
                // 设置优先级指示器颜色
                priorityIndicator.setBackgroundColor(scheduleItem.priority.color)
                
                // 设置完成状态样式
                if (scheduleItem.isCompleted) {
                    // Both branches set the same properties (paint flags, text colours, completion
                    // indicator). Rows are recycled, so styling left over from a completed item
                    // would otherwise show on a pending one.
                    tvScheduleTitle.paintFlags = tvScheduleTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    tvScheduleDescription.paintFlags = tvScheduleDescription.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    tvScheduleTitle.setTextColor(Color.parseColor("#888888"))
                    tvScheduleDescription.setTextColor(Color.parseColor("#888888"))
                    completionIndicator.visibility = View.VISIBLE
                    completionIndicator.setTextColor(Color.parseColor("#4CAF50"))
                } else {
                    // AND-ing with the inverted flag clears only the strike-through bit and keeps
                    // the view's other paint flags.
                    tvScheduleTitle.paintFlags = tvScheduleTitle.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    tvScheduleDescription.paintFlags = tvScheduleDescription.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    tvScheduleTitle.setTextColor(Color.parseColor("#000000"))
                    tvScheduleDescription.setTextColor(Color.parseColor("#666666"))
                    completionIndicator.visibility = View.GONE
                }
                
                // 设置点击事件
                root.setOnClickListener {
                    // The listener is set again on every bind, so a recycled row reports the item
                    // it currently shows rather than the one it first displayed.
                    onItemClick(scheduleItem)
                }
            }
        }
        
        /**
         * Reads a yyyy-MM-dd string and writes two-digit month and day with Chinese month and day
         * markers, followed by the full weekday name in Chinese.
         */
        private fun formatDate(dateString: String): String {
            return try {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val outputFormat = SimpleDateFormat("MM月dd日 EEEE", Locale.CHINESE)
                // Unparseable input throws and is caught below; a null parse result also returns
                // the input unchanged. In both cases the raw string is shown.
                val date = inputFormat.parse(dateString)
                outputFormat.format(date ?: return dateString)
            } catch (e: Exception) {
                dateString
            }
        }
    }
}
