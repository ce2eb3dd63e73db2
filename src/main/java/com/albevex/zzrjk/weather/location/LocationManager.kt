/*
 * Wraps the platform location service to hand one latitude/longitude pair to a caller's callback.
 * getCurrentLocation needs fine or coarse permission and GPS or network enabled, returns the most
 * accurate cached fix over enabled providers, and otherwise registers a listener on GPS and
 * network; getApproximateLocation does the same with coarse permission and the network provider
 * alone. Both paths share one callback, one listener and the isLocationRequested flag, so a new
 * request replaces the previous caller's callback and listener. A pending request ends on its
 * first fix, a provider being disabled, a 15000 ms main-thread timeout, or release(), and each of
 * these unregisters the listener through stopLocationUpdates.
 */
package com.albevex.zzrjk.weather.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * 位置管理器，负责处理位置权限和位置获取
 */
class LocationManager(private val context: Context) {
    
    companion object {
        private const val TAG = "LocationManager"
        private const val LOCATION_PERMISSION_REQUEST_CODE = 3001
        /**
         * Milliseconds from the moment updates are registered until the pending request is
         * reported as timed out; it applies only when no cached fix was found.
         */
        private const val LOCATION_TIMEOUT = 15000L // 15秒超时
        /**
         * Passed as the minimum time in milliseconds between updates on every
         * requestLocationUpdates call in both paths.
         */
        private const val MIN_TIME_BETWEEN_UPDATES = 10000L // 10秒
        private const val MIN_DISTANCE_CHANGE_FOR_UPDATES = 10f // 10米
    }
    
    /**
     * Obtained once at construction; the fully qualified platform type is needed because this
     * class has the same simple name.
     */
    private val locationManager: android.location.LocationManager = 
        context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
    
    /**
     * Belongs to the most recent caller: each get call overwrites it before any check, and only
     * release() sets it back to null.
     */
    private var locationCallback: LocationCallback? = null
    /**
     * Guards the listener and timeout so the first outcome to arrive clears it and later ones do
     * nothing; the get calls set it before their checks, and their immediate returns do not reset
     * it.
     */
    private var isLocationRequested = false
    /**
     * The single listener both update paths install; the timeout compares identity against it to
     * tell whether its own request is still the current one.
     */
    private var locationListener: LocationListener? = null
    
    /**
     * 位置回调接口
     */
    interface LocationCallback {
        /**
         * Immediate outcomes are delivered on the calling thread; a pending request's fix or
         * provider loss arrives on the Looper of the thread that registered it, and a timeout
         * arrives on the main thread.
         */
        fun onLocationError(message: String)
        fun onLocationSuccess(latitude: Double, longitude: Double)
    }
    
