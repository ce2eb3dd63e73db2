/*
 * Shows a list of alarms as RecyclerView rows, each with time, title, repeat text and an on/off
 * switch. Toggling the switch hands a copy of the alarm with the new state to onSwitchClick, and
 * tapping the row hands the alarm itself to onItemClick. The adapter never changes alarmList, so
 * the caller has to store the change and rebind.
 */
package com.albevex.zzrjk.alarm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.albevex.zzrjk.databinding.ItemAlarmBinding

class AlarmAdapter(
    private val alarmList: List<AlarmItem>,
    private val onSwitchClick: (AlarmItem) -> Unit,
    private val onItemClick: (AlarmItem) -> Unit
) : RecyclerView.Adapter<AlarmAdapter.AlarmViewHolder>() {

    inner class AlarmViewHolder(private val binding: ItemAlarmBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(alarm: AlarmItem) {
            binding.apply {
                tvAlarmTime.text = alarm.getTimeString()
                tvAlarmTitle.text = alarm.title
                tvAlarmRepeat.text = alarm.getRepeatDescription()
                
                // 设置开关状态
                switchAlarm.setOnCheckedChangeListener(null)
                // The old listener was cleared just before this because a recycled holder still
                // carries the previous row's listener, and setting isChecked would fire it for the
                // wrong alarm.
                switchAlarm.isChecked = alarm.isEnabled
                switchAlarm.setOnCheckedChangeListener { _, isChecked ->
                    onSwitchClick(alarm.copy(isEnabled = isChecked))
                }
                
                // 设置点击事件
                root.setOnClickListener {
                    onItemClick(alarm)
                }
                
                // 根据开关状态设置视图透明度
                if (alarm.isEnabled) {
                    // Both branches set alpha because a reused holder would otherwise keep the
                    // dimming of the last row it showed.
                    tvAlarmTime.alpha = 1.0f
                    tvAlarmTitle.alpha = 1.0f
                    tvAlarmRepeat.alpha = 1.0f
                } else {
                    tvAlarmTime.alpha = 0.5f
                    tvAlarmTitle.alpha = 0.5f
                    tvAlarmRepeat.alpha = 0.5f
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmViewHolder {
        val binding = ItemAlarmBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AlarmViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AlarmViewHolder, position: Int) {
        holder.bind(alarmList[position])
    }

    override fun getItemCount(): Int = alarmList.size
}
