/*
 * Immutable schedule entry. The detail dialog changes completion through copy() and never by
 * mutation.
 */
package com.albevex.zzrjk.schedule

data class ScheduleItem(
    val id: String,
    val title: String,
    val description: String,
    val date: String,           // yyyy-MM-dd 格式
    val startTime: String,
    val endTime: String,
    val priority: SchedulePriority,
    val isCompleted: Boolean = false  // 是否已完成
)