    /**
     * 检查是否有位置权限（精确或粗略）
     */
    private fun hasLocationPermission(): Boolean {
        // Only reads the grant state; nothing here asks the user for permission.
        val fineLocation = ContextCompat.checkSelfPermission(
            context, 
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        
        val coarseLocation = ContextCompat.checkSelfPermission(
            context, 
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        
        Log.d(TAG, "位置权限检查: 精确位置=$fineLocation, 粗略位置=$coarseLocation")
        // Coarse alone is enough to proceed, so the GPS registration may throw later; the separate
        // try blocks in requestLocationUpdates let the network registration still go ahead when
        // that happens.
        return fineLocation || coarseLocation
    }
    
    /**
     * 检查是否启用了位置服务
     */
    private fun isLocationEnabled(): Boolean {
        val gpsEnabled = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
        val networkEnabled = locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)
        
        Log.d(TAG, "位置服务检查: GPS=$gpsEnabled, 网络=$networkEnabled")
        // One enabled provider suffices: with GPS off and network on this returns true, and
        // requestLocationUpdates then registers on the network provider only.
        return gpsEnabled || networkEnabled
    }
    
    /**
     * 获取当前位置
     */
    fun getCurrentLocation(callback: LocationCallback) {
        Log.d(TAG, "开始获取当前位置")
        
        // Stored before the checks, replacing any earlier caller's callback; the early error
        // returns below report through the parameter directly.
        this.locationCallback = callback
        this.isLocationRequested = true
        
        if (!hasLocationPermission()) {
            Log.e(TAG, "没有位置权限")
            callback.onLocationError("需要位置权限才能获取当前位置")
            return
        }
        
        if (!isLocationEnabled()) {
            Log.e(TAG, "位置服务未开启")
            callback.onLocationError("请开启GPS定位功能")
            return
        }
        
        // Exceptions from the cached lookup or from setting up updates end here as an error;
        // per-provider registration failures are caught inside requestLocationUpdates instead.
        try {
            // 首先尝试获取最后已知位置
            val lastKnownLocation = getLastKnownLocation()
            if (lastKnownLocation != null) {
                Log.d(TAG, "获取到最后已知位置: ${lastKnownLocation.latitude}, ${lastKnownLocation.longitude}")
                // A cached fix is returned immediately with no check of its age, and no listener
                // is registered.
                callback.onLocationSuccess(lastKnownLocation.latitude, lastKnownLocation.longitude)
                return
            }
            
            // 如果没有最后已知位置，请求位置更新
            Log.d(TAG, "没有最后已知位置，开始请求位置更新")
            // The result now arrives later through the listener or the timeout, not from this
            // call.
            requestLocationUpdates()
            
        } catch (e: Exception) {
            Log.e(TAG, "获取位置失败: ${e.message}", e)
            callback.onLocationError("获取位置失败: ${e.message}")
        }
    }
    
    /**
     * 获取大概位置（仅使用网络定位）
     */
    fun getApproximateLocation(callback: LocationCallback) {
        Log.d(TAG, "开始获取大概位置（仅网络定位）")
        
        this.locationCallback = callback
        this.isLocationRequested = true
        
        // Only coarse permission is tested, so a grant of fine location without coarse does not
        // pass.
        if (!hasCoarseLocationPermission()) {
            Log.e(TAG, "没有粗略位置权限")
            callback.onLocationError("需要位置权限才能获取当前位置")
            return
        }
        
        if (!isNetworkLocationEnabled()) {
            Log.e(TAG, "网络定位服务未开启")
            callback.onLocationError("请开启网络定位功能")
            return
        }
        
        try {
            // 首先尝试获取网络最后已知位置
            val lastKnownNetworkLocation = getLastKnownNetworkLocation()
            if (lastKnownNetworkLocation != null) {
                Log.d(TAG, "获取到最后已知网络位置: ${lastKnownNetworkLocation.latitude}, ${lastKnownNetworkLocation.longitude}")
                callback.onLocationSuccess(lastKnownNetworkLocation.latitude, lastKnownNetworkLocation.longitude)
                return
            }
            
            // 如果没有最后已知位置，请求网络位置更新
            Log.d(TAG, "没有最后已知网络位置，开始请求网络位置更新")
            // Network-only counterpart of requestLocationUpdates, with its own timeout message.
            requestNetworkLocationUpdates()
            
        } catch (e: Exception) {
            Log.e(TAG, "获取大概位置失败: ${e.message}", e)
            callback.onLocationError("获取大概位置失败: ${e.message}")
        }
    }
    
    /**
     * 获取最后已知位置
     */
    @SuppressLint("MissingPermission")
    private fun getLastKnownLocation(): Location? {
        // When neither permission is granted it returns null, which sends the caller to
        // requestLocationUpdates; that repeats the check and reports the error through the stored
        // callback.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG, "没有位置权限，无法获取最后已知位置")
            return null
        }
        
        // Only providers that are currently enabled are listed, and every one of them is asked for
        // its cached fix.
        val providers = locationManager.getProviders(true)
        Log.d(TAG, "可用位置提供者: $providers")
        
        var bestLocation: Location? = null
        
        for (provider in providers) {
            val location = locationManager.getLastKnownLocation(provider)
            if (location != null) {
                Log.d(TAG, "从 $provider 获取到位置: ${location.latitude}, ${location.longitude}, 精度: ${location.accuracy}")
                
                // 选择精度更高的位置
                if (bestLocation == null || location.accuracy < bestLocation.accuracy) {
                    bestLocation = location
                }
            }
        }
        
        // Null when the list is empty or no enabled provider holds a cached fix.
        return bestLocation
    }
    
    /**
     * 请求位置更新
     */
    private fun requestLocationUpdates() {
        // Same permission gate as getLastKnownLocation, but here a failure is reported through the
        // stored callback.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG, "没有位置权限，无法请求位置更新")
            locationCallback?.onLocationError("没有位置权限")
            return
        }
        
        // An earlier request's listener is removed before it is replaced.
        locationListener?.let { locationManager.removeUpdates(it) }
        // 创建位置监听器
        locationListener = object : LocationListener {
            // With GPS and network both registered, whichever fix arrives first wins;
            // stopLocationUpdates then removes this listener from both providers at once.
            override fun onLocationChanged(location: Location) {
                Log.d(TAG, "位置更新: ${location.latitude}, ${location.longitude}, 精度: ${location.accuracy}")
                
                if (isLocationRequested) {
                    isLocationRequested = false
                    locationCallback?.onLocationSuccess(location.latitude, location.longitude)
                    stopLocationUpdates()
                }
            }
            
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
                Log.d(TAG, "位置提供者状态变化: $provider, 状态: $status")
            }
            
