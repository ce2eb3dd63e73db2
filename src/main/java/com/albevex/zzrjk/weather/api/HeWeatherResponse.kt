package com.albevex.zzrjk.weather.api

import com.google.gson.annotations.SerializedName

/**
 * 实时天气数据类（/v7/weather/now）
 */
data class HeWeatherResponse(
    @SerializedName("code") val code: String,
    @SerializedName("updateTime") val updateTime: String,
    @SerializedName("now") val now: WeatherNow
)
