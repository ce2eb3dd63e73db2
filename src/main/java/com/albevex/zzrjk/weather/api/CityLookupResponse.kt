package com.albevex.zzrjk.weather.api

import com.google.gson.annotations.SerializedName

/**
 * 城市查询数据类
 */
data class CityLookupResponse(
    @SerializedName("code") val code: String,
    @SerializedName("location") val location: List<CityLocation>
)
