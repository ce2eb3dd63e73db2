/*
 * Shows current weather and a daily forecast for the device's approximate position, falling back
 * to a default city and to generated data. initView logs location diagnostics, then asks
 * LocationManager for a coarse position; on success the coordinates go into currentLocation and a
 * city lookup sets currentCityName before loadWeatherData runs, while on failure both revert to
 * the defaults. loadWeatherData chains the real-time request to the forecast request, and any API
 * error switches the rest of the chain to FakeWeatherData. The loaders read both fields, so they
 * must be set before loadWeatherData is called.
 */
package com.albevex.zzrjk.weather

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.albevex.zzrjk.R
import com.albevex.zzrjk.base.EngineActivity
import com.albevex.zzrjk.databinding.ActivityWeatherBinding
import com.albevex.zzrjk.weather.api.CityLookupResponse
import com.albevex.zzrjk.weather.api.FakeWeatherData
import com.albevex.zzrjk.weather.api.HeWeatherForecastResponse
import com.albevex.zzrjk.weather.api.HeWeatherResponse
import com.albevex.zzrjk.weather.api.WeatherApiManager
import com.albevex.zzrjk.weather.location.LocationManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class WeatherActivity : EngineActivity<ActivityWeatherBinding>(R.layout.activity_weather) {
    /**
     * Assigned in initView; onDestroy calls release on it, so it must be assigned before the
     * activity can be destroyed.
     */
    private lateinit var locationManager: LocationManager
    private val weatherApiManager = WeatherApiManager.getInstance()
    /**
     * Holds either the default city ID or a "longitude,latitude" string; it is passed as-is to the
     * city lookup, both weather requests and the fake data generators.
     */
    private var currentLocation = "101010100" // 默认城市ID
    /**
     * updateRealTimeWeather shows this in tvLocation, so it must be final before real-time data
     * arrives.
     */
    private var currentCityName = "北京市" // 默认城市名称

    override fun initView() {
        // 设置状态栏白色及暗色模式
        statusBarColor(ContextCompat.getColor(this, R.color.white))
        darkMode(true)

        // 初始化位置管理器
        locationManager = LocationManager(this)

        // 设置标题
        binding.tvTitle.text = "天气预报"

        // 设置返回按钮
        binding.btnBack.setOnClickListener {
            finish()
        }

        // 测试大概位置获取功能
        testApproximateLocationFunction()

        // 获取大概位置并加载天气数据
        getApproximateLocationAndLoadWeather()

        // 添加测试按钮（调试用）
        addTestButton()
    }

    override fun initData() {
    }

    /**
     * 测试大概位置获取功能
     */
    private fun testApproximateLocationFunction() {
        // Diagnostics only: logs coarse permission, whether the network provider is on and which
        // providers are enabled, without requesting anything, so the location request that follows
        // runs whatever these report.
        Log.d("WeatherActivity", "=== 开始测试大概位置获取功能 ===")

        // 输出调试信息
        val debugInfo = locationManager.debugLocationIssues()
        Log.d("WeatherActivity", debugInfo)

        // 检查权限
        val hasCoarsePermission = ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        Log.d("WeatherActivity", "粗略位置权限检查: $hasCoarsePermission")

        // 检查位置服务
        val locationManagerService = getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
        val isNetworkEnabled = locationManagerService.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)

        Log.d("WeatherActivity", "网络定位服务检查: $isNetworkEnabled")

        // 检查可用的位置提供者
        val providers = locationManagerService.getProviders(true)
        // getProviders(true) lists only providers that are currently enabled.
        Log.d("WeatherActivity", "可用位置提供者: $providers")

        Log.d("WeatherActivity", "=== 大概位置获取功能测试完成 ===")
    }

    /**
     * 测试位置获取功能
     */
    private fun testLocationFunction() {
        // Same diagnostics as the coarse variant, plus the fine permission and the GPS provider.
        Log.d("WeatherActivity", "=== 开始测试位置获取功能 ===")

        // 输出调试信息
        val debugInfo = locationManager.debugLocationIssues()
        Log.d("WeatherActivity", debugInfo)

        // 检查权限
        val hasFinePermission = ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        val hasCoarsePermission = ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        Log.d("WeatherActivity", "权限检查: 精确位置=$hasFinePermission, 粗略位置=$hasCoarsePermission")

        // 检查位置服务
        val locationManagerService = getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
        val isGpsEnabled = locationManagerService.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
        val isNetworkEnabled = locationManagerService.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)

        Log.d("WeatherActivity", "位置服务检查: GPS=$isGpsEnabled, 网络=$isNetworkEnabled")

        // 检查可用的位置提供者
        val providers = locationManagerService.getProviders(true)
        Log.d("WeatherActivity", "可用位置提供者: $providers")

        Log.d("WeatherActivity", "=== 位置获取功能测试完成 ===")
    }

    /**
     * 获取大概位置并加载天气数据
     */
    private fun getApproximateLocationAndLoadWeather() {
        Log.d("WeatherActivity", "开始获取大概位置")
        // Both callbacks lead to loadWeatherData, the success branch by way of the city lookup.
        locationManager.getApproximateLocation(object : LocationManager.LocationCallback {
            override fun onLocationSuccess(latitude: Double, longitude: Double) {
                // Longitude comes first in the stored string, e.g. latitude 30.5 and longitude
                // 114.3 give "114.3,30.5".
                Log.d("WeatherActivity", "获取到大概位置: $latitude, $longitude")

                // 更新当前位置
                currentLocation = "$longitude,$latitude"

                // 查询城市名称并加载天气数据
                queryCityNameAndLoadWeather()
            }

            override fun onLocationError(message: String) {
                Log.e("WeatherActivity", "大概位置获取失败: $message")

                // 显示错误信息
                Toast.makeText(this@WeatherActivity, "位置获取失败：$message，使用默认位置", Toast.LENGTH_LONG).show()

                // 使用默认位置加载天气
                currentLocation = "101010100" // 北京
                // Both fields are reset together so the displayed name matches the ID being
                // queried.
                currentCityName = "北京市"
                loadWeatherData()
            }
        })
    }

    /**
     * 查询城市名称并加载天气数据
     */
    private fun queryCityNameAndLoadWeather() {
        Log.d("WeatherActivity", "开始查询城市名称: $currentLocation")
        // The coordinate string is sent for lookup; only the first match is used, its name and
        // adm2 joined with no separator.
        weatherApiManager.getCityLookup(currentLocation, object : WeatherApiManager.WeatherCallback<CityLookupResponse> {
            override fun onSuccess(data: CityLookupResponse) {
                if (data.location.isNotEmpty()) {
                    val cityInfo = data.location[0]
                    currentCityName = cityInfo.name + cityInfo.adm2
                    Log.d("WeatherActivity", "查询到城市名称: $currentCityName")
                } else {
                    // An empty result still proceeds with a generic label, since the weather
                    // requests use currentLocation, not the name.
                    currentCityName = "当前位置"
                    Log.d("WeatherActivity", "未查询到城市名称，使用默认值")
                }

                // 显示成功信息
                Toast.makeText(this@WeatherActivity, "位置获取成功，正在加载天气数据", Toast.LENGTH_SHORT).show()

                // 加载天气数据
                loadWeatherData()
            }

            override fun onError(error: String) {
                Log.e("WeatherActivity", "城市查询失败: $error")
                // 即使城市查询失败，也使用获取到的位置继续加载天气
                currentCityName = "当前位置"
                // A failed lookup does not block the weather load; only the displayed name falls
                // back.
                loadWeatherData()
            }
        })
    }

    /**
     * 获取当前位置并加载天气数据
     */
    private fun getCurrentLocationAndLoadWeather() {
        Log.d("WeatherActivity", "开始获取当前位置")
        // Unlike the approximate path, this skips the city lookup and labels the result
        // generically.
        locationManager.getCurrentLocation(object : LocationManager.LocationCallback {
            override fun onLocationSuccess(latitude: Double, longitude: Double) {
                Log.d("WeatherActivity", "获取到位置: $latitude, $longitude")

                // 更新当前位置
                currentLocation = "${longitude},${latitude}"

                // 设置城市名称
                currentCityName = "当前位置"

                // 加载天气数据
                loadWeatherData()
            }

            override fun onLocationError(message: String) {
                Log.e("WeatherActivity", "位置获取失败: $message")
                // 使用默认位置加载天气
                currentLocation = "101010100" // 北京
                currentCityName = "北京市"
                loadWeatherData()
            }
        })
    }

    /**
     * 加载天气数据（优先使用API，失败时使用假数据）
     */
    private fun loadWeatherData() {
        // Placeholder text stays until updateRealTimeWeather overwrites these same three views.
        showLoadingState()

        // 首先尝试获取实时天气
        weatherApiManager.getRealTimeWeather(currentLocation, object : WeatherApiManager.WeatherCallback<HeWeatherResponse> {
            // The forecast is requested only after real-time data succeeds, so in this chain the
            // two requests never run at the same time.
            override fun onSuccess(data: HeWeatherResponse) {
                // 更新UI显示实时天气
                updateRealTimeWeather(data)

                // 然后获取天气预报
                loadWeatherForecast()
            }

            // A real-time failure skips the forecast API entirely and both halves come from
            // generated data, whereas a forecast-only failure in loadWeatherForecast keeps real
            // current conditions next to a generated forecast.
            override fun onError(error: String) {
                // API失败时使用假数据
                val fakeRealTimeData = FakeWeatherData.generateFakeRealTimeWeather(currentLocation)
                updateRealTimeWeather(fakeRealTimeData)

                // 加载假天气预报
                loadFakeWeatherForecast()
            }
        })
    }

    /**
     * 加载天气预报（API失败时使用假数据）
     */
    private fun loadWeatherForecast() {
        weatherApiManager.getWeatherForecast(currentLocation, object : WeatherApiManager.WeatherCallback<HeWeatherForecastResponse> {
            override fun onSuccess(data: HeWeatherForecastResponse) {
                updateWeatherForecast(data)
                hideLoadingState()
            }

            // The real current conditions already on screen stay; only the forecast list is
            // replaced with generated data.
            override fun onError(error: String) {
                loadFakeWeatherForecast()
            }
        })
    }

    /**
     * 加载假天气预报
     */
    private fun loadFakeWeatherForecast() {
        // The generator receives currentLocation, so it follows whichever ID or coordinates are
        // currently set.
        val fakeForecastData = FakeWeatherData.generateFakeWeatherForecast(currentLocation)
        updateWeatherForecast(fakeForecastData)
        hideLoadingState()
    }

    /**
     * 更新实时天气UI
     */
    private fun updateRealTimeWeather(weatherData: HeWeatherResponse) {
        // tvLocation is refreshed here from currentCityName, so the name set by the lookup or
        // error branch appears together with the temperature.
        val weatherNow = weatherData.now

        // 更新当前天气信息
        binding.tvCurrentTemp.text = "${weatherNow.temp}°C"
        binding.tvWeatherDesc.text = weatherNow.text
        binding.tvLocation.text = currentCityName
        binding.tvHumidity.text = "湿度: ${weatherNow.humidity}%"
        binding.tvWind.text = "风速: ${weatherNow.windScale}级"
        binding.tvPressure.text = "气压: ${weatherNow.pressure}hPa"

        // 更新最后更新时间
        binding.tvLastUpdate.text = "最后更新: ${formatUpdateTime(weatherData.updateTime)}"
    }

    /**
     * 更新天气预报UI
     */
    private fun updateWeatherForecast(weatherData: HeWeatherForecastResponse) {
        // 更新天气预报列表
        val forecastItems = weatherData.daily.map { dailyData ->
            WeatherForecastItem.createFull(
                date = formatDate(dailyData.fxDate),
                temperature = "${dailyData.tempMax}°C",
                description = dailyData.textDay,
                highTemp = "${dailyData.tempMax}°C",
                lowTemp = "${dailyData.tempMin}°C",
                humidity = "${dailyData.humidity}%",
                windSpeed = "${dailyData.windScaleDay}级",
                windDirection = dailyData.windDirDay,
                pressure = "${dailyData.pressure}hPa",
                visibility = "${dailyData.vis}km",
                airQuality = "中等",
                uvIndex = "优",
                sunrise = dailyData.sunrise,
                sunset = dailyData.sunset,
                precipitation = "${dailyData.precip}mm",
                precipitationProbability = "0%"
            )
        }

        // A new adapter and layout manager are installed on every call, replacing the previous
        // list wholesale rather than updating it.
        val adapter = WeatherForecastAdapter(forecastItems)
        binding.rvForecast.layoutManager = LinearLayoutManager(this@WeatherActivity)
        binding.rvForecast.adapter = adapter
    }

    /**
     * 显示加载状态
     */
    private fun showLoadingState() {
        binding.tvCurrentTemp.text = "加载中..."
        binding.tvWeatherDesc.text = "获取天气数据"
        binding.tvLastUpdate.text = "正在更新..."
    }

    /**
     * 隐藏加载状态
     */
    private fun hideLoadingState() {
    }

    /**
     * 格式化更新时间
     */
    private fun formatUpdateTime(updateTime: String): String {
        return try {
            // The offset is a literal in this pattern, so only strings ending exactly in "+08:00"
            // parse, read in that zone and shown in the device's. Any other offset throws, and
            // the current device time is shown instead.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+08:00", Locale.getDefault())
            inputFormat.timeZone = TimeZone.getTimeZone("GMT+08:00")
            // The output drops the year and seconds and uses the device's default zone, since no
            // time zone is set on outputFormat.
            val outputFormat = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
            val date = inputFormat.parse(updateTime) ?: Date()
            outputFormat.format(date)
        } catch (e: Exception) {
            getCurrentTime()
        }
    }

    /**
     * 格式化日期
     */
    private fun formatDate(dateString: String): String {
        // The forecast date loses its year; an unparseable string is shown unchanged, so one bad
        // date does not fail the whole list.
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val outputFormat = SimpleDateFormat("MM-dd", Locale.getDefault())
            val date = inputFormat.parse(dateString) ?: Date()
            outputFormat.format(date)
        } catch (e: Exception) {
            dateString
        }
    }

    /**
     * 获取当前时间
     */
    private fun getCurrentTime(): String {
        // Uses the same pattern as formatUpdateTime's output, so the fallback looks like a parsed
        // time.
        val format = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
        return format.format(Date())
    }

    /**
     * 获取日期字符串
     */
    private fun getDateString(days: Int): String {
        // Offsets from today by the given number of days, negative values going back; Calendar
        // rolls over month and year boundaries, and the result omits the year.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, days)
        val format = SimpleDateFormat("MM-dd", Locale.getDefault())
        return format.format(calendar.time)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Requires initView to have run, because the field is lateinit and an unassigned read
        // throws.
        locationManager.release()
    }

    /**
     * 调试用：仅输出测试按钮日志
     */
    private fun addTestButton() {
        // Only logs; no view is added.
        Log.d("WeatherActivity", "测试按钮已添加（仅调试模式）")
    }
}
