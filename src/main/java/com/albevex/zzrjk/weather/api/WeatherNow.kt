package com.albevex.zzrjk.weather.api

import com.google.gson.annotations.SerializedName

/**
 * 实时天气数据，数值均为字符串
 */
data class WeatherNow(
    @SerializedName("obsTime") val obsTime: String,
    @SerializedName("temp") val temp: String,
    @SerializedName("feelsLike") val feelsLike: String,
    @SerializedName("pressure") val pressure: String,
    @SerializedName("text") val text: String,
    @SerializedName("wind360") val wind360: String,
    @SerializedName("windDir") val windDir: String,
    @SerializedName("windScale") val windScale: String,
    @SerializedName("precip") val precip: String,
    @SerializedName("humidity") val humidity: String,
    @SerializedName("vis") val vis: String,
    @SerializedName("cloud") val cloud: String,
    @SerializedName("dew") val dew: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("uvIndex") val uvIndex: String
)
