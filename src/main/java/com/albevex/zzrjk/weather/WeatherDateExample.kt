/*
 * Sample code that uses WeatherDateUtils: it prints a seven-day list of date labels and some
 * single-day labels to standard output, builds a six-day forecast whose only computed parts are
 * the date labels, and sorts a DateInfo into workday or weekend by its weekday label. Every date
 * comes from WeatherDateUtils at call time, so the output follows the device clock and default
 * time zone. Nothing is cached, and the methods can be called in any order.
 */
package com.albevex.zzrjk.weather

/**
 * 动态日期功能使用示例
 */
object WeatherDateExample {
    
    /**
     * 演示如何使用动态日期功能
     */
    fun demonstrateDynamicDates() {
        println("=== 动态日期功能演示 ===")
        
        // 获取未来7天的日期信息
        val dateList = WeatherDateUtils.getFutureDateInfoList(7)
        
        // Offsets run from 0 to 6. The first three lines show the relative words for today,
        // tomorrow and the day after; the rest show a weekday plus MM/dd. For example, offset 3 on
        // a Monday prints Thursday and its date.
        dateList.forEach { dateInfo ->
            println("偏移${dateInfo.dayOffset}天: ${dateInfo.displayName}")
        }
        
        println("\n=== 单独获取日期 ===")
        println("今天: ${WeatherDateUtils.getCurrentDateString()}")
        println("明天: ${WeatherDateUtils.getTomorrowDateString()}")
        println("后天: ${WeatherDateUtils.getDayAfterTomorrowDateString()}")
        // Offsets 3 to 5 are the first here that give a weekday and date instead of a relative
        // word. The three calls above are the named wrappers for offsets 0 to 2.
        println("第4天: ${WeatherDateUtils.getDateString(3)}")
        println("第5天: ${WeatherDateUtils.getDateString(4)}")
        println("第6天: ${WeatherDateUtils.getDateString(5)}")
    }
    
    /**
     * 创建动态日期的天气预报数据
     */
    fun createDynamicForecastData(): List<WeatherForecastItem> {
        // Six items for offsets 0 to 5. Only the date label is computed; every weather figure is a
        // fixed sample string, so the first three dates read as relative words.
        return listOf(
            WeatherForecastItem.createFull(
                date = WeatherDateUtils.getDateString(0),
                temperature = "25°C",
                description = "晴天",
                highTemp = "28°C",
                lowTemp = "18°C",
                precipitation = "45%",
                windSpeed = "3级",
                windDirection = "东南风"
            ),
            WeatherForecastItem.createFull(
                date = WeatherDateUtils.getDateString(1),
                temperature = "23°C",
                description = "多云",
                highTemp = "26°C",
                lowTemp = "16°C",
                precipitation = "55%",
                windSpeed = "4级",
                windDirection = "东风"
            ),
            WeatherForecastItem.createFull(
                date = WeatherDateUtils.getDateString(2),
                temperature = "20°C",
                description = "小雨",
                highTemp = "22°C",
                lowTemp = "14°C",
                precipitation = "75%",
                windSpeed = "5级",
                windDirection = "东北风"
            ),
            WeatherForecastItem.createFull(
                date = WeatherDateUtils.getDateString(3),
                temperature = "22°C",
                description = "阴天",
                highTemp = "24°C",
                lowTemp = "15°C",
                precipitation = "65%",
                windSpeed = "3级",
                windDirection = "东风"
            ),
            WeatherForecastItem.createFull(
                date = WeatherDateUtils.getDateString(4),
                temperature = "26°C",
                description = "晴天",
                highTemp = "29°C",
                lowTemp = "19°C",
                precipitation = "40%",
                windSpeed = "2级",
                windDirection = "南风"
            ),
            WeatherForecastItem.createFull(
                date = WeatherDateUtils.getDateString(5),
                temperature = "24°C",
                description = "多云",
                highTemp = "27°C",
                lowTemp = "17°C",
                precipitation = "50%",
                windSpeed = "3级",
                windDirection = "东南风"
            )
        )
    }
    
    /**
     * 获取当前日期信息
     */
    fun getCurrentDateInfo(): WeatherDateUtils.DateInfo {
        return WeatherDateUtils.getDateInfo(0)
    }
    
    /**
     * 获取明天日期信息
     */
    fun getTomorrowDateInfo(): WeatherDateUtils.DateInfo {
        return WeatherDateUtils.getDateInfo(1)
    }
    
    /**
     * 检查是否为工作日
     */
    fun isWorkday(dateInfo: WeatherDateUtils.DateInfo): Boolean {
        // Matches the labels built in getDateInfo. The fallback unknown label gives false here and
        // also in isWeekend, so such a date counts as neither a workday nor a weekend.
        return when (dateInfo.weekDay) {
            "周一", "周二", "周三", "周四", "周五" -> true
            else -> false
        }
    }
    
    /**
     * 检查是否为周末
     */
    fun isWeekend(dateInfo: WeatherDateUtils.DateInfo): Boolean {
        return dateInfo.weekDay == "周六" || dateInfo.weekDay == "周日"
    }
}
