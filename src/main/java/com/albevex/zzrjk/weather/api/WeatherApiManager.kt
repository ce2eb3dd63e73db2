/*
 * Runs each weather query as a GET on a background thread and delivers the result on the main
 * thread. The three public methods differ only in path and response class. request builds the URL
 * from the base in the system property, checks the HTTP status, parses the body with Gson and then
 * checks the response's own code field. Any failure along the way reaches onError with a message.
 */
package com.albevex.zzrjk.weather.api

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors

/**
 * 天气接口管理器（和风天气风格的接口：城市查询、实时天气、3天预报）
 *
 * 服务地址不写在代码里：由 Java 系统属性 weather.api.base 给出（例如 -Dweather.api.base=http://127.0.0.1:8765），
 * 未设置时每个请求都回调 onError。location 为城市ID或"经度,纬度"。
 * 请求在后台线程执行，回调在主线程。
 */
class WeatherApiManager private constructor() {

    interface WeatherCallback<T> {
        fun onSuccess(data: T)
        fun onError(error: String)
    }

    companion object {
        const val BASE_PROPERTY = "weather.api.base"

        @Volatile
        private var instance: WeatherApiManager? = null

        /**
         * Double-checked locking on the volatile field, so concurrent first calls still create
         * only one instance.
         */
        fun getInstance(): WeatherApiManager =
            instance ?: synchronized(this) { instance ?: WeatherApiManager().also { instance = it } }
    }

    private val gson = Gson()
    /**
     * A cached pool reuses an idle thread or creates a new one, so concurrent requests run in
     * parallel and their callbacks may arrive in any order.
     */
    private val executor = Executors.newCachedThreadPool()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun getCityLookup(location: String, callback: WeatherCallback<CityLookupResponse>) {
        request("/v2/city/lookup", location, CityLookupResponse::class.java, { it.code }, callback)
    }

    fun getRealTimeWeather(location: String, callback: WeatherCallback<HeWeatherResponse>) {
        request("/v7/weather/now", location, HeWeatherResponse::class.java, { it.code }, callback)
    }

    fun getWeatherForecast(location: String, callback: WeatherCallback<HeWeatherForecastResponse>) {
        request("/v7/weather/3d", location, HeWeatherForecastResponse::class.java, { it.code }, callback)
    }

    private fun <T> request(
        path: String,
        location: String,
        type: Class<T>,
        codeOf: (T) -> String?,
        callback: WeatherCallback<T>
    ) {
        executor.execute {
            val result: Result<T> = try {
                // Read on every request, so setting the property later takes effect. Trailing
                // slashes are trimmed, so a base ending in "/" still joins "/v7/weather/now" with
                // a single slash.
                val base = System.getProperty(BASE_PROPERTY)?.trimEnd('/')
                if (base.isNullOrEmpty()) throw IllegalStateException("未配置天气服务地址")
                // The location is URL-encoded, so the comma in "longitude,latitude" is sent as
                // %2C.
                val url = URL("$base$path?location=${URLEncoder.encode(location, "UTF-8")}")
                val connection = url.openConnection() as HttpURLConnection
                try {
                    connection.connectTimeout = 5000
                    connection.readTimeout = 5000
                    val status = connection.responseCode
                    if (status != HttpURLConnection.HTTP_OK) throw IllegalStateException("HTTP错误: $status")
                    val body = connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
                    // Gson returns null for an empty body; that becomes an error here rather than
                    // a null success.
                    val data = gson.fromJson(body, type) ?: throw IllegalStateException("返回数据为空")
                    val code = codeOf(data)
                    // A missing or null code also fails, because only the string "200" counts as
                    // success.
                    if (code != "200") throw IllegalStateException("接口错误码: $code")
                    Result.success(data)
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                Result.failure(e)
            }
            mainHandler.post {
                result.fold(
                    { callback.onSuccess(it) },
                    { callback.onError(it.message ?: it.javaClass.simpleName) }
                )
            }
        }
    }
}
