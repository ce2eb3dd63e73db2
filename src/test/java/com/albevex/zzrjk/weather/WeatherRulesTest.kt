/*
 * Runs plain JVM checks on weather helpers. WeatherDateUtils labels offsets 0 to 2 as 今天, 明天 and
 * 后天, and later days as weekday plus MM/dd. WeatherForecastItem shows a low to high range or falls
 * back to the current temperature, and chooses advice from the temperature and the description.
 */
package com.albevex.zzrjk.weather

import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class WeatherRulesTest {
    @Test fun dateLabelsRelativeThenWeekdayAndDate() {
        val c = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 3) }
        // DAY_OF_WEEK is 1 for Sunday, so subtracting one indexes a list that starts with 周日.
        val week = listOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")[c.get(Calendar.DAY_OF_WEEK) - 1]
        val expected = "$week ${SimpleDateFormat("MM/dd", Locale.getDefault()).format(c.time)}"
        assertEquals(listOf("今天", "明天", "后天", expected), WeatherDateUtils.getFutureDateInfoList(4).map { it.displayName })
        assertEquals(expected, WeatherDateUtils.getDateString(3))
    }

    @Test fun rangeFallbackAndAdviceOrder() {
        val item = WeatherForecastItem.createFull("今天", "20°C", "小雨", highTemp = "22°C", lowTemp = "14°C")
        assertEquals("14°C ~ 22°C", item.getTemperatureRange())
        // With lowTemp empty the range falls back to the current temperature.
        assertEquals("20°C", item.copy(lowTemp = "").getTemperatureRange())
        assertEquals(listOf("有雨，记得带伞", "天气炎热，注意防暑降温", "天气寒冷，注意保暖"),
            listOf(item, item.copy(temperature = "32°C"), item.copy(temperature = "-3℃")).map { it.getWeatherAdvice() })
    }
}
