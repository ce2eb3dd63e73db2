/*
 * Serves as a home screen of feature buttons, and each button's action passes through the gate in
 * showPop before it runs. When SerialConfig.adFlag is 1, a button's first use shows a dialog
 * offering a reward video. A successful ad stores a per-button flag in SharedPreferencesUtil so
 * later clicks go straight through, and initData clears all those flags. Weather and audio add a
 * permission step after the gate. Weather asks through ActivityCompat and finishes in
 * onRequestPermissionsResult, while audio checks and asks through XXPermissions behind a
 * PerMissionDialog explanation.
 */
package com.albevex.zzrjk.homepage

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.albevex.zzrjk.R
import com.albevex.zzrjk.ad.AdUtil
import com.albevex.zzrjk.alarm.AlarmActivity
import com.albevex.zzrjk.audio.AudioWorkshopActivity
import com.albevex.zzrjk.base.EngineFragment
import com.albevex.zzrjk.base.throttleClick
import com.albevex.zzrjk.calculator.CalculatorActivity
import com.albevex.zzrjk.databinding.FragmentHomepageBinding
import com.albevex.zzrjk.dial.CustomDialog
import com.albevex.zzrjk.notes.NotesActivity
import com.albevex.zzrjk.schedule.ScheduleActivity
import com.albevex.zzrjk.splash.MainActivity
import com.albevex.zzrjk.splash.SerialConfig
import com.albevex.zzrjk.utils.PerMissionDialog
import com.albevex.zzrjk.utils.SharedPreferencesUtil
import com.albevex.zzrjk.weather.WeatherActivity

class HomePageFragment : EngineFragment<FragmentHomepageBinding>(R.layout.fragment_homepage) {

    /**
     * Created on first need in showPerMissionDialog and then kept, so repeated audio taps reuse
     * one dialog instance.
     */
    private var mPerMissionDialog: PerMissionDialog? = null

    companion object {
        /**
         * The two request codes let onRequestPermissionsResult tell the audio result from the
         * location result; any other code matches no branch of the when and is ignored here.
         */
        private const val AUDIO_PERMISSIONS_REQUEST_CODE = 2001
        private const val LOCATION_PERMISSIONS_REQUEST_CODE = 3001
        /**
         * Each popup flag key is this prefix plus a button id below, e.g. popup_shown_ plus
         * weather gives popup_shown_weather.
         */
        private const val KEY_POPUP_SHOWN_PREFIX = "popup_shown_"
        private const val BTN_CALCULATOR = "calculator"
        private const val BTN_WEATHER = "weather"
        private const val BTN_ALARM = "alarm"
        private const val BTN_NOTES = "notes"
        private const val BTN_SCHEDULE = "schedule"
        private const val BTN_DOWNLOAD = "download"
        private const val BTN_AUDIO = "audio"
    }

    /**
     * Because the reset runs here, an unlock earned through a rewarded ad lasts only until the
     * next initData call.
     */
    override fun initData() {
        // 每次进入应用时重置弹窗状态，以便重新展示
        resetPopupStatus()
    }
    
    /**
     * 重置所有弹窗展示状态，使弹窗可以在应用每次重新启动时重新展示
     */
    private fun resetPopupStatus() {
         // Writes false for all seven button ids; a new button gated by showPop needs its own line
         // here, or its flag is never cleared.
         SharedPreferencesUtil.getInstance().setBooleanValue(KEY_POPUP_SHOWN_PREFIX + BTN_CALCULATOR, false)
         SharedPreferencesUtil.getInstance().setBooleanValue(KEY_POPUP_SHOWN_PREFIX + BTN_WEATHER, false)
         SharedPreferencesUtil.getInstance().setBooleanValue(KEY_POPUP_SHOWN_PREFIX + BTN_ALARM, false)
         SharedPreferencesUtil.getInstance().setBooleanValue(KEY_POPUP_SHOWN_PREFIX + BTN_NOTES, false)
         SharedPreferencesUtil.getInstance().setBooleanValue(KEY_POPUP_SHOWN_PREFIX + BTN_SCHEDULE, false)
         SharedPreferencesUtil.getInstance().setBooleanValue(KEY_POPUP_SHOWN_PREFIX + BTN_DOWNLOAD, false)
         SharedPreferencesUtil.getInstance().setBooleanValue(KEY_POPUP_SHOWN_PREFIX + BTN_AUDIO, false)
    }

