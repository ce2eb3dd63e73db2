/*
 * Builds a tools page whose buttons each open a separate activity, some of them behind a runtime
 * permission check, plus a feedback box. The calculator, schedule, notes and alarm buttons go
 * straight to a navigate method, and each of those turns a launch failure into a toast. The
 * weather button checks location with ContextCompat and, if needed, asks through the platform
 * requestPermissions; the answer comes back to onRequestPermissionsResult, keyed by request code.
 * The audio workshop button instead goes through checkManagePermissions, an explanatory
 * PerMissionDialog and an XXPermissions request whose callback does the navigation. The dialog is
 * held in a field, created on first use and reused afterward.
 */
package com.albevex.zzrjk.tool

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.albevex.zzrjk.R
import com.albevex.zzrjk.alarm.AlarmActivity
import com.albevex.zzrjk.audio.AudioWorkshopActivity
import com.albevex.zzrjk.base.EngineFragment
import com.albevex.zzrjk.calculator.CalculatorActivity
import com.albevex.zzrjk.databinding.FragmentToolBinding
import com.albevex.zzrjk.notes.NotesActivity
import com.albevex.zzrjk.schedule.ScheduleActivity
import com.albevex.zzrjk.utils.PerMissionDialog
import com.albevex.zzrjk.weather.WeatherActivity

class ToolFragment : EngineFragment<FragmentToolBinding>(R.layout.fragment_tool) {
    /**
     * Null until the first audio permission prompt; showPerMissionDialog builds it then, and later
     * calls reuse the same instance.
     */
    private var mPerMissionDialog: PerMissionDialog? = null

    /**
     * Request codes tell the two platform permission requests apart in onRequestPermissionsResult;
     * the XXPermissions audio path does not use them.
     */
    companion object {
        private const val AUDIO_PERMISSIONS_REQUEST_CODE = 2001
        private const val LOCATION_PERMISSIONS_REQUEST_CODE = 2002
    }

    /**
     * Nothing is prepared here; the page is driven entirely by the click handlers set in initView.
     */
    override fun initData() {}

    override fun initView() {
        // 提交反馈按钮点击事件
        binding.btnSubmitFeedback.setOnClickListener {
            submitFeedback()
        }
        
        // 为功能按钮添加点击事件
        setupToolClickListeners()
    }
    
    private fun setupToolClickListeners() {
        // 科学计算器
        binding.tvScientificCalculator.setOnClickListener {
            navigateToCalculator()
        }
        
        // 音频工坊
        binding.tvAudioWorkshop.setOnClickListener {
            // The lambda runs only when every permission is already held; otherwise the
            // explanatory dialog is shown first and navigation happens later from the
            // XXPermissions callback.
            checkManagePermissions {
                navigateToAudioWorkshop()
            }
        }
        
        // 日程记录
        binding.tvScheduleRecord.setOnClickListener {
            navigateToSchedule()
        }
        
        // 小记记事本
        binding.tvNotebook.setOnClickListener {
            navigateToNotes()
        }
        
        // 天气预报
        binding.tvWeatherForecast.setOnClickListener {
            // Either fine or coarse location is enough to open the weather page.
            launchWeatherWithPermission()
        }
        
        // 闹钟提醒
        binding.tvAlarm.setOnClickListener {
            navigateToAlarm()
        }
    }

    /**
     * 带权限检查的音频工坊启动方法
     */
    private fun launchAudioWorkshopWithPermission() {
        // 检查是否已经有音频权限
        val hasAudioPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 (TIRAMISU) split storage reads into media types, so audio access is
            // checked as READ_MEDIA_AUDIO there and as READ_EXTERNAL_STORAGE on older versions.
            ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }

