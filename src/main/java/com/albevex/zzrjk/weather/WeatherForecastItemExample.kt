/*
 * Sample code that builds WeatherForecastItem values and runs them through the item's own helper
 * methods. createExampleForecastData makes a three-day list in three ways: createDefault,
 * createFull and the constructor. The list helpers below take any such list and map or filter it,
 * so they can be chained on that sample data. demonstrateFeatures only prints one item's derived
 * values to standard output and returns nothing. No state is shared between calls; each method
 * works only on its argument or on values it creates.
 */
package com.albevex.zzrjk.weather

/**
 * WeatherForecastItem 使用示例
 */
object WeatherForecastItemExample {

    /**
     * 创建示例预报数据
     */
    fun createExampleForecastData(): List<WeatherForecastItem> {
        // Fixed order of today, tomorrow and the day after, so callers can index the result by day
        // offset; only the constructor call passes an icon string explicitly.
        return listOf(
            // 使用默认方法创建
            WeatherForecastItem.createDefault("今天", "25°C", "晴天"),

            // 使用完整方法创建，包含所有详细信息
            WeatherForecastItem.createFull(
                "明天",
                "23°C",
                "多云",
                "26°C",
                "16°C",
                "55%",
                "4级",
                "东风",
                "1010hPa",
                "8km",
                "中等",
                "良",
                "06:32",
                "18:28",
                "0mm",
                "10%"
            ),

            // 直接使用构造函数创建
            WeatherForecastItem(
                "后天",
                "20°C",
                "小雨",
                "🌧️",
                "22°C",
                "14°C",
                "75%",
                "5级",
                "东北风",
                "1008hPa",
                "5km",
                "低",
                "良",
                "06:35",
                "18:25",
                "5mm",
                "60%"
            )
        )
    }

    /**
     * 演示功能使用
     */
    fun demonstrateFeatures() {
        // 其余字段使用默认值
        val exampleItem = WeatherForecastItem.createFull(
            "今天",
            "25°C",
            "晴天",
            "28°C",
            "18°C",
            "45%",
            "3级",
            "东南风"
        )

        // Each line calls one helper on the same item and prints its result, so any exception from
        // a helper stops the remaining prints.
        println("温度范围: ${exampleItem.getTemperatureRange()}")
        println("完整天气信息: ${exampleItem.getFullWeatherInfo()}")
        println("天气图标: ${exampleItem.getWeatherIconUnicode()}")
        println("是否为今天: ${exampleItem.isToday()}")
        println("是否为明天: ${exampleItem.isTomorrow()}")
        println("温度数值: ${exampleItem.getTemperatureValue()}")
        println("是否为高温: ${exampleItem.isHighTemperature()}")
        println("是否为低温: ${exampleItem.isLowTemperature()}")
        println("天气建议: ${exampleItem.getWeatherAdvice()}")
    }

    /**
     * 批量获取天气建议
     */
    fun getWeatherAdviceList(forecastItems: List<WeatherForecastItem>): List<String> {
        // One advice string per item in input order, so index i of the result belongs to
        // forecastItems[i]; an empty input gives an empty list.
        return forecastItems.map { item ->
            item.getWeatherAdvice()
        }
    }

    /**
     * 筛选高温天数
     */
    fun getHighTemperatureDays(forecastItems: List<WeatherForecastItem>): List<WeatherForecastItem> {
        // Keeps input order and drops items whose isHighTemperature() is false; the result can be
        // empty.
        return forecastItems.filter { it.isHighTemperature() }
    }

    /**
     * 获取雨天
     */
    fun getRainyDays(forecastItems: List<WeatherForecastItem>): List<WeatherForecastItem> {
        // Substring test on description only, so both 小雨 and 中雨 match, but a temperature or
        // precipitation value never does.
        return forecastItems.filter { it.description.contains("雨") }
    }

    /**
     * 获取今天和明天的预报
     */
    fun getTodayAndTomorrow(forecastItems: List<WeatherForecastItem>): List<WeatherForecastItem> {
        // An item passes if either check is true, so an item matching both still appears once, in
        // its original position.
        return forecastItems.filter { it.isToday() || it.isTomorrow() }
    }
}