    /**
     * Every listener below routes its action through showPop, so the action runs either at once or
     * only after a rewarded ad succeeds.
     */
    override fun initView() {
        // 计算器功能
        binding.btnCalculator.setOnClickListener {
            showPop(BTN_CALCULATOR) {
                val intent = Intent(requireContext(), CalculatorActivity::class.java)
                startActivity(intent)
            }
        }

        // 天气功能
        binding.btnWeather.setOnClickListener {
            // Either location permission is enough: if fine or coarse is already granted, the
            // screen opens without asking.
            showPop(BTN_WEATHER) {
                // 检查是否已经授予位置权限
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // 已经获得权限，直接打开天气页面
                    val intent = Intent(requireContext(), WeatherActivity::class.java)
                    startActivity(intent)
                } else {
                    // 没有权限，提示并申请权限
                    Toast.makeText(
                        requireContext(),
                        "天气功能需要位置权限才能获取当前位置的天气",
                        Toast.LENGTH_LONG
                    ).show()
                    // 申请权限
                    requestLocationPermission()
                }
            }
        }

        // 闹钟功能
        binding.btnAlarm.setOnClickListener {
            showPop(BTN_ALARM) {
                val intent = Intent(requireContext(), AlarmActivity::class.java)
                startActivity(intent)
            }
        }

        // 笔记功能
        binding.btnNotes.setOnClickListener {
            showPop(BTN_NOTES) {
                val intent = Intent(requireContext(), NotesActivity::class.java)
                startActivity(intent)
            }
        }

        // 日程功能
        binding.btnSchedule.setOnClickListener {
            showPop(BTN_SCHEDULE) {
                val intent = Intent(requireContext(), ScheduleActivity::class.java)
                startActivity(intent)
            }
        }

        // 切换到下载列表页面
        binding.btnDownload.throttleClick {
            // This button uses throttleClick rather than setOnClickListener, and after the gate it
            // acts only when the host activity is a MainActivity; under any other host the click
            // does nothing.
            showPop(BTN_DOWNLOAD) {
                val act = requireActivity()
                if (act is MainActivity) {
                    act.switchToPage(2)
                }
            }
        }
        