        if (hasAudioPermission) {
            // 已有权限，直接启动音频工坊
            navigateToAudioWorkshop()
        } else {
            // 没有权限，提示并请求权限
            Toast.makeText(
                requireContext(),
                "音频工坊功能需要音频读取权限才能正常使用",
                Toast.LENGTH_LONG
            ).show()
            // The answer arrives in onRequestPermissionsResult under
            // AUDIO_PERMISSIONS_REQUEST_CODE, which opens the workshop when access is granted.
            requestAudioPermissions()
        }

    }

    /**
     * 请求音频权限的方法
     */
    private fun requestAudioPermissions() {
        // 根据Android版本选择不同的音频权限
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Only one permission is requested, which is why the result branch reads
            // grantResults[0] alone.
            arrayOf(Manifest.permission.READ_MEDIA_AUDIO)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        
        requestPermissions(
            permissions,
            AUDIO_PERMISSIONS_REQUEST_CODE
        )
    }

    /**
     * 处理权限请求结果
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, 
        permissions: Array<out String>, 
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request codes other than the two constants fall through with no action.
        when (requestCode) {
            AUDIO_PERMISSIONS_REQUEST_CODE -> {
                // An empty grantResults, which the platform returns when the request is
                // interrupted, counts as a denial and shows the long toast.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 音频权限已授予，可以正常启动音频工坊
                    Toast.makeText(
                        requireContext(),
                        "音频权限已授予，正在打开音频工坊",
                        Toast.LENGTH_SHORT
                    ).show()
                    navigateToAudioWorkshop()
                } else {
                    // 音频权限被拒绝，显示提示
                    Toast.makeText(
                        requireContext(),
                        "音频权限被拒绝，无法使用音频工坊功能",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            // This branch handles the fine and coarse location request. Either grant opens the
            // weather page, as in launchWeatherWithPermission.
            LOCATION_PERMISSIONS_REQUEST_CODE -> {
                // For grantResults [DENIED, GRANTED], where the user allowed only approximate
                // location, contains still finds a grant and the weather page opens.
                if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                    // 位置权限已授予，可以正常启动天气
                    Toast.makeText(
                        requireContext(),
                        "位置权限已授予，正在打开天气",
                        Toast.LENGTH_SHORT
                    ).show()
                    navigateToWeather()
                } else {
                    // 位置权限被拒绝，显示提示
                    Toast.makeText(
                        requireContext(),
                        "位置权限被拒绝，无法使用天气功能",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
    
    /**
     * 带权限检查的天气功能启动方法
     */
    private fun launchWeatherWithPermission() {
        // 检查是否已经有位置权限
        val hasLocationPermission = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
        
        // Unlike the audio path, no toast is shown first; the system prompt appears at once.
        if (hasLocationPermission) {
            // 已有权限，直接启动天气
            navigateToWeather()
        } else {
            // 没有权限，请求权限
            requestLocationPermissions()
        }
    }
    
    /**
     * 请求位置权限的方法
     */
    private fun requestLocationPermissions() {
        // 请求精确位置和粗略位置权限
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        
        // Both are asked together so the user can choose precise or approximate location; the
        // result lands in the LOCATION_PERMISSIONS_REQUEST_CODE branch.
        requestPermissions(
            permissions,
            LOCATION_PERMISSIONS_REQUEST_CODE
        )
    }
    
    // 导航到科学计算器
    private fun navigateToCalculator() {
        // Launch failures, such as an activity missing from the manifest, are caught and shown as
        // a short toast with the exception message instead of crashing; the other navigate methods
        // follow the same pattern.
        try {
            val intent = Intent(requireContext(), CalculatorActivity::class.java)
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "跳转计算器失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
    
    // 导航到音频工坊
    private fun navigateToAudioWorkshop() {
        try {
            val intent = Intent(requireContext(), AudioWorkshopActivity::class.java)
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "跳转音频工坊失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
    
    // 导航到日程页面
    private fun navigateToSchedule() {
        try {
            val intent = Intent(requireContext(), ScheduleActivity::class.java)
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "跳转日程页面失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
    
    // 导航到笔记页面
    private fun navigateToNotes() {
        try {
            val intent = Intent(requireContext(), NotesActivity::class.java)
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "跳转笔记页面失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
    
    // 导航到天气页面
    private fun navigateToWeather() {
        try {
            val intent = Intent(requireContext(), WeatherActivity::class.java)
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "跳转天气页面失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
    
    // 导航到闹钟页面
    private fun navigateToAlarm() {
        try {
            val intent = Intent(requireContext(), AlarmActivity::class.java)
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "跳转闹钟页面失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
    
    private fun submitFeedback() {
        // Trimming makes whitespace-only input count as empty, so "   " triggers the prompt and
        // leaves the field untouched.
        val feedbackContent = binding.etFeedback.text.toString().trim()
        if (feedbackContent.isEmpty()) {
            Toast.makeText(requireContext(), "请输入反馈内容", Toast.LENGTH_SHORT).show()
            return
        }
        
        // 模拟提交反馈
        Toast.makeText(requireContext(), "反馈提交成功，感谢您的建议！", Toast.LENGTH_LONG).show()
        // Clearing happens only after a non-empty entry, so the early return keeps rejected text
        // in the box.
        binding.etFeedback.text.clear()
    }
    /**
     * 检查音频、录音和存储权限
     */
    private fun checkManagePermissions(getPermissionSuccess: () -> Unit) {
        // Three permissions must all be held: the version-dependent audio read (media on Android
        // 13 and above, legacy storage before), storage write and microphone.
        val list: MutableList<String> = mutableListOf()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            list.add(Manifest.permission.READ_MEDIA_AUDIO)
        } else {
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        list.add(Manifest.permission.RECORD_AUDIO)

        // isGranted is true only if every entry in the list is granted, so lacking just
        // RECORD_AUDIO still shows the dialog.
        if (!XXPermissions.isGranted(requireActivity(), list)) {
            // On this path getPermissionSuccess is not called; navigation after the dialog comes
            // from onGranted in requestPermissionList.
            showPerMissionDialog()
        } else {
            getPermissionSuccess()
        }
    }
    private fun showPerMissionDialog() {
        // Built once per fragment instance with the host activity, then reused on later clicks.
        if (mPerMissionDialog == null) {
            mPerMissionDialog = PerMissionDialog.buildDialog(requireActivity())
        }
        // The callback and tips are set again on every call, before show.
        mPerMissionDialog?.setTipsDialogCallBack(object : PerMissionDialog.TipsDialogCallBack {
            override fun onAction() {
                // Same set as in checkManagePermissions, in a different order, so the request
                // covers exactly what isGranted tested.
                val permissionList: MutableList<String> = mutableListOf()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionList.add(Manifest.permission.READ_MEDIA_AUDIO)
                } else {
                    permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
                permissionList.add(Manifest.permission.RECORD_AUDIO)
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                requestPermissionList(permissionList)
            }

            // Dismissing the dialog does nothing further; the user stays on the tools page and can
            // tap again.
            override fun onCancel() {
            }
        })
        mPerMissionDialog?.setTips("需要麦克风，访问音频文件和存储权限，以便录制音频和播放本地音频")
        mPerMissionDialog?.show()
    }

    private fun requestPermissionList(permissionList: MutableList<String>) {
        // The request is started through this fragment, and its result comes back to the
        // OnPermissionCallback below.
        XXPermissions.with(this)
            .permission(permissionList)
            .request(object : OnPermissionCallback {
                // This callback opens the audio workshop once all are granted. Results come back
                // through the XXPermissions callback, not through onRequestPermissionsResult.
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // 权限已授予，打开音频工坊
                    if (allGranted) navigateToAudioWorkshop()
                }

                // This toast is shown for any denial, whether or not doNotAskAgain is set. A
                // partial grant opens nothing, because onGranted acts only when allGranted is
                // true.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    Toast.makeText(requireActivity(), "请授予必要权限以继续", Toast.LENGTH_SHORT).show()
                }
            })
    }
}
