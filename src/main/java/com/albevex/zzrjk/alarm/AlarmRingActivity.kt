/*
 * Sound and vibration objects are kept in fields so stopRinging can end both. It runs from the
 * stop button and again from onDestroy. The title falls back to a default when the intent has
 * none. The clock shows the time the screen opened, formatted once.
 */
package com.albevex.zzrjk.alarm

import android.content.Context
import android.media.AudioAttributes
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.albevex.zzrjk.databinding.ActivityAlarmRingBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 响铃界面：显示闹钟标题和当前时间，播放默认闹钟铃声，按需震动，点击停止后关闭
 */
class AlarmRingActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAlarmRingBinding
    private var ringtone: Ringtone? = null
    private var vibrator: Vibrator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 锁屏时也显示并点亮屏幕
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        }
        binding = ActivityAlarmRingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvAlarmTitle.text = intent.getStringExtra("ALARM_TITLE") ?: "闹钟"
        binding.tvCurrentTime.text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        binding.btnStop.setOnClickListener {
            // Stops before finishing, so the sound ends at the tap rather than when the activity
            // is destroyed.
            stopRinging()
            finish()
        }

        startRinging(intent.getBooleanExtra("isVibrate", false))
    }

    private fun startRinging(isVibrate: Boolean) {
        // 播放默认闹钟铃声，没有闹钟铃声时用通知铃声
        try {
            val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
                ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // When no ringtone can be obtained, nothing plays and the field stays null.
            ringtone = RingtoneManager.getRingtone(this, uri)?.apply {
                audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
                // Looping exists only from API 28; on earlier versions the sound plays once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) isLooping = true
                play()
            }
        } catch (e: Exception) {
            // A playback failure is only logged, so vibration below still starts.
            Log.e("AlarmRingActivity", "播放铃声失败", e)
        }

        // 震动：响1秒停1秒，一直重复到停止
        if (isVibrate) {
            vibrator = (getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.apply {
                val pattern = longArrayOf(0, 1000, 1000)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Repeat index 0 restarts the pattern at its first element, so the cycle of 0
                    // ms delay, 1 s on and 1 s off runs until cancel.
                    vibrate(VibrationEffect.createWaveform(pattern, 0))
                } else {
                    @Suppress("DEPRECATION")
                    vibrate(pattern, 0)
                }
            }
        }
    }

    private fun stopRinging() {
        ringtone?.stop()
        // Nulling both fields makes the second call, from onDestroy, do nothing.
        ringtone = null
        vibrator?.cancel()
        vibrator = null
    }

    override fun onDestroy() {
        stopRinging()
        super.onDestroy()
    }
}
