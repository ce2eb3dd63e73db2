/*
 * Immutable value for one alarm. Omitted arguments give a random UUID id, an 08:00 time, the
 * enabled and vibrate flags set, and the creation time as updatedAt. Display text is derived from
 * the fields and never stored.
 */
package com.albevex.zzrjk.alarm

import java.util.UUID

/**
 * 闹钟数据，由 AlarmCacheManager 用 Gson 存入 SharedPreferences
 * repeatDays: 1-7 表示周一到周日
 * sound: "default" / "system" / "silent"
 */
data class AlarmItem(
    val id: String = UUID.randomUUID().toString(),
    val title: String = "闹钟",
    val hour: Int = 8,
    val minute: Int = 0,
    val isEnabled: Boolean = true,
    val isVibrate: Boolean = true,
    val isRepeat: Boolean = false,
    val repeatDays: List<Int> = emptyList(),
    val sound: String = "default",
    val updatedAt: Long = System.currentTimeMillis()
) {
    /**
     * 时间文本，如 "08:05"
     */
    fun getTimeString(): String = String.format("%02d:%02d", hour, minute)

    /**
     * 重复说明：不重复 / 每天 / 工作日 / 周末 / 周一 周三 ...
     */
    fun getRepeatDescription(): String {
        // Dedupes and sorts first, so a stored [5,1,2,3,4,4] still matches the workday list.
        val days = repeatDays.distinct().sorted()
        return when {
            !isRepeat || days.isEmpty() -> "不重复"
            days == (1..7).toList() -> "每天"
            days == listOf(1, 2, 3, 4, 5) -> "工作日"
            days == listOf(6, 7) -> "周末"
            else -> days.filter { it in 1..7 }.joinToString(" ") { DAY_NAMES[it - 1] }
        }
    }

    companion object {
        /**
         * Looked up at day minus one, so day 1 gives the first name.
         */
        private val DAY_NAMES = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")
    }
}