            // Only logs; a provider coming back on does not trigger a new registration.
            override fun onProviderEnabled(provider: String) {
                Log.d(TAG, "位置提供者已启用: $provider")
                if (isLocationRequested) {
                    Log.d(TAG, "位置提供者已启用，重新尝试获取位置")
                }
            }
            
            // Disabling either registered provider ends the whole request, even while the other
            // provider is still delivering.
            override fun onProviderDisabled(provider: String) {
                Log.d(TAG, "位置提供者已禁用: $provider")
                if (isLocationRequested) {
                    locationCallback?.onLocationError("定位服务已关闭")
                    stopLocationUpdates()
                }
            }
        }
        
        // 请求位置更新
        var locationRequested = false
        
        // Each provider is tried in its own try block so a failure on one does not prevent
        // registering the other; locationRequested records whether at least one succeeded.
        if (locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
            Log.d(TAG, "请求GPS位置更新")
            try {
                locationManager.requestLocationUpdates(
                    android.location.LocationManager.GPS_PROVIDER,
                    MIN_TIME_BETWEEN_UPDATES,
                    MIN_DISTANCE_CHANGE_FOR_UPDATES,
                    locationListener!!
                )
                locationRequested = true
            } catch (e: Exception) {
                Log.e(TAG, "GPS位置更新请求失败: ${e.message}", e)
            }
        }
        
        if (locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)) {
            Log.d(TAG, "请求网络位置更新")
            try {
                locationManager.requestLocationUpdates(
                    android.location.LocationManager.NETWORK_PROVIDER,
                    MIN_TIME_BETWEEN_UPDATES,
                    MIN_DISTANCE_CHANGE_FOR_UPDATES,
                    locationListener!!
                )
                locationRequested = true
            } catch (e: Exception) {
                Log.e(TAG, "网络位置更新请求失败: ${e.message}", e)
            }
        }
        
        // Both providers disabled or both registrations failed: the error is reported and no
        // timeout is scheduled.
        if (!locationRequested) {
            Log.e(TAG, "没有可用的位置提供者")
            locationCallback?.onLocationError("没有可用的位置提供者")
            return
        }
        
        // 设置超时
        val listener = locationListener
        Handler(Looper.getMainLooper()).postDelayed({
            // The timeout does nothing if a fix, a provider shutdown or release() has already
            // cleared the flag or callback, or a later request has replaced this one's listener.
            // It runs on the main thread 15000 ms after posting, whatever thread made the request.
            if (isLocationRequested && locationCallback != null && locationListener === listener) {
                Log.e(TAG, "位置获取超时")
                isLocationRequested = false
                locationCallback?.onLocationError("获取位置超时，请检查GPS设置")
                stopLocationUpdates()
            }
        }, LOCATION_TIMEOUT)
    }
    
    /**
     * 停止位置更新
     */
    private fun stopLocationUpdates() {
        // Removes the listener from every provider it was registered on and clears both fields, so
        // any timeout still queued fails its identity check; the callback is kept.
        Log.d(TAG, "停止位置更新")
        
        locationListener?.let { listener ->
            try {
                locationManager.removeUpdates(listener)
            } catch (e: Exception) {
                Log.e(TAG, "停止位置更新失败: ${e.message}", e)
            }
        }
        
        locationListener = null
        isLocationRequested = false
    }
    
    /**
     * 获取调试信息
     */
    fun debugLocationIssues(): String {
        // Reads permissions, providers and cached fixes fresh and leaves the request fields
        // untouched, so it can be called while a request is pending.
        return buildString {
            appendLine("=== 位置获取调试信息 ===")
            
            // 权限检查
            val fineLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            val coarseLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            appendLine("权限检查:")
            appendLine("  精确位置权限: $fineLocation")
            appendLine("  粗略位置权限: $coarseLocation")
            
            // 位置服务检查
            val gpsEnabled = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
            val networkEnabled = locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)
            appendLine("位置服务:")
            appendLine("  GPS提供者: $gpsEnabled")
            appendLine("  网络提供者: $networkEnabled")
            
            // 可用提供者
            val providers = locationManager.getProviders(true)
            appendLine("可用提供者: $providers")
            
            // 最后已知位置
            if (fineLocation || coarseLocation) {
                appendLine("最后已知位置:")
                providers.forEach { provider ->
                    val location = locationManager.getLastKnownLocation(provider)
                    if (location != null) {
                        appendLine("  $provider: ${location.latitude}, ${location.longitude}, 精度: ${location.accuracy}m")
                    } else {
                        appendLine("  $provider: 无最后已知位置")
                    }
                }
            }
            
            appendLine("=== 调试信息结束 ===")
        }.also { Log.d(TAG, it) }
    }
    
    /**
     * 检查是否有粗略位置权限
     */
    private fun hasCoarseLocationPermission(): Boolean {
        val coarseLocation = ContextCompat.checkSelfPermission(
            context, 
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        
        Log.d(TAG, "粗略位置权限检查: $coarseLocation")
        return coarseLocation
    }
    
    /**
     * 检查是否启用了网络定位
     */
    private fun isNetworkLocationEnabled(): Boolean {
        // Only the network provider counts here; an enabled GPS does not let the approximate path
        // proceed.
        val networkEnabled = locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)
        Log.d(TAG, "网络定位服务检查: $networkEnabled")
        return networkEnabled
    }
    
    /**
     * 获取网络定位的最后已知位置
     */
    @SuppressLint("MissingPermission")
    private fun getLastKnownNetworkLocation(): Location? {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG, "没有粗略位置权限，无法获取最后已知网络位置")
            return null
        }
        
        // Reads the network provider alone, so no accuracy comparison is needed.
        val location = locationManager.getLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER)
        if (location != null) {
            Log.d(TAG, "从网络提供者获取到位置: ${location.latitude}, ${location.longitude}, 精度: ${location.accuracy}")
        } else {
            Log.d(TAG, "网络提供者没有最后已知位置")
        }
        
        return location
    }
    
    /**
     * 请求网络位置更新
     */
    private fun requestNetworkLocationUpdates() {
        // Gate on coarse permission only, matching hasCoarseLocationPermission.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG, "没有粗略位置权限，无法请求网络位置更新")
            locationCallback?.onLocationError("没有位置权限")
            return
        }
        
        // An earlier request's listener is removed before it is replaced.
        locationListener?.let { locationManager.removeUpdates(it) }
        // 创建位置监听器
        locationListener = object : LocationListener {
            // Same first-fix rule as the full path; only the network provider is registered on
            // this listener.
            override fun onLocationChanged(location: Location) {
                Log.d(TAG, "网络位置更新: ${location.latitude}, ${location.longitude}, 精度: ${location.accuracy}")
                
                if (isLocationRequested) {
                    isLocationRequested = false
                    locationCallback?.onLocationSuccess(location.latitude, location.longitude)
                    stopLocationUpdates()
                }
            }
            
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
                Log.d(TAG, "网络位置提供者状态变化: $provider, 状态: $status")
            }
            
            override fun onProviderEnabled(provider: String) {
                Log.d(TAG, "网络位置提供者已启用: $provider")
                if (isLocationRequested) {
                    Log.d(TAG, "网络位置提供者已启用，重新尝试获取位置")
                }
            }
            
            // Because the listener is registered on the network provider alone, this fires only
            // when network location is turned off.
            override fun onProviderDisabled(provider: String) {
                Log.d(TAG, "网络位置提供者已禁用: $provider")
                if (isLocationRequested) {
                    locationCallback?.onLocationError("网络定位服务已关闭")
                    stopLocationUpdates()
                }
            }
        }
        
        // 只请求网络位置更新
        if (locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)) {
            Log.d(TAG, "请求网络位置更新")
            // Unlike the full path, a failed registration here is reported at once, since no other
            // provider can still succeed.
            try {
                locationManager.requestLocationUpdates(
                    android.location.LocationManager.NETWORK_PROVIDER,
                    MIN_TIME_BETWEEN_UPDATES,
                    MIN_DISTANCE_CHANGE_FOR_UPDATES,
                    locationListener!!
                )
            } catch (e: Exception) {
                Log.e(TAG, "网络位置更新请求失败: ${e.message}", e)
                locationCallback?.onLocationError("网络位置更新请求失败: ${e.message}")
                return
            }
        } else {
            // Reached when the network provider was disabled after isNetworkLocationEnabled
            // passed; no timeout is scheduled.
            Log.e(TAG, "网络定位提供者不可用")
            locationCallback?.onLocationError("网络定位服务不可用")
            return
        }
        
        // 设置超时
        val listener = locationListener
        Handler(Looper.getMainLooper()).postDelayed({
            // Same rule as the full path: this fires only if no fix, provider shutdown, release()
            // or later request has come first.
            if (isLocationRequested && locationCallback != null && locationListener === listener) {
                Log.e(TAG, "网络位置获取超时")
                isLocationRequested = false
                locationCallback?.onLocationError("获取大概位置超时，请检查网络定位设置")
                stopLocationUpdates()
            }
        }, LOCATION_TIMEOUT)
    }
    
    /**
     * 清理资源
     */
    fun release() {
        // Stops updates and then drops the callback, so a timeout still queued finds a null
        // callback and does nothing; with nothing pending it only resets the flag.
        Log.d(TAG, "释放位置管理器资源")
        stopLocationUpdates()
        locationCallback = null
    }
}
