/*
 * Turns a day offset from the current moment into display labels. getDateString returns a single
 * label, getDateInfo returns the same label plus its parts and the Calendar used, and
 * getFutureDateInfoList collects DateInfo for consecutive offsets starting at today. Both builders
 * repeat the same steps, so for the same offset on the same day their labels match. Each call
 * reads the current time and default time zone afresh, and no state is shared.
 */
package com.albevex.zzrjk.weather

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 天气日期工具类
 * 自动获取当前日期和未来几天的日期信息
 */
object WeatherDateUtils {
    
    /**
     * 获取指定偏移天数的日期字符串
     * @param dayOffset 天数偏移量（0表示今天，1表示明天，2表示后天，以此类推）
     * @return 格式化的日期字符串
     */
    fun getDateString(dayOffset: Int): String {
        val calendar = Calendar.getInstance().apply {
            // add carries over month and year boundaries, so December 31 plus 1 gives January 1. A
            // negative offset moves back in time.
            add(Calendar.DAY_OF_YEAR, dayOffset)
        }
        
        val weekDay = when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> "周一"
            Calendar.TUESDAY -> "周二"
            Calendar.WEDNESDAY -> "周三"
            Calendar.THURSDAY -> "周四"
            Calendar.FRIDAY -> "周五"
            Calendar.SATURDAY -> "周六"
            Calendar.SUNDAY -> "周日"
            else -> "未知"
        }
        
        // Month and day are zero-padded and there is no year, so March 5 formats as 03/05 and
        // dates a year apart look the same.
        val dateFormat = SimpleDateFormat("MM/dd", Locale.getDefault())
        val dateString = dateFormat.format(calendar.time)
        
        // Offsets 0 to 2 replace the date with a relative word, and the weekday and date computed
        // above go unused. Offset 3 onward, and any negative offset, gets the weekday plus the
        // date.
        return when (dayOffset) {
            0 -> "今天"
            1 -> "明天"
            2 -> "后天"
            else -> "$weekDay $dateString"
        }
    }
    
    /**
     * 获取今天的日期字符串
     */
    fun getCurrentDateString(): String {
        return getDateString(0)
    }
    
    /**
     * 获取明天的日期字符串
     */
    fun getTomorrowDateString(): String {
        return getDateString(1)
    }
    
    /**
     * 获取后天的日期字符串
     */
    fun getDayAfterTomorrowDateString(): String {
        return getDateString(2)
    }
    
    /**
     * 获取完整的日期信息
     */
    data class DateInfo(
        val dayOffset: Int,
        val weekDay: String,
        val dateString: String,
        val displayName: String,
        val calendar: Calendar
    )
    
    /**
     * 获取指定偏移天数的完整日期信息
     */
    fun getDateInfo(dayOffset: Int): DateInfo {
        val calendar = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, dayOffset)
        }
        
        val weekDay = when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> "周一"
            Calendar.TUESDAY -> "周二"
            Calendar.WEDNESDAY -> "周三"
            Calendar.THURSDAY -> "周四"
            Calendar.FRIDAY -> "周五"
            Calendar.SATURDAY -> "周六"
            Calendar.SUNDAY -> "周日"
            else -> "未知"
        }
        
        val dateFormat = SimpleDateFormat("MM/dd", Locale.getDefault())
        val dateString = dateFormat.format(calendar.time)
        
        val displayName = when (dayOffset) {
            0 -> "今天"
            1 -> "明天"
            2 -> "后天"
            else -> "$weekDay $dateString"
        }
        
        /**
         * The Calendar that produced the labels is returned as well, so a caller can use the exact
         * moment behind them.
         */
        return DateInfo(
            dayOffset = dayOffset,
            weekDay = weekDay,
            dateString = dateString,
            displayName = displayName,
            calendar = calendar
        )
    }
    
    /**
     * 获取未来指定天数的日期信息列表
     * @param days 获取多少天的日期信息
     * @return 日期信息列表
     */
    fun getFutureDateInfoList(days: Int): List<DateInfo> {
        val dateList = mutableListOf<DateInfo>()
        // Returns an empty list when days is zero or negative. Otherwise indices 0 to days-1 give
        // one entry per day, in order.
        for (i in 0 until days) {
            dateList.add(getDateInfo(i))
        }
        return dateList
    }
}
