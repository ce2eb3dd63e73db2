package com.albevex.zzrjk.weather

/**
 * 天气预报数据模型
 * 用于表示单天的天气信息
 */
data class WeatherForecastItem(
    /**
     * 日期标签
     * 例如：今天、明天、后天、周日、周一等
     */
    val date: String,
    
    /**
     * 温度
     * 例如：23°C、17°C
     */
    val temperature: String,
    
    /**
     * 天气状况描述
     * 例如：晴、阴、雨、多云、雪等
     */
    val description: String,
    
    /**
     * 天气图标（Unicode 表情符号）
     * 例如：☀️、⛅、🌧️、☁️、❄️ 等
     */
    val icon: String,
    
    /**
     * 最高温度（可选）
     */
    val highTemp: String = "",
    
    /**
     * 最低温度（可选）
     */
    val lowTemp: String = "",
    
    /**
     * 湿度（可选）
     */
    val humidity: String = "",
    
    /**
     * 风速（可选）
     */
    val windSpeed: String = "",
    
    /**
     * 风向（可选）
     */
    val windDirection: String = "",
    
    /**
     * 气压（可选）
     */
    val pressure: String = "",
    
    /**
     * 能见度（可选）
     */
    val visibility: String = "",
    
    /**
     * 紫外线指数（可选）
     */
    val uvIndex: String = "",
    
    /**
     * 空气质量（可选）
     */
    val airQuality: String = "",
    
    /**
     * 日出时间（可选）
     */
    val sunrise: String = "",
    
    /**
     * 日落时间（可选）
     */
    val sunset: String = "",
    
    /**
     * 降水量（可选）
     */
    val precipitation: String = "",
    
    /**
     * 降水概率（可选）
     */
    val precipitationProbability: String = ""
) {
    /**
     * 获取温度范围字符串
     * @return 温度范围字符串（例如：17°C ~ 23°C）
     */
    fun getTemperatureRange(): String {
        // A range is built only when both bounds are present, with the low value first. For
        // example, lowTemp "17°C" and highTemp "23°C" give "17°C ~ 23°C". Otherwise the single
        // temperature is returned.
        return if (highTemp.isNotEmpty() && lowTemp.isNotEmpty()) {
            "$lowTemp ~ $highTemp"
        } else {
            temperature
        }
    }
    
    /**
     * 获取完整的天气信息字符串
     * @return 完整的天气信息字符串（包含天气状况、湿度、风速等）
     */
    fun getFullWeatherInfo(): String {
        // The description always comes first. Each optional field is added with a " | " separator
        // only when it is non-empty, e.g. "晴 | 湿度: 60%".
        val builder = StringBuilder()
        builder.append(description)
        
        if (humidity.isNotEmpty()) {
            builder.append(" | 湿度: $humidity")
        }
        
        if (windSpeed.isNotEmpty()) {
            builder.append(" | 风速: $windSpeed")
        }
        
        if (windDirection.isNotEmpty()) {
            builder.append(" | 风向: $windDirection")
        }
        
        return builder.toString()
    }
    
    /**
     * 获取天气图标Unicode表情符号
     * @return 天气图标Unicode表情符号
     */
    fun getWeatherIconUnicode(): String {
        // 根据天气状况描述返回对应的Unicode表情符号
        return when (description.lowercase()) {
            "晴", "晴天" -> "☀️"
            "多云" -> "⛅"
            "阴", "阴天" -> "☁️"
            "雨", "小雨", "中雨" -> "🌧️"
            "大雨" -> "⛈️"
            "雪" -> "❄️"
            "雷阵雨" -> "⛈️"
            "雾" -> "🌫️"
            "霾" -> "🌫️"
            "沙尘暴" -> "🌪️"
            else -> icon // 如果找不到匹配的，使用原始图标
        }
    }
    
    /**
     * 检查是否是今天
     * @return 是否是今天
     */
    fun isToday(): Boolean {
        // startsWith also accepts labels that begin with 今天 and carry more text after it.
        return date == "今天" || date.startsWith("今天")
    }
    
    /**
     * 检查是否是明天
     * @return 是否是明天
     */
    fun isTomorrow(): Boolean {
        return date == "明天" || date.startsWith("明天")
    }
    
    /**
     * 获取温度值（整数）
     * @return 温度值
     */
    fun getTemperatureValue(): Int {
        return try {
            // Strips either Celsius suffix and parses the rest as a whole number: "23°C" gives 23
            // and "-5℃" gives -5. Text such as "23.5°C", "23 °C" or an empty string throws and
            // returns 0.
            temperature.replace("°C", "").replace("℃", "").toInt()
        } catch (e: NumberFormatException) {
            // Because the fallback is 0, an unparseable temperature counts as low in
            // isLowTemperature.
            0
        }
    }
    
    /**
     * 检查是否是高温天气
     * @return 是否是高温天气
     */
    fun isHighTemperature(): Boolean {
        // The bound is inclusive, so exactly 30 counts as hot.
        return getTemperatureValue() >= 30
    }
    
    /**
     * 检查是否是低温天气
     * @return 是否是低温天气
     */
    fun isLowTemperature(): Boolean {
        // The bound is inclusive, so exactly 0 counts as cold.
        return getTemperatureValue() <= 0
    }
    
    /**
     * 获取天气建议
     * @return 天气建议字符串
     */
    fun getWeatherAdvice(): String {
        // The order of the checks decides the advice. Temperature is checked before the
        // description, so "32°C" with rain gives heat advice. Matching uses contains, so "雷阵雨" and
        // "小雨" both get the rain advice.
        return when {
            isHighTemperature() -> "天气炎热，注意防暑降温"
            isLowTemperature() -> "天气寒冷，注意保暖"
            description.contains("雨") -> "有雨，记得带伞"
            description.contains("雪") -> "有雪，注意保暖"
            description.contains("雾") || description.contains("霾") -> "能见度低，注意安全"
            description.contains("风") -> "有风，注意防护"
            else -> "天气适宜，适合外出"
        }
    }
    
    companion object {
        /**
         * 创建默认的天气预报项目
         * @param date 日期标签
         * @param temperature 温度
         * @param description 天气状况描述
         * @return 天气预报项目
         */
        fun createDefault(date: String, temperature: String, description: String): WeatherForecastItem {
            // The icon is always ☀️ whatever the description. getWeatherIconUnicode falls back to
            // this icon for unmapped descriptions.
            return WeatherForecastItem(date, temperature, description, "☀️")
        }
        
        /**
         * 创建完整的天气预报项目
         * @param date 日期标签
         * @param temperature 温度
         * @param description 天气状况描述
         * @param highTemp 最高温度
         * @param lowTemp 最低温度
         * @param humidity 湿度
         * @param windSpeed 风速
         * @param windDirection 风向
         * @param pressure 气压
         * @param visibility 能见度
         * @param uvIndex 紫外线指数
         * @param airQuality 空气质量
         * @param sunrise 日出时间
         * @param sunset 日落时间
         * @param precipitation 降水量
         * @param precipitationProbability 降水概率
         * @return 天气预报项目
         */
        fun createFull(
            date: String,
            temperature: String,
            description: String,
            highTemp: String = "",
            lowTemp: String = "",
            humidity: String = "",
            windSpeed: String = "",
            windDirection: String = "",
            pressure: String = "",
            visibility: String = "",
            uvIndex: String = "",
            airQuality: String = "",
            sunrise: String = "",
            sunset: String = "",
            precipitation: String = "",
            precipitationProbability: String = ""
        ): WeatherForecastItem {
            // The icon is fixed to ☀️ here as well. Unset optional fields stay empty strings,
            // which the getters treat as absent.
            return WeatherForecastItem(
                date = date,
                temperature = temperature,
                description = description,
                icon = "☀️",
                highTemp = highTemp,
                lowTemp = lowTemp,
                humidity = humidity,
                windSpeed = windSpeed,
                windDirection = windDirection,
                pressure = pressure,
                visibility = visibility,
                uvIndex = uvIndex,
                airQuality = airQuality,
                sunrise = sunrise,
                sunset = sunset,
                precipitation = precipitation,
                precipitationProbability = precipitationProbability
            )
        }
    }
}
