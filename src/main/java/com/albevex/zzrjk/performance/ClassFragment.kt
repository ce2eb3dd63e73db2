/*
 * Drives a performance page that shows three things: the battery level with a charge or discharge
 * estimate, up to 30 user-installed apps, and an app usage ranking built from the last 24 hours of
 * UsageStatsManager foreground time. Battery data comes from the sticky ACTION_BATTERY_CHANGED
 * intent in updateBatteryInfo, is stored in the battery fields and is drawn by updateBatteryUI at
 * startup, on each battery broadcast and on resume. The app list loads through loadInstalledApps
 * only when the fragment is added, marked visible and not already loaded, and on Android 11+ only
 * with the QUERY_ALL_PACKAGES grant. Otherwise the get-apps button is shown. Some ranking rows,
 * when tapped, start camera, gallery or audio-workshop flows, each behind a runtime permission
 * check whose request codes onRequestPermissionsResult dispatches.
 */
package com.albevex.zzrjk.performance

import android.Manifest
import android.app.AlertDialog
import android.app.usage.UsageStatsManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.albevex.zzrjk.R
import com.albevex.zzrjk.audio.AudioWorkshopActivity
import com.albevex.zzrjk.base.EngineFragment
import com.albevex.zzrjk.databinding.FragmentClassBinding

import java.io.File
import java.text.DecimalFormat

/**
 * 性能页Fragment
 */
class ClassFragment : EngineFragment<FragmentClassBinding>(R.layout.fragment_class) {
    
    // 已安装应用列表
    private val installedApps = mutableListOf<InstalledApp>()
    
    // 权限请求码
    companion object {
        // Distinct values let onRequestPermissionsResult tell the camera, audio and storage
        // requests apart, while the 1002 and 1005 values tag the camera and gallery launches made
        // with startActivityForResult.
        private const val CAMERA_PERMISSION_REQUEST_CODE = 1001
        private const val CAMERA_REQUEST_CODE = 1002
        private const val AUDIO_PERMISSIONS_REQUEST_CODE = 1003
        private const val STORAGE_PERMISSIONS_REQUEST_CODE = 1004
        private const val GALLERY_REQUEST_CODE = 1005
    }
    
    // 已安装应用数据类
    data class InstalledApp(
        val packageName: String,
        val appName: String,
        val appIcon: Drawable,
        val appSize: String,
        val versionName: String
    )
    
    // 耗电排行数据类
    data class BatteryUsageItem(
        val appName: String,
        val usagePercentage: Int // 0-100的百分比
    )

    // 电池状态
    private var batteryLevel: Int = 0
    /**
     * Set from the battery status extras in updateBatteryInfo and true for both the charging and
     * the full status. calculateEstimatedTime reads it to decide which of the two estimate strings
     * below gets refreshed.
     */
    private var isCharging: Boolean = false
    /**
     * Only one of chargingTime and dischargingTime is rewritten per battery update, chosen by
     * isCharging, and the other keeps its last value. Both start empty until the first update or
     * the exception path fills them.
     */
    private var chargingTime: String = ""
    private var dischargingTime: String = ""
    /**
     * Created in registerBatteryReceiver during initView. onDestroy unregisters it inside a try,
     * so an uninitialized property or an already unregistered receiver only produces a swallowed
     * exception.
     */
    private lateinit var batteryReceiver: BroadcastReceiver
    


    override fun initData() {

    }
    
    /**
     * The battery panel is filled once synchronously before the receiver is registered, so it
     * shows a value before any broadcast arrives. The app list is not read here: only the get-apps
     * button is shown, and loading starts later from that button's permission callback or from
     * forceRequestPermission.
     */
    override fun initView() {
        // 设置电池信息
        updateBatteryInfo()
        registerBatteryReceiver()
        
        // 设置按钮点击事件
        setupAppClickListeners()
        
        // 设置获取应用按钮
        setupGetAppsButton()
        
        // 先显示获取应用按钮
        showGetAppsButton()
    }
    
    // Fragment可见性
    private var isFragmentVisible = false
    /**
     * Checked at the top of loadInstalledApps. It becomes true only after getInstalledApps has
     * rendered more than one app, and forceRequestPermission and forceRefreshApps reset it to
     * allow another load.
     */
    private var isAppsLoaded = false // 防止重复加载应用
    
    /**
     * Each resume re-reads the sticky battery status and rebuilds the usage ranking, so a usage
     * permission granted in system settings while the page was in the background takes effect on
     * return. loadInstalledApps checks the visibility flag set here.
     */
    override fun onResume() {
        super.onResume()
        isFragmentVisible = true
        Log.d("ClassFragment", "onResume: isFragmentVisible=${isFragmentVisible}, isAppsLoaded=$isAppsLoaded")
        
        // 重新检查电量状态
        updateBatteryInfo()
        
        // 重新获取耗电数据
        getBatteryUsageStats()
    }
    
    override fun onPause() {
        super.onPause()
        // Cleared on pause so that loadInstalledApps refuses to start while the fragment is not in
        // the foreground.
        isFragmentVisible = false
    }
    
    override fun onStart() {
        super.onStart()
        Log.d("ClassFragment", "onStart: isFragmentVisible=${isFragmentVisible}, isAppsLoaded=$isAppsLoaded")
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("ClassFragment", "onViewCreated: isFragmentVisible=${isFragmentVisible}, isAppsLoaded=$isAppsLoaded")
    }
    
    /**
     * 强制触发权限申请
     */
    fun forceRequestPermission() {
        // Entry point for a host to trigger loading. The loaded flag is reset and the visibility
        // flag forced on, so the first two early returns in loadInstalledApps pass as long as the
        // fragment is added. The QUERY_ALL_PACKAGES check there still decides whether apps are
        // actually read.
        Log.d("ClassFragment", "强制触发权限申请")
        isAppsLoaded = false // 重置标志，允许重新申请权限
        isFragmentVisible = true // 强制设置为可见状态
        loadInstalledApps()
    }
    
