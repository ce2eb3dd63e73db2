/*
 * Gson mapping of the daily forecast reply: status code, update time and per-day entries.
 */
package com.albevex.zzrjk.weather.api

import com.google.gson.annotations.SerializedName

data class HeWeatherForecastResponse(
    @SerializedName("code") val code: String,
    @SerializedName("updateTime") val updateTime: String,
    @SerializedName("daily") val daily: List<WeatherDaily>
)
