package com.albevex.zzrjk.weather.api

import com.google.gson.annotations.SerializedName

/**
 * 单日天气预报数据。FakeWeatherData 按位置传参，参数顺序不可改动。
 */
data class WeatherDaily(
    @SerializedName("fxDate") val fxDate: String,
    @SerializedName("sunrise") val sunrise: String,
    @SerializedName("sunset") val sunset: String,
    @SerializedName("tempMax") val tempMax: String,
    @SerializedName("tempMin") val tempMin: String,
    @SerializedName("iconDay") val iconDay: String,
    @SerializedName("textDay") val textDay: String,
    @SerializedName("iconNight") val iconNight: String,
    @SerializedName("textNight") val textNight: String,
    @SerializedName("wind360Day") val wind360Day: String,
    @SerializedName("windDirDay") val windDirDay: String,
    @SerializedName("windScaleDay") val windScaleDay: String,
    @SerializedName("windSpeedDay") val windSpeedDay: String,
    @SerializedName("humidity") val humidity: String,
    @SerializedName("precip") val precip: String,
    @SerializedName("pressure") val pressure: String,
    @SerializedName("vis") val vis: String,
    @SerializedName("cloud") val cloud: String,
    @SerializedName("uvIndex") val uvIndex: String
)