        // 音频工场功能
        binding.btnAudio.setOnClickListener {
            showPop(BTN_AUDIO) {
                // Only the success path is passed; when permissions are missing,
                // checkManagePermissions shows the explanation dialog, and the workshop opens
                // later from requestPermissionList's callback.
                checkManagePermissions(
                    getPermissionSuccess = {
                        // 已获取权限，直接进入音频工场
                        navigateToAudioWorkshop()
                    },
                )
            }
        }
    }
    
    /**
     * 跳转的音频工场
     */
    private fun navigateToAudioWorkshop() {
        val intent = Intent(requireContext(), AudioWorkshopActivity::class.java)
        startActivity(intent)
    }
    
    /**
     * 申请位置权限
     */
    private fun requestLocationPermission() {
        // 请求位置权限
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            LOCATION_PERMISSIONS_REQUEST_CODE
        )
    }

    /**
     * 请求音频权限
     */
    private fun requestAudioPermissions() {
        // 根据Android版本选择请求的权限
        val permissions = mutableListOf<String>()
        
        // On API 33 and above audio files are read through READ_MEDIA_AUDIO, older releases use
        // READ_EXTERNAL_STORAGE, so exactly one permission goes into this request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13+
            permissions.add(Manifest.permission.READ_MEDIA_AUDIO)
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        // 请求权限
        ActivityCompat.requestPermissions(
            requireActivity(),
            permissions.toTypedArray(),
            AUDIO_PERMISSIONS_REQUEST_CODE
        )
    }
    
    /**
     * 权限请求结果回调
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            AUDIO_PERMISSIONS_REQUEST_CODE -> {
                // Only the first result is checked because the audio request carries a single
                // permission, e.g. on Android 13 grantResults[0] is the READ_MEDIA_AUDIO outcome;
                // an empty array, as when the request is interrupted, counts as denied.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 权限已授予
                    Toast.makeText(
                        requireContext(),
                        "音频读取权限已授予，正在进入音频工坊",
                        Toast.LENGTH_SHORT
                    ).show()
                    
                    // 权限已授予，转到音频工场
                    navigateToAudioWorkshop()
                } else {
                    // 权限被拒绝，显示提示
                    Toast.makeText(
                        requireContext(),
                        "音频工坊功能需要音频读取权限才能正常使用",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            // Fine or coarse location alone is enough, as in the check before asking.
            LOCATION_PERMISSIONS_REQUEST_CODE -> {
                // For example, results of [DENIED, GRANTED] for fine and coarse still open the
                // weather screen.
                if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                    // 权限已授予
                    Toast.makeText(
                        requireContext(),
                        "位置权限已授予，正在进入天气页面",
                        Toast.LENGTH_SHORT
                    ).show()
                    
                    // 权限已授予，打开天气页面
                    val intent = Intent(requireContext(), WeatherActivity::class.java)
                    startActivity(intent)
                } else {
                    // 权限被拒绝，显示提示
                    Toast.makeText(
                        requireContext(),
                        "天气功能需要位置权限才能获取当前位置的天气",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * 判断是否具有相关权限与权限弹框展示
     */
    private fun checkManagePermissions(getPermissionSuccess: () -> Unit) {
        // Three permissions are checked together: the version-specific read permission,
        // WRITE_EXTERNAL_STORAGE and RECORD_AUDIO.
        val permissionList = mutableListOf<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13+
            permissionList.add(Manifest.permission.READ_MEDIA_AUDIO)
        } else {
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        permissionList.add(Manifest.permission.RECORD_AUDIO)

        // The success callback runs only when XXPermissions reports this list granted; otherwise
        // nothing is requested yet, and the user first sees the explanation dialog.
        val isGranted = XXPermissions.isGranted(requireActivity(), permissionList)
        if (!isGranted) {
            showPerMissionDialog()
        } else {
            getPermissionSuccess.invoke()
        }
    }

    /**
     * 构建权限弹框提示，用以给用户去指引授权
     */
    private fun showPerMissionDialog() {
        if (mPerMissionDialog == null) {
            mPerMissionDialog = PerMissionDialog.buildDialog(requireActivity())
        }
        // The callback and tips are set again on every call, replacing the earlier ones on the
        // reused dialog.
        mPerMissionDialog?.setTipsDialogCallBack(object : PerMissionDialog.TipsDialogCallBack {
            override fun onAction() {
                // Builds the same three permissions as checkManagePermissions, in a different
                // order, so the request covers exactly what was checked.
                val permissionList = mutableListOf<String>().apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13+
                        add(Manifest.permission.READ_MEDIA_AUDIO)
                    } else {
                        add(Manifest.permission.READ_EXTERNAL_STORAGE)
                    }
                    add(Manifest.permission.RECORD_AUDIO)
                    add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                requestPermissionList(permissionList)
            }

            // Cancelling requests nothing, so the audio screen stays closed until the next tap.
            override fun onCancel() {
            }
        })
        mPerMissionDialog?.setTips("需要麦克风，访问音频文件和存储权限，以便录制音频和播放本地音频")
        mPerMissionDialog?.show()
    }

    /**
     * 根据权限获取授权
     */
    private fun requestPermissionList(permissionList: MutableList<String>) {
        // XXPermissions is given this fragment and the list, and its callback decides whether the
        // workshop opens.
        XXPermissions.with(this)
            .permission(permissionList)
            .request(object : OnPermissionCallback {
                // The audio workshop opens only when every requested permission is granted.
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (allGranted) navigateToAudioWorkshop()
                }

                // Any denial, whether or not doNotAskAgain is set, only shows a toast; if the
                // permissions are still missing, the next audio tap fails the check again and
                // shows the explanation dialog.
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    Toast.makeText(requireActivity(), "请授予必要权限以继续", Toast.LENGTH_SHORT).show()
                }
            })
    }

    private fun showPop(buttonId: String, onConfirm: () -> Unit) {

        // With adFlag anything but 1 the gate is off: the action runs at once and no flag is read
        // or written.
        if (SerialConfig.adFlag != 1){
            onConfirm.invoke()
            return
        }
        
        // 检查是否已经为该按钮显示过弹窗
        val key = KEY_POPUP_SHOWN_PREFIX + buttonId
        // A stored true means this button was unlocked by a successful ad since the last reset in
        // initData.
        if (SharedPreferencesUtil.getInstance().getBooleanValue(key, false)) {
            // 如果已经显示过，直接执行回调函数
            onConfirm.invoke()
            return
        }
        
        val customDialog = CustomDialog(
            requireActivity(),
            R.style.customDialog,
            R.layout.medium_pop_with_title
        )
        // The views are looked up only after show(), and the results are used without null checks,
        // so the layout must contain cancel, ok, tv_content and tv_title.
        customDialog.show()


        val cancel = customDialog.findViewById<TextView>(R.id.cancel)
        val ok = customDialog.findViewById<TextView>(R.id.ok)
        val tvContent = customDialog.findViewById<TextView>(R.id.tv_content)
        val tvTitle = customDialog.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = "系统提示"
        tvContent.text = "观看视频永久解锁此功能"

        ok.text = "确定"


        cancel.text = "取消"
        // The dialog closes before the ad is requested, so if the ad fails, no dialog stays on
        // screen and the next click shows it again.
        ok.setOnClickListener {
            customDialog.dismiss()
            AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                override fun onSuccess() {
                    // The action runs first and the flag is stored after it; only this success
                    // path marks the button as unlocked.
                    onConfirm.invoke()
                    // 标记该按钮的弹窗已展示，后续不再展示
                    SharedPreferencesUtil.getInstance().setBooleanValue(key, true)
                }

                // Failure does nothing: the flag stays false, so the reward dialog returns on the
                // next click of the same button.
                override fun onFailure() {
                }

            })
        }
        // Cancel stores nothing and skips the action, leaving the button locked.
        cancel.setOnClickListener {
            customDialog.dismiss()
        }
    }
}
