/*
 * Runs WeatherActivity against a local Python HTTP server started as a child process, which the
 * app reaches through the WeatherApiManager.BASE_PROPERTY system property. Locations are supplied
 * through Robolectric's shadow of the platform LocationManager. Because results arrive
 * asynchronously, launch() idles and sleeps in a loop until the forecast list fills or ten seconds
 * pass. The tests cover a located city, no location fix, an unreachable server, an unknown
 * location, and how the app's own LocationManager handles repeated requests. @After kills the
 * server and clears the property so no test sees another's setup.
 */
package com.albevex.zzrjk.weather

import android.Manifest
import android.content.Context
import android.location.Location
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albevex.zzrjk.R
import com.albevex.zzrjk.weather.api.WeatherApiManager
import com.albevex.zzrjk.weather.location.LocationManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class WeatherActivityTest {
    private var stub: Process? = null

    /**
     * Binding port 0 lets the OS choose a free port; the socket closes at once, leaving the port
     * for the server, or with nothing listening in the unreachable-service test.
     */
    private fun freePort() = ServerSocket(0).use { it.localPort }

    /** Starts stubs/weather-server on a free 127.0.0.1 port and points weather.api.base at it. */
    private fun startStub() {
        val port = freePort()
        stub = ProcessBuilder("python3", "stubs/weather-server/weather_server.py", port.toString()).start()
        // Reading the first line blocks until the server prints its ready message, so no request
        // is sent before it is listening.
        stub!!.inputStream.bufferedReader().readLine() // "weather stub listening on ..."
        System.setProperty(WeatherApiManager.BASE_PROPERTY, "http://127.0.0.1:$port")
    }

    @After
    fun stop() {
        // The server is null in the unreachable-service test, which never starts one, hence the
        // safe call.
        stub?.destroy()
        System.clearProperty(WeatherApiManager.BASE_PROPERTY)
    }

    private fun networkFix(lat: Double, lon: Double) {
        val app = RuntimeEnvironment.getApplication()
        // Only coarse permission and the network provider are set up, and the fix is given as the
        // last known location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, true)
        shadowOf(lm).setLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER,
            Location(android.location.LocationManager.NETWORK_PROVIDER).apply { latitude = lat; longitude = lon })
    }

    /** Launches the screen and idles the main looper until the forecast list has its rows. */
    private fun launch(): WeatherActivity {
        val activity = Robolectric.buildActivity(WeatherActivity::class.java).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.rv_forecast)
        // The loop gives up after ten seconds; the assertion below then fails with whatever row
        // count was reached.
        val deadline = System.currentTimeMillis() + 10_000
        while ((rv.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Every scenario, including the failing ones, expects exactly three forecast rows.
        assertEquals(3, rv.adapter?.itemCount)
        return activity
    }

    private fun WeatherActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun locatedCityShowsLookupNameWeatherAndForecast() {
        startStub()
        networkFix(31.23, 121.47)
        val a = launch()
        assertEquals("上海上海", a.text(R.id.tv_location))
        assertEquals("27°C", a.text(R.id.tv_current_temp))
        assertEquals("阴", a.text(R.id.tv_weather_desc))
        assertEquals("湿度: 78%", a.text(R.id.tv_humidity))
        assertEquals("风速: 3级", a.text(R.id.tv_wind))
        assertEquals("气压: 1011hPa", a.text(R.id.tv_pressure))
        assertTrue(a.text(R.id.tv_last_update).matches(Regex("最后更新: \\d\\d-\\d\\d \\d\\d:\\d\\d")))
        val rv = a.findViewById<RecyclerView>(R.id.rv_forecast)
        // Layout is needed before getChildAt can return bound rows.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        assertEquals("23°C ~ 29°C", rv.getChildAt(0).findViewById<TextView>(R.id.tv_temperature).text.toString())
        assertEquals("中雨", rv.getChildAt(1).findViewById<TextView>(R.id.tv_weather_desc).text.toString())
    }

    @Test
    fun withoutLocationFixLoadsDefaultCity() {
        startStub()
        val a = launch()
        // With no fix the default city 北京市 is shown, still with data from the server.
        assertEquals("北京市", a.text(R.id.tv_location))
        assertEquals("24°C", a.text(R.id.tv_current_temp))
        assertEquals("多云", a.text(R.id.tv_weather_desc))
    }

    @Test
    fun unreachableServiceShowsFakeData() {
        // A freshly freed port has nothing listening, so the request fails and the screen falls
        // back to generated data; only the format of those values is checked.
        System.setProperty(WeatherApiManager.BASE_PROPERTY, "http://127.0.0.1:${freePort()}")
        val a = launch()
        assertEquals("北京市", a.text(R.id.tv_location))
        assertTrue(a.text(R.id.tv_current_temp).matches(Regex("\\d+°C")))
        assertTrue(a.text(R.id.tv_humidity).matches(Regex("湿度: \\d+%")))
    }

    @Test
    fun laterLocationRequestReplacesEarlierListenerAndTimeout() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager)
        lm.setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        lm.setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, false)
        val got = mutableListOf<String>()
        val callback = object : LocationManager.LocationCallback {
            override fun onLocationError(message: String) { got += message }
            override fun onLocationSuccess(latitude: Double, longitude: Double) { got += "$latitude" }
        }
        fun listeners() = lm.getLocationUpdateListeners(android.location.LocationManager.GPS_PROVIDER)
        val locator = LocationManager(app)
        locator.getCurrentLocation(callback)
        // Five seconds in, the first request is still waiting for a fix.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        // single() asserts that exactly one GPS listener is registered before the fix is delivered
        // to it.
        listeners().single().onLocationChanged(Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = 31.0 })
        // asked twice more while the first request's timeout is still pending
        locator.getCurrentLocation(callback)
        locator.getCurrentLocation(callback)
        // Still one listener, so each later request replaces the earlier listener instead of
        // adding one.
        assertEquals(1, listeners().size)
        // After 11 more seconds the only callback is the first fix: the replaced requests report
        // no timeout error and one listener stays registered.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11))
        assertEquals(listOf("31.0"), got)
        assertEquals(1, listeners().size)
    }

    @Test
    fun unknownLocationGetsGenericLabelAndFakeData() {
        startStub()
        // A fix at 0,0 is expected to give the generic label 当前位置 and generated data.
        networkFix(0.0, 0.0)
        val a = launch()
        assertEquals("当前位置", a.text(R.id.tv_location))
        assertTrue(a.text(R.id.tv_current_temp).matches(Regex("\\d+°C")))
    }
}
