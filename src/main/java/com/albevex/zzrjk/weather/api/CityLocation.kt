/*
 * Gson mapping of one city lookup entry, where each field reads the JSON key of the same name. All
 * values, including lat, lon, rank and isDst, stay strings, so callers must convert them before
 * using them as numbers.
 */
package com.albevex.zzrjk.weather.api

import com.google.gson.annotations.SerializedName

data class CityLocation(
    @SerializedName("name") val name: String,
    @SerializedName("id") val id: String,
    @SerializedName("lat") val lat: String,
    @SerializedName("lon") val lon: String,
    @SerializedName("adm2") val adm2: String,
    @SerializedName("adm1") val adm1: String,
    @SerializedName("country") val country: String,
    @SerializedName("tz") val tz: String,
    @SerializedName("utcOffset") val utcOffset: String,
    @SerializedName("isDst") val isDst: String,
    @SerializedName("type") val type: String,
    @SerializedName("rank") val rank: String,
    @SerializedName("fxLink") val fxLink: String
)
