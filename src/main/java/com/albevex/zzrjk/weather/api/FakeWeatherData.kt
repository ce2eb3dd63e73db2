package com.albevex.zzrjk.weather.api

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random

/**
 * 用于提供模拟的天气数据
 */
object FakeWeatherData {

    /**
     * 生成模拟的实时天气数据
     */
    fun generateFakeRealTimeWeather(location: String): HeWeatherResponse {
        val random = Random()
        val locale = Locale.getDefault()
        // The +08:00 offset is literal text in the pattern, so the device time is labelled with
        // that offset whatever its zone.
        val currentTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+08:00", locale).format(Date())

        // 生成随机天气数据
        val temp = (random.nextInt(20) + 15).toString() // 15-34度
        // The string temp is parsed back and shifted by −2..2, e.g. temp 20 gives a feelsLike of
        // 18 to 22.
        val feelsLike = (temp.toInt() + random.nextInt(5) - 2).toString()
        val humidity = (random.nextInt(40) + 40).toString() // 40-79%
        val precip = random.nextInt(20).toString() // 0-19mm
        // Eight labels picked uniformly, so each has a 1 in 8 chance.
        val weatherTypes = listOf("晴", "多云", "阴", "小雨", "中雨", "大雨", "雾", "霾")
        val text = weatherTypes[random.nextInt(weatherTypes.size)]

        // Named arguments, so the order of the WeatherNow fields does not matter here.
        return HeWeatherResponse(
            code = "200",
            updateTime = currentTime,
            now = WeatherNow(
                obsTime = currentTime,
                temp = temp,
                feelsLike = feelsLike,
                pressure = (random.nextInt(50) + 100).toString(), // 100-149hPa
                text = text,
                wind360 = random.nextInt(360).toString(),
                windDir = "东北风",
                windScale = random.nextInt(6).toString(), // 0-5级
                precip = precip,
                humidity = humidity,
                vis = "0.0",
                cloud = "1013",
                dew = "25",
                icon = "0",
                uvIndex = "10"
            )
        )
    }

    /**
     * 生成模拟的天气预报数据
     */
    fun generateFakeWeatherForecast(location: String): HeWeatherForecastResponse {
        val random = Random()
        val locale = Locale.getDefault()
        val currentTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+08:00", locale).format(Date())

        // Filled in date order by the loop, so daily[0] is today.
        val dailyForecast = mutableListOf<WeatherDaily>()

        // 生成3天的预报
        val calendar = Calendar.getInstance()
        // One Calendar is shared across iterations; adding 0 on the first pass and 1 afterwards
        // gives today, today+1 and today+2.
        for (i in 0 until 3) {
            if (i == 0) {
                // 今天
                calendar.add(Calendar.DAY_OF_YEAR, 0)
            } else {
                // 未来几天
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            }

            // Formats only the date part, so time of day never affects fxDate.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", locale)
            val fxDate = dateFormat.format(calendar.time)

            val tempMax = (random.nextInt(15) + 20).toString() // 20-34度
            // Minimum is 5 to 14 below the maximum, e.g. max 20 with nextInt 9 gives 6; the full
            // range is 6..29.
            val tempMin = (tempMax.toInt() - 5 - random.nextInt(10)).toString()

            val weatherTypes = listOf("晴", "多云", "阴", "小雨", "中雨", "大雨", "雾", "霾")
            val textDay = weatherTypes[random.nextInt(weatherTypes.size)]
            // Night text is drawn independently of day text, so the two can differ.
            val textNight = weatherTypes[random.nextInt(weatherTypes.size)]

            // Arguments are positional, so this order must match WeatherDaily's parameter order.
            dailyForecast.add(
                WeatherDaily(
                    fxDate,
                    "06:00",
                    "18:00",
                    tempMax,
                    tempMin,
                    (random.nextInt(50) + 100).toString(),
                    textDay,
                    (random.nextInt(50) + 100).toString(),
                    textNight,
                    random.nextInt(360).toString(),
                    "东北风",
                    random.nextInt(6).toString(),
                    random.nextInt(20).toString(),
                    (random.nextInt(40) + 40).toString(),
                    "0.0",
                    "1013",
                    "25",
                    "0",
                    random.nextInt(10).toString()
                )
            )
        }

        return HeWeatherForecastResponse(
            code = "200",
            updateTime = currentTime,
            daily = dailyForecast
        )
    }
}
