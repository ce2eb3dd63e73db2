/*
 * Copies the id, title and vibrate flag from the broadcast into the ring screen's intent. A
 * missing vibrate flag becomes false, and missing strings stay null.
 */
package com.albevex.zzrjk.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * 闹钟广播接收器：收到 AlarmActivity 设置的 "ALARM_ACTION" 后打开响铃界面
 */
class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "ALARM_ACTION") return
        Log.d("AlarmReceiver", "闹钟响铃: ${intent.getStringExtra("ALARM_TITLE")}")

        val ringIntent = Intent(context, AlarmRingActivity::class.java).apply {
            // A receiver's context has no activity task, so starting an activity from it needs
            // this flag.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("ALARM_ID", intent.getStringExtra("ALARM_ID"))
            putExtra("ALARM_TITLE", intent.getStringExtra("ALARM_TITLE"))
            putExtra("isVibrate", intent.getBooleanExtra("isVibrate", false))
        }
        context.startActivity(ringIntent)
    }
}