    /**
     * 设置Fragment可见性
     */
    fun setFragmentVisible(visible: Boolean) {
        // The previous value is kept so the refresh below runs only on a hidden-to-visible
        // transition, and repeated calls with true trigger it once. This path refreshes only the
        // battery panel and usage ranking, never the app list.
        val wasVisible = isFragmentVisible
        isFragmentVisible = visible
        Log.d("ClassFragment", "setFragmentVisible: $visible, wasVisible: $wasVisible, isAppsLoaded: $isAppsLoaded")
        
        // 当Fragment变为可见时重新检查电量和重新检测状态
        if (visible && !wasVisible) {
            updateBatteryInfo()
            // 重新检测耗电数据和权限状态
            getBatteryUsageStats()
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // 取消注册电池广播接收器
        try {
            requireContext().unregisterReceiver(batteryReceiver)
        } catch (e: Exception) {
            // 忽略异常
        }
    }
    
    /**
     * 设置获取应用按钮
     */
    private fun setupGetAppsButton() {
        // A tap first shows a non-cancelable explanation dialog. The permission request starts
        // only from its positive button, and the negative button just closes it.
        binding.btnGetApps?.setOnClickListener {
            // 显示权限说明对话框
            AlertDialog.Builder(requireContext())
                .setTitle("需要应用查询权限")
                .setMessage("为了显示已安装应用列表，需要获取应用查询权限。点击确定后将弹出权限申请对话框。")
                .setPositiveButton("确定") { _, _ ->
                    Log.d("ClassFragment", "用户确认申请应用查询权限，跳转到设置页面")
                    // Whatever the answer, the list is reloaded: the load shows the apps, or the
                    // button and an empty list while the permission is missing.
                    XXPermissions.with(requireContext())
                        .permission(Manifest.permission.QUERY_ALL_PACKAGES)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                // 重新加载应用列表
                                forceRefreshApps()
                            }

                            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                forceRefreshApps()
                            }
                        })
                }
                .setNegativeButton("取消") { _, _ ->
                }
                .setCancelable(false)
                .show()
        }
    }
    
    /**
     * 显示权限设置对话框
     */
    private fun showPermissionSettingsDialog() {
        // Back presses and outside taps cannot dismiss this dialog. Its positive button opens this
        // app's system details page through openAppSettings, and cancel just closes it.
        AlertDialog.Builder(requireContext())
            .setTitle("需要应用查询权限")
            .setMessage("为了显示已安装应用列表，需要查询应用权限。请在设置中开启此权限。")
            .setPositiveButton("去设置") { _, _ ->
                // 跳转到应用设置页面
                openAppSettings()
            }
            .setNegativeButton("取消") { _, _ ->
            }
            .setCancelable(false)
            .show()
    }
    
    /**
     * 处理权限被拒绝的情况
     */
    private fun handlePermissionDenied() {
        // Shows the button and re-renders the list container from whatever installedApps currently
        // holds. Unlike the no-permission branch of loadInstalledApps, it does not clear the list
        // first.
        Log.d("ClassFragment", "权限被拒绝，显示获取应用按钮")
        
        // 显示获取应用按钮
        showGetAppsButton()
        
        // 清空应用列表显示
        updateInstalledAppsUI()
    }
    
    /**
     * 显示获取应用按钮
     */
    private fun showGetAppsButton() {
        try {
            Log.d("ClassFragment", "尝试显示获取应用按钮")
            // An exception from the binding access is logged, not thrown, so the permission and
            // error paths that call this never fail on it.
            binding.btnGetApps.visibility = View.VISIBLE
            Log.d("ClassFragment", "获取应用按钮已设置为可见")
        } catch (e: Exception) {
            Log.e("ClassFragment", "显示获取应用按钮失败", e)
        }
    }
    
    /**
     * 隐藏获取应用按钮
     */
    private fun hideGetAppsButton() {
        try {
            // Called once apps are on screen, from both updateInstalledAppsUI and the successful
            // load path. Failures are only logged, as in showGetAppsButton.
            binding.btnGetApps?.visibility = View.GONE
        } catch (e: Exception) {
            Log.e("ClassFragment", "隐藏获取应用按钮失败", e)
        }
    }
    
    /**
     * 加载已安装应用列表
     */
    private fun loadInstalledApps() {
        Log.d("ClassFragment", "loadInstalledApps called, isAppsLoaded: $isAppsLoaded, isFragmentVisible: $isFragmentVisible, isAdded: $isAdded")
        Log.d("ClassFragment", "Android版本: ${Build.VERSION.SDK_INT}")
        
        // 调试权限状态
        debugPermissionStatus()
        
        // The load is gated three ways, in order: an earlier successful load, a detached or hidden
        // fragment, and on Android 11+ the QUERY_ALL_PACKAGES grant. Only when all three pass does
        // getInstalledApps run, synchronously on the calling thread.
        if (isAppsLoaded) {
            Log.d("ClassFragment", "应用已加载，跳过")
            return
        }
        
        if (!isAdded || !isFragmentVisible) {
            Log.d("ClassFragment", "Fragment未附加或不可见，跳过")
            return
        }
        
        // 检查Android 11+的QUERY_ALL_PACKAGES权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Below API 30 this check is skipped and loading proceeds directly, because that
            // permission only exists from Android 11.
            val hasQueryAllPackages = XXPermissions.isGranted(requireContext(), Manifest.permission.QUERY_ALL_PACKAGES)
            Log.d("ClassFragment", "权限检查结果: QUERY_ALL_PACKAGES=$hasQueryAllPackages")
            
            if (!hasQueryAllPackages) {
                Log.d("ClassFragment", "没有QUERY_ALL_PACKAGES权限，重置标志并显示权限按钮")
                // 重置标志，允许重新触发权限申请
                isAppsLoaded = false
                installedApps.clear()
                
                // 显示获取应用按钮
                showGetAppsButton()
                
                // 清空应用列表显示
                updateInstalledAppsUI()
                return
            }
        }
        
        Log.d("ClassFragment", "QUERY_ALL_PACKAGES权限已授予，获取已安装应用")
        getInstalledApps()
    }
    
    /**
     * 获取已安装应用
     */
    private fun getInstalledApps() {
        try {
            // 再次检查权限，确保权限状态正确
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Repeats the grant check from loadInstalledApps. On failure it ends in the same
                // state as that branch and also rebuilds the usage ranking.
                val hasQueryAllPackages = XXPermissions.isGranted(requireContext(), Manifest.permission.QUERY_ALL_PACKAGES)
                if (!hasQueryAllPackages) {
                    Log.d("ClassFragment", "getInstalledApps: 没有权限，不获取应用数据")
                    installedApps.clear()
                    showGetAppsButton()
                    updateInstalledAppsUI()
                    // 尝试获取耗电排行数据
                    getBatteryUsageStats()
                    return
                }
            }
            
            Log.d("ClassFragment", "getInstalledApps: 有权限，开始获取应用数据")
            val packageManager = requireContext().packageManager
            // Only the flags and package name of these entries are read. Label, icon, APK path and
            // version come from a second per-package lookup below.
            val apps = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
            
            // 过滤掉系统应用，只显示用户安装的应用
            val userApps = apps.filter { app ->
                (app.flags and ApplicationInfo.FLAG_SYSTEM) == 0
            }.take(30) // 限制显示30个应用
            
            // The 30-app cap is applied in the package manager's order before labels are loaded,
            // and sorting by name happens later. So the apps shown are the first 30 non-system
            // entries returned, not the alphabetically first 30. A system app updated by the user
            // still carries the system flag and stays excluded.
            installedApps.clear()
            userApps.forEach { app ->
                try {
                    // Flags 0 asks for basic package info, which is enough for versionName. Label,
                    // icon and APK path come from its applicationInfo.
                    val packageInfo = packageManager.getPackageInfo(app.packageName, 0)
                    val appName = packageInfo.applicationInfo.loadLabel(packageManager).toString()
                    val appIcon = packageInfo.applicationInfo.loadIcon(packageManager)
                    // Measures only the base APK at sourceDir, converted and formatted by
                    // getAppSize.
                    val appSize = getAppSize(packageInfo.applicationInfo.sourceDir)
                    
                    installedApps.add(
                        InstalledApp(
                            packageName = app.packageName,
                            appName = appName,
                            appIcon = appIcon,
                            appSize = appSize,
                            versionName = packageInfo.versionName ?: "未知版本"
                        )
                    )
                } catch (e: Exception) {
                    // A package that fails here is logged and skipped, so fewer than 30 entries
                    // can end up in the list.
                    Log.w("ClassFragment", "无法获取应用信息: ${app.packageName}, 错误: ${e.message}")
                }
            }
            
            // 如果列表中只有自己的应用，说明可能没有真正权限，清空列表
            if (installedApps.size <= 1) {
                Log.d("ClassFragment", "只显示自己的应用，认为没有真正权限")
                installedApps.clear()
                showGetAppsButton()
                updateInstalledAppsUI()
                // 尝试获取耗电排行数据
                getBatteryUsageStats()
                return
            }
            
            // 按应用名称排序
            installedApps.sortBy { it.appName }
            
            // 更新UI显示
            updateInstalledAppsUI()
            
            // 标记应用已加载，防止重复加载
            isAppsLoaded = true
            
            // 成功获取应用后隐藏按钮
            hideGetAppsButton()
            
            // 在获取完应用后获取耗电排行数据
            getBatteryUsageStats()
            
        } catch (e: Exception) {
            // Exceptions thrown outside the per-app try, such as from requireContext or
            // getInstalledApplications, end here. The button is shown and the container is
            // re-rendered from installedApps as it stands.
            Log.e("ClassFragment", "获取已安装应用失败", e)
            // 出现异常时也显示"获取应用"按钮
            showGetAppsButton()
            updateInstalledAppsUI()
            
            // 尝试获取耗电排行数据
            getBatteryUsageStats()
        }
    }
    
    /**
     * 获取应用大小
     */
    private fun getAppSize(apkPath: String): String {
        // Returns the size in mebibytes with at most one decimal. 5,400,000 bytes is about 5.15
        // and formats as 5.1MB, while 10,485,760 bytes is exactly 10 and formats as 10MB, because
        // the pattern drops a zero fraction. File.length returns 0 for a missing path, which
        // yields 0MB rather than the fallback text. The decimal separator follows the default
        // locale.
        return try {
            val file = File(apkPath)
            val sizeInBytes = file.length()
            val sizeInMB = sizeInBytes / (1024.0 * 1024.0)
            val decimalFormat = DecimalFormat("#.#")
            "${decimalFormat.format(sizeInMB)}MB"
        } catch (e: Exception) {
            "未知大小"
        }
    }
    
    /**
     * 更新已安装应用列表UI
     */
    private fun updateInstalledAppsUI() {
        try {
            // The container is looked up by id and may be null. In that case nothing is drawn, but
            // the button visibility below is still updated.
            val installedAppsContainer = binding.root.findViewById<LinearLayout>(R.id.ll_installed_apps_container)
            
            // 清空现有内容
            installedAppsContainer?.removeAllViews()
            
            // An empty list, whether from a missing grant, a failed load or a reset, shows a
            // centered hint together with the get-apps button.
            if (installedApps.isEmpty()) {
                // 如果列表为空，显示提示信息
                val emptyView = TextView(requireContext()).apply {
                    text = "暂无已安装应用或权限不足"
                    textSize = 14f
                    setTextColor(Color.parseColor("#6B7280"))
                    gravity = Gravity.CENTER
                    // setPadding takes raw pixels, so this 40 is not scaled by screen density.
                    setPadding(0, 40, 0, 40)
                }
                installedAppsContainer?.addView(emptyView)
                
                // 显示"获取应用"按钮
                showGetAppsButton()
            } else {
                // 添加应用项
                installedApps.forEach { app ->
                    val appItemView = createAppItemView(app)
                    // Adds one inflated row per app in installedApps order, which after a
                    // successful load is sorted by label.
                    installedAppsContainer?.addView(appItemView)
                }
                
                // 有应用时隐藏"获取应用"按钮
                hideGetAppsButton()
            }
            

        } catch (e: Exception) {
            // 如果出现异常，也显示"获取应用"按钮
            showGetAppsButton()

        }
    }
    
    /**
     * 创建应用项视图
     */
    private fun createAppItemView(app: InstalledApp): View {
        // Inflated with no parent, so the XML root's layout parameters are not applied. addView in
        // updateInstalledAppsUI gives the row the container's default parameters instead.
        val itemView = LayoutInflater.from(requireContext()).inflate(R.layout.item_installed_app, null)
        
        // 设置应用图标
        val appIcon = itemView.findViewById<ImageView>(R.id.iv_app_icon)
        appIcon.setImageDrawable(app.appIcon)
        
        // 设置应用名称
        val appName = itemView.findViewById<TextView>(R.id.tv_app_name)
        appName.text = app.appName
        
        // 设置应用大小
        val appSize = itemView.findViewById<TextView>(R.id.tv_app_size)
        appSize.text = app.appSize
        
        // 添加点击事件
        itemView.setOnClickListener {
            // 点击应用时启动应用
            launchApp(app.packageName)
        }
        
        return itemView
    }
    
    /**
     * 启动应用
     */
    private fun launchApp(packageName: String) {
        try {
            // getLaunchIntentForPackage returns null for a package with no launcher activity, and
            // then the tap does nothing. A failure to start the activity is swallowed.
            val intent = requireContext().packageManager.getLaunchIntentForPackage(packageName)
            intent?.let {
                startActivity(it)
            }
        } catch (e: Exception) {
            // 应用启动失败，忽略
        }
    }
    
    /**
     * 启动相机（带权限检查）
     */
    private fun launchCameraWithPermission() {
        val cameraPermission = Manifest.permission.CAMERA
        
        // There are three outcomes. If the permission is granted, the capture intent starts at
        // once. If a rationale should be shown after an earlier denial, a dialog points to
        // settings. Otherwise the system request is made under CAMERA_PERMISSION_REQUEST_CODE, and
        // a grant under that code launches the camera in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(requireContext(), cameraPermission) == PackageManager.PERMISSION_GRANTED) {
            // 已经有权限，直接启动相机
            launchCamera()
        } else {
            // 没有权限，显示权限说明
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), cameraPermission)) {
                // 用户之前拒绝过权限，显示说明对话框
                showCameraPermissionDialog()
            } else {
                // 首次申请权限
                ActivityCompat.requestPermissions(requireActivity(), arrayOf(cameraPermission), CAMERA_PERMISSION_REQUEST_CODE)
            }
        }
    }
    
    /**
     * 启动音频工坊（带权限检查）
     */
    private fun launchAudioWorkshopWithPermission() {
        Log.d("ClassFragment", "launchAudioWorkshopWithPermission: 开始检查音频权限")
        
        // From API 33, media reads use per-type permissions, so audio access is READ_MEDIA_AUDIO
        // there and READ_EXTERNAL_STORAGE below. requestAudioPermissions picks the same permission
        // by the same test, so the check and the request agree.
        val hasAudioPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ 使用 READ_MEDIA_AUDIO
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
        } else {
            // Android 12 及以下使用 READ_EXTERNAL_STORAGE
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
        
        Log.d("ClassFragment", "launchAudioWorkshopWithPermission: 权限检查结果=$hasAudioPermission")
        
        if (hasAudioPermission) {
            // 已经有权限，直接跳转到音频工坊
            Log.d("ClassFragment", "launchAudioWorkshopWithPermission: 有权限，直接跳转")
            navigateToAudioWorkshop()
        } else {
            // 没有权限，申请权限
            Log.d("ClassFragment", "launchAudioWorkshopWithPermission: 无权限，申请权限")
            requestAudioPermissions()
        }
    }
    
    /**
     * 启动相册（带权限检查）
     */
    private fun launchGalleryWithPermission() {
        // Uses the same version split as the audio path, with READ_MEDIA_IMAGES from API 33.
        // Without the grant, the request goes out under STORAGE_PERMISSIONS_REQUEST_CODE.
        val hasStoragePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ 使用 READ_MEDIA_IMAGES
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
        } else {
            // Android 12 及以下使用 READ_EXTERNAL_STORAGE
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
        
        if (hasStoragePermission) {
            // 已经有权限，直接启动相册
            launchGallery()
        } else {
            // 没有权限，申请权限
            requestStoragePermissions()
        }
    }
    
    /**
     * 申请音频权限
     */
    private fun requestAudioPermissions() {
        Log.d("ClassFragment", "requestAudioPermissions: 开始申请音频权限")
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ 使用 READ_MEDIA_AUDIO
            arrayOf(Manifest.permission.READ_MEDIA_AUDIO)
        } else {
            // Android 12 及以下使用 READ_EXTERNAL_STORAGE
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        Log.d("ClassFragment", "requestAudioPermissions: 申请的权限=${permissions.joinToString()}")
        // Exactly one permission is requested, which is why the result handler checks only
        // grantResults[0].
        ActivityCompat.requestPermissions(requireActivity(), permissions, AUDIO_PERMISSIONS_REQUEST_CODE)
    }
    
    /**
     * 申请存储权限
     */
    private fun requestStoragePermissions() {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ 使用 READ_MEDIA_IMAGES
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            // Android 12 及以下使用 READ_EXTERNAL_STORAGE
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        ActivityCompat.requestPermissions(requireActivity(), permissions, STORAGE_PERMISSIONS_REQUEST_CODE)
    }
    
    /**
     * 跳转到音频工坊
     */
    private fun navigateToAudioWorkshop() {
        try {
            Log.d("ClassFragment", "开始跳转到音频工坊")
            // Explicit intent to AudioWorkshopActivity. If it fails to start, the error is logged
            // and the user stays on this page.
            val intent = Intent(requireContext(), AudioWorkshopActivity::class.java)
            startActivity(intent)
            Log.d("ClassFragment", "音频工坊跳转成功")
        } catch (e: Exception) {
            Log.e("ClassFragment", "跳转音频工坊失败", e)
        }
    }
    
    /**
     * 显示相机权限说明对话框
     */
    private fun showCameraPermissionDialog() {
        // Reached only when a rationale is due after an earlier denial. It sends the user to the
        // app's system settings instead of asking again.
        AlertDialog.Builder(requireContext())
            .setTitle("需要相机权限")
            .setMessage("相机功能需要访问您的相机权限才能正常使用，请在设置中开启相机权限。")
            .setPositiveButton("去设置") { _, _ ->
                // 跳转到应用设置页面
                openAppSettings()
            }
            .setNegativeButton("取消") { _, _ ->
                // 用户取消，不做任何操作
            }
            .setCancelable(false)
            .show()
    }
    
    /**
     * 跳转到应用设置页面
     */
    private fun openAppSettings() {
        try {
            // ACTION_APPLICATION_DETAILS_SETTINGS needs a package URI naming this app. If no
            // activity handles it, the exception is swallowed.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", requireContext().packageName, null)
            startActivity(intent)
        } catch (e: Exception) {
            // 无法打开设置页面，忽略
        }
    }
    
    /**
     * 启动相机
     */
    private fun launchCamera() {
        try {
            // 创建相机Intent
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // ACTION_IMAGE_CAPTURE is sent without EXTRA_OUTPUT, so a camera app that honors the
            // intent returns at most a small thumbnail in the result data. Having no camera app
            // throws, and that is ignored.
            startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE)
        } catch (e: Exception) {
            // 如果无法启动相机，忽略
        }
    }
    
    /**
     * 启动相册
     */
    private fun launchGallery() {
        try {
            // 创建相册Intent
            val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            // ACTION_PICK on the external images collection. If no picker app exists, the thrown
            // exception is ignored.
            startActivityForResult(galleryIntent, GALLERY_REQUEST_CODE)
        } catch (e: Exception) {
            // 如果无法启动相册，忽略
        }
    }
    
    /**
     * 处理权限请求结果
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        
        // Routes by request code, and unknown codes fall through silently. An empty grantResults,
        // which the platform can deliver when a request is interrupted, counts as a denial.
        when (requestCode) {
            CAMERA_PERMISSION_REQUEST_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 权限被授予，启动相机
                    launchCamera()
                }
            }
            AUDIO_PERMISSIONS_REQUEST_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 权限被授予，跳转到音频工坊
                    Log.d("ClassFragment", "音频权限已授予，准备跳转到音频工坊")
                    navigateToAudioWorkshop()
                } else {
                    Log.d("ClassFragment", "音频权限被拒绝")
                }
            }
            STORAGE_PERMISSIONS_REQUEST_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 权限被授予，启动相册
                    launchGallery()
                }
            }
        }
    }
    
    /**
     * 处理Activity结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
    
    /**
     * 注册电池广播接收器
     */
    private fun registerBatteryReceiver() {
        // The receiver ignores the extras it receives and re-queries the sticky status in
        // updateBatteryInfo. Each ACTION_BATTERY_CHANGED broadcast, sent on battery level or state
        // changes, therefore refreshes the whole panel.
        batteryReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action == Intent.ACTION_BATTERY_CHANGED) {
                    updateBatteryInfo()
                }
            }
        }
        
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_BATTERY_CHANGED)
        }
        
        try {
            // Registering for this sticky action also returns the current status intent, which is
            // unused here. If registration fails, the panel still updates on resume and on
            // visibility changes.
            requireContext().registerReceiver(batteryReceiver, filter)
        } catch (e: Exception) {
            // 注册失败
        }
    }
    
    /**
     * 更新电池信息
     */
    private fun updateBatteryInfo() {
        try {
            // A null receiver with this filter registers nothing and just returns the last sticky
            // battery intent. If that is null, nothing in the panel changes.
            val batteryStatus = requireContext().registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            
            batteryStatus?.let { intent ->
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                
                // Scales level to a 0-100 percentage: level 45 with scale 50 gives 45 * 100 / 50.0
                // = 90.0, truncated to 90. If either extra is missing (-1), the value falls back
                // to 85.
                batteryLevel = if (level != -1 && scale != -1) {
                    (level * 100 / scale.toFloat()).toInt()
                } else {
                    // 如果无法获取真实电量，使用模拟数据
                    85
                }
                
                val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                // A full battery counts as charging, so a full device shows a charging estimate,
                // which becomes the full-battery text once the level reaches 100.
                isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || 
                           status == BatteryManager.BATTERY_STATUS_FULL
                
                // 计算预估时间
                calculateEstimatedTime(intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1), batteryLevel)
                
                // 更新UI
                updateBatteryUI()
            }
            
        } catch (e: Exception) {
            // 发生异常时使用模拟数据
            batteryLevel = 85
            isCharging = true
            chargingTime = "预计1小时20分钟充满"
            dischargingTime = "预计8小时用完"
            
            // 更新UI
            updateBatteryUI()
        }
    }
    
    /**
     * 计算预估时间
     */
    private fun calculateEstimatedTime(plugged: Int, batteryLevel: Int) {
        // Reads the isCharging field, so updateBatteryInfo must set it before calling. The
        // estimates are fixed text per level band, not computed from a charge rate. For example,
        // AC at level 50 fails the under-50 test, matches under-80 and gives the one-hour text,
        // while USB at level 19 gives the three-hour text.
        if (isCharging) {
            // 充电时间估算
            chargingTime = if (batteryLevel >= 100) {
                "已充满"
            } else {
                // Any other plug value, including -1 from a missing extra, takes the last branch,
                // whose bands match the AC ones.
                when (plugged) {
                    BatteryManager.BATTERY_PLUGGED_AC -> {
                        // 交流电充电
                        when {
                            batteryLevel < 20 -> "预计2小时充满"
                            batteryLevel < 50 -> "预计1小时30分钟充满"
                            batteryLevel < 80 -> "预计1小时充满"
                            else -> "预计30分钟充满"
                        }
                    }
                    BatteryManager.BATTERY_PLUGGED_USB -> {
                        // USB充电
                        when {
                            batteryLevel < 20 -> "预计3小时充满"
                            batteryLevel < 50 -> "预计2小时30分钟充满"
                            batteryLevel < 80 -> "预计2小时充满"
                            else -> "预计1小时充满"
                        }
                    }
                    BatteryManager.BATTERY_PLUGGED_WIRELESS -> {
                        // 无线充电
                        when {
                            batteryLevel < 20 -> "预计2小时30分钟充满"
                            batteryLevel < 50 -> "预计2小时充满"
                            batteryLevel < 80 -> "预计1小时30分钟充满"
                            else -> "预计45分钟充满"
                        }
                    }
                    else -> {
                        // 其他充电方式
                        when {
                            batteryLevel < 20 -> "预计2小时充满"
                            batteryLevel < 50 -> "预计1小时30分钟充满"
                            batteryLevel < 80 -> "预计1小时充满"
                            else -> "预计30分钟充满"
                        }
                    }
                }
            }
        } else {
            // 耗电时间预估
            dischargingTime = when {
                // The bands use strict greater-than. Level 85 gives the 12-hour text and 61 gives
                // 8 hours, but exactly 60 drops to 5 hours, and 20 or below gives 1 hour.
                batteryLevel > 80 -> "预计12小时用完"
                batteryLevel > 60 -> "预计8小时用完"
                batteryLevel > 40 -> "预计5小时用完"
                batteryLevel > 20 -> "预计3小时用完"
                else -> "预计1小时用完"
            }
        }
    }
    
    /**
     * 更新电池UI
     */
    private fun updateBatteryUI() {
        // Draws the three battery widgets from the fields alone, showing whichever estimate string
        // matches isCharging. Any exception is ignored.
        try {
            // 更新电量百分比
            binding.tvBatteryLevel.text = "当前电量: $batteryLevel%"
            
            // 更新电池图形
            binding.batteryView.setBatteryLevel(batteryLevel)
            binding.batteryView.setCharging(isCharging)
            
            // 更新充电状态
            val chargingText = if (isCharging) {
                chargingTime
            } else {
                dischargingTime
            }
            binding.tvChargingStatus.text = chargingText
            

            
        } catch (e: Exception) {
            // 更新UI失败，忽略异常
        }
    }
    
    /**
     * 设置应用点击事件
     */
    private fun setupAppClickListeners() {
    }

    /**
     * 检查是否有PACKAGE_USAGE_STATS权限
     */
    private fun hasUsageStatsPermission(): Boolean {
        // openUsageStatsSettings requests this same permission.
        return XXPermissions.isGranted(requireContext(), Manifest.permission.PACKAGE_USAGE_STATS)
    }

    /**
     * 检查是否有获取已安装应用的权限
     */
    private fun hasGetInstalledAppsPermission(): Boolean {
        // Reports the QUERY_ALL_PACKAGES grant through XXPermissions, the same check
        // loadInstalledApps and getInstalledApps perform.
        return XXPermissions.isGranted(requireContext(), Manifest.permission.QUERY_ALL_PACKAGES)
    }
    
    /**
     * 调试权限状态
     */
    private fun debugPermissionStatus() {
        // A logging helper run at the start of every loadInstalledApps call. It reads both grants
        // but changes no state.
        val hasUsageStatsPermission = hasUsageStatsPermission()
        val hasGetInstalledAppsPermission = hasGetInstalledAppsPermission()
        
        Log.d("ClassFragment", "权限状态调试:")
        Log.d("ClassFragment", "PACKAGE_USAGE_STATS: $hasUsageStatsPermission")
        Log.d("ClassFragment", "QUERY_ALL_PACKAGES: $hasGetInstalledAppsPermission")
        Log.d("ClassFragment", "isAppsLoaded: $isAppsLoaded")
        Log.d("ClassFragment", "isFragmentVisible: $isFragmentVisible")
    }
    
    /**
     * 获取耗电排行数据
     */
    private fun getBatteryUsageStats(): List<BatteryUsageItem> {
        // The visible result is the usage container ending in one of three states: the ranked
        // rows, a no-data hint, or a tap-to-grant button. The returned list mirrors the first case
        // and is empty in the other two.
        try {
            // 首先检查是否有PACKAGE_USAGE_STATS权限
            if (!hasUsageStatsPermission()) {
                Log.d("ClassFragment", "没有PACKAGE_USAGE_STATS权限，显示权限按钮")
                // 没有权限时显示权限设置按钮
                showBatteryUsagePermissionButton()
                return emptyList()
            }
            
            Log.d("ClassFragment", "PACKAGE_USAGE_STATS权限已授予，直接获取耗电数据")
            // 直接尝试获取耗电数据，不重新请求权限
            return getRealBatteryUsageStats()
            
        } catch (e: Exception) {
            Log.e("ClassFragment", "获取耗电数据失败", e)
            // 异常时显示权限设置按钮
            showBatteryUsagePermissionButton()
            return emptyList()
        }
    }
    
    /**
     * 获取真实耗电数据（使用UsageStatsManager）
     */
    private fun getRealBatteryUsageStats(): List<BatteryUsageItem> {
        try {
            
            // 基于UsageStatsManager统计前台使用时间
            val usageStatsManager = requireContext().getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
            val endTime = System.currentTimeMillis()
            // The window is the last 24 hours: 24 * 60 * 60 * 1000L = 86,400,000 ms before now.
            val startTime = endTime - 24 * 60 * 60 * 1000L // 24小时
            // INTERVAL_DAILY returns whole daily buckets that overlap the window. A package can
            // therefore appear in more than one bucket, and time from just outside the 24 hours
            // can be counted. The map below sums buckets per package.
            val stats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, startTime, endTime)
            
                          // 统计各应用的前台使用时间
              val appUsageTime = mutableMapOf<String, Long>()
              stats.forEach { usageStat ->
                  if (usageStat.totalTimeInForeground > 0) {
                      val packageName = usageStat.packageName
                      // Packages with zero foreground time are skipped, and repeated entries for
                      // one package add up, so buckets of 20 and 40 minutes give 60.
                      appUsageTime[packageName] = (appUsageTime[packageName] ?: 0L) + usageStat.totalTimeInForeground
                  }
              }
              
              // 按使用时间排序，取前30个
              val top30Apps = appUsageTime.entries
                  .sortedByDescending { it.value }
                  .take(30)
                  
                              // 计算总使用时间
              val totalUsageTime = top30Apps.sumOf { it.value }
              
              // 生成真实的耗电排行数据
              val realBatteryUsageStats = mutableListOf<BatteryUsageItem>()
              
              // 用于去重的应用名称集合
              val processedAppNames = mutableSetOf<String>()
              
              // Percentages are shares of the top 30's combined time, not of all usage: 3 hours
              // for one app out of 10 hours total gives 3 / 10 * 100 = 30. Truncation to Int drops
              // apps under 1 percent, and filtered or duplicate labels are removed after their
              // time was counted, so the shown percentages can sum to well under 100.
              top30Apps.forEach { (packageName, usageTime) ->
                  if (usageTime > 0 && totalUsageTime > 0) {
                      val percentage = (usageTime.toDouble() / totalUsageTime * 100).toInt()
                      if (percentage > 0) {
                          // 获取应用名称
                          val packageManager = requireContext().packageManager
                          // Falls back to the raw package name when the package cannot be
                          // resolved, for example an uninstalled app that is still present in the
                          // usage stats.
                          val appName = try {
                              val appInfo = packageManager.getApplicationInfo(packageName, 0)
                              packageManager.getApplicationLabel(appInfo).toString()
                          } catch (e: Exception) {
                              packageName // 如果获取不到名称，使用包名
                          }
                          
                          // 过滤掉系统组件和重复的应用
                          if (!isSystemComponent(appName) && !processedAppNames.contains(appName)) {
                              realBatteryUsageStats.add(BatteryUsageItem(appName = appName, usagePercentage = percentage))
                              processedAppNames.add(appName)
                          }
                      }
                  }
              }
            
            // A non-empty result is drawn at once. An empty one, including when every entry was
            // filtered out, shows the no-data hint.
            if (realBatteryUsageStats.isNotEmpty()) {
                // 更新UI
                updateBatteryUsageUI(realBatteryUsageStats)
                
                return realBatteryUsageStats
            } else {
                showNoBatteryUsageData()
                return emptyList()
            }
            
        } catch (e: Exception) {
            // Any exception here, including a missing usage service, replaces the ranking with the
            // grant button even when the permission is already held.
            Log.e("ClassFragment", "获取真实耗电数据失败", e)
            // 失败时显示权限设置按钮
            showBatteryUsagePermissionButton()
        }
        return emptyList()
    }
    
    /**
     * 判断是否为系统组件
     */
    private fun isSystemComponent(appName: String): Boolean {
        // 排除一些明显的系统组件
        val systemComponents = listOf(
            "系统界面", "系统桌面", "应用安装器", "权限管理", "权限控制器",
            "设置", "系统", "System UI", "System Desktop", "App Installer",
            "Permission Management", "Permission Controller", "Settings", "System"
        )
        
        // This is a substring test, not equality, and it is case-sensitive. "Settings" matches
        // "Quick Settings", and "系统" matches any label containing it.
        return systemComponents.any { component ->
            appName.contains(component)
        }
    }
    
    /**
     * 获取默认耗电数据
     */
    private fun getDefaultBatteryUsageStats(): List<BatteryUsageItem> {
        // Returns a fixed three-entry list with constant percentages, independent of any device
        // data.
        return listOf(
            BatteryUsageItem("微信", 32),
            BatteryUsageItem("相机", 18),
            BatteryUsageItem("音乐", 12)
        )
    }

    /**
     * 更新耗电排行UI
     */
    private fun updateBatteryUsageUI(batteryUsageStats: List<BatteryUsageItem>) {
        try {
            // 获取耗电排行容器
            val batteryUsageContainer = binding.root.findViewById<LinearLayout>(R.id.ll_battery_usage_container)
            
            // A missing container is skipped silently. Otherwise old rows, hints or the grant
            // button are removed before the new rows are added.
            if (batteryUsageContainer != null) {
                // 清空现有内容
                batteryUsageContainer.removeAllViews()
                
                // 添加耗电排行项
                batteryUsageStats.forEach { batteryUsage ->
                    val batteryUsageItemView = createBatteryUsageItemView(batteryUsage)
                    batteryUsageContainer.addView(batteryUsageItemView)
                }
            }
        } catch (e: Exception) {
            Log.e("ClassFragment", "更新耗电排行UI失败", e)
        }
    }
    
    /**
     * 创建耗电排行项视图
     */
    private fun createBatteryUsageItemView(batteryUsage: BatteryUsageItem): View {
        // Inflated without a parent like the app rows, so the XML root's layout parameters are not
        // applied.
        val itemView = LayoutInflater.from(requireContext()).inflate(R.layout.item_battery_usage, null)
        
        // 设置应用名称
        val appName = itemView.findViewById<TextView>(R.id.tv_app_name)
        appName.text = batteryUsage.appName
        
        // 设置使用百分比
        val percentage = itemView.findViewById<TextView>(R.id.tv_percentage)
        percentage.text = "${batteryUsage.usagePercentage}%"
        
        // 设置进度条
        val progressBar = itemView.findViewById<View>(R.id.progress_bar)
        // The bar is drawn as child views inside progress_container by updateProgressBar, rather
        // than by resizing a fixed view.
        val progressContainer = itemView.findViewById<LinearLayout>(R.id.progress_container)
        
        // 根据百分比更新进度条
        updateProgressBar(progressContainer, batteryUsage.usagePercentage)
        
        // 添加点击事件
        itemView.setOnClickListener {
            handleBatteryUsageItemClick(batteryUsage)
        }
        
        return itemView
    }
    
    /**
     * 处理耗电排行项点击事件
     */
    private fun handleBatteryUsageItemClick(batteryUsage: BatteryUsageItem) {
        // Matches the lowercased label against a short fixed set, so only rows labelled exactly
        // camera, gallery, album, music, 相机, 相册 or 音乐 react, and any other tap does nothing.
        // Lowercasing leaves the Chinese labels unchanged.
        when (batteryUsage.appName.lowercase()) {
            "camera", "相机" -> launchCameraWithPermission()
            "gallery", "相册", "album" -> launchGalleryWithPermission()
            "音乐", "music" -> launchAudioWorkshopWithPermission()
        }
    }
    
    /**
     * 更新进度条
     */
    private fun updateProgressBar(container: LinearLayout, percentage: Int) {
        // Clearing the container first means redrawing a row never stacks bars.
        try {
            
            
            // 清空容器
            container.removeAllViews()
            
            // 创建使用量进度条
            val usageBar = View(requireContext()).apply {
                val params = LinearLayout.LayoutParams(0, resources.getDimensionPixelSize(R.dimen.dp_8))
                // A width of 0 with weights splits the row in proportion: 30 percent gives weights
                // 30 and 70, so the used part takes 30 percent of the width. The height comes from
                // the dp_8 dimension resource.
                params.weight = percentage.toFloat()
                layoutParams = params
                setBackgroundColor(Color.parseColor("#FFB6C1"))
            }
            
            // 创建剩余部分
            val remainderBar = View(requireContext()).apply {
                val params = LinearLayout.LayoutParams(0, resources.getDimensionPixelSize(R.dimen.dp_8))
                params.weight = (100 - percentage).toFloat()
                layoutParams = params
                setBackgroundColor(Color.parseColor("#E5E7EB"))
            }
            
            container.addView(usageBar)
            container.addView(remainderBar)
            
        } catch (e: Exception) {
            Log.e("ClassFragment", "更新进度条失败", e)
        }
    }

    /**
     * 显示耗电权限设置按钮
     */
    private fun showBatteryUsagePermissionButton() {
        // Replaces anything in the usage container with tappable text that opens the explanation
        // dialog. It is the fallback for a missing grant, a denial, and any failure while reading
        // usage.
        try {
            val batteryUsageContainer = binding.root.findViewById<LinearLayout>(R.id.ll_battery_usage_container)
            if (batteryUsageContainer != null) {
                batteryUsageContainer.removeAllViews()
                
                val permissionButton = TextView(requireContext()).apply {
                    text = "点击获取耗电排行权限"
                    textSize = 16f
                    setTextColor(Color.parseColor("#3B82F6"))
                    gravity = Gravity.CENTER
                    setPadding(0, 40, 0, 40)

                    // The ripple drawable gives this plain TextView visible tap feedback.
                    setBackgroundResource(R.drawable.ripple_effect)
                    setOnClickListener {
                        openUsageStatsSettings()
                    }
                }
                batteryUsageContainer.addView(permissionButton)
            }
        } catch (e: Exception) {
            Log.e("ClassFragment", "显示耗电权限设置按钮失败", e)
        }
    }

    /**
     * 打开应用使用情况设置页面
     */
    private fun openUsageStatsSettings() {
        try {
            // 显示权限说明对话框
            AlertDialog.Builder(requireContext())
                .setTitle("需要耗电统计权限")
                .setMessage("为了显示真实的耗电排行数据，需要获取应用使用情况权限。点击确定后将弹出权限申请对话框。")
                .setPositiveButton("确定") { _, _ ->
                    // 使用XXPermissions请求权限
                    XXPermissions.with(requireContext())
                        .permission(Manifest.permission.PACKAGE_USAGE_STATS)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                // onGranted can report a partial grant with all false. Only a full
                                // grant reloads, and it calls getRealBatteryUsageStats directly
                                // because the grant was just confirmed.
                                if (all) {
                                    Log.d("ClassFragment", "PACKAGE_USAGE_STATS权限授予成功，获取耗电数据")
                                    // 权限授予成功，重新获取耗电数据
                                    getRealBatteryUsageStats()
                                } else {
                                    Log.d("ClassFragment", "PACKAGE_USAGE_STATS权限授予失败，显示权限设置按钮")
                                    // 权限授予失败，显示权限设置按钮
                                    showBatteryUsagePermissionButton()
                                }
                            }
                            
                            // A denial, including one flagged as permanent, only restores the
                            // grant button so the user can try again.
                            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                // 用户拒绝权限，显示权限设置按钮
                                showBatteryUsagePermissionButton()
                            }
                        })
                }
                .setNegativeButton("取消") { _, _ ->
                    // 用户取消，不做任何操作
                }
                .setCancelable(false)
                .show()
        } catch (e: Exception) {
            // 无法打开设置页面，忽略
        }
    }
    
    /**
     * 强制刷新应用列表（用于权限申请后重新加载）
     */
    private fun forceRefreshApps() {
        // Clears the loaded flag and the list before loading, so a load runs even after an earlier
        // success. loadInstalledApps still returns early if the fragment is detached or not marked
        // visible.
        Log.d("ClassFragment", "强制刷新应用列表")
        isAppsLoaded = false
        installedApps.clear()
        loadInstalledApps()
    }
    
    /**
     * 显示无应用统计状态
     */
    private fun showNoBatteryUsageData() {
        try {
            // Shown when the usage grant is held but no package survives the filters. A missing
            // permission shows the grant button instead.
            val batteryUsageContainer = binding.root.findViewById<LinearLayout>(R.id.ll_battery_usage_container)
            if (batteryUsageContainer != null) {
                batteryUsageContainer.removeAllViews()
                val noDataText = TextView(requireContext()).apply {
                    text = "暂无应用耗电数据"
                    textSize = 16f
                    setTextColor(Color.parseColor("#6B7280"))
                    gravity = Gravity.CENTER
                    setPadding(0, 40, 0, 40)
                }
                batteryUsageContainer.addView(noDataText)
            }
        } catch (e: Exception) {
            Log.e("ClassFragment", "显示暂无应用提示失败", e)
        }
    }


}
