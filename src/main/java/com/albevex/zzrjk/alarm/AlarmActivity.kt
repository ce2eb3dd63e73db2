/*
 * Shows the alarms kept by AlarmCacheManager and keeps three copies of them in step: the system
 * AlarmManager, the cache, and the in-memory list shown through AlarmAdapter. onCreate must set
 * cacheManager and alarmManager before the list loads and the listeners attach, because every
 * later handler uses both. Each add, toggle, edit or delete follows the same path: schedule or
 * cancel through AlarmManager, write the cache, then change the list entry and notify the adapter
 * at that position. Scheduling and cancelling each build a broadcast PendingIntent to
 * AlarmReceiver whose request code is the hash of the alarm id, so a cancel finds the intent an
 * earlier schedule registered.
 */
package com.albevex.zzrjk.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.albevex.zzrjk.R
import com.albevex.zzrjk.databinding.ActivityAlarmBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AlarmActivity : AppCompatActivity() {
    /**
     * This same list object is handed to AlarmAdapter and is only changed in place, each time
     * followed by a notify call; assigning a new list here would leave the adapter showing the old
     * one.
     */
    private val alarmList = mutableListOf<AlarmItem>()
    private lateinit var alarmAdapter: AlarmAdapter
    private lateinit var alarmManager: AlarmManager
    private lateinit var cacheManager: AlarmCacheManager
    private lateinit var binding: ActivityAlarmBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlarmBinding.inflate(layoutInflater)
        setContentView(binding.root)

        statusBarColor(ContextCompat.getColor(this, R.color.white))
        darkMode(true)

        // 初始化缓存管理器
        cacheManager = AlarmCacheManager.getInstance(this)
        alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager

        initToolbar()
        initRecyclerView()
        // Must run after initRecyclerView, since it calls notifyDataSetChanged on the lateinit
        // alarmAdapter.
        loadAlarmsFromCache()
        initClickListeners()
    }

    private fun initToolbar() {
        binding.toolbarTitle.text = "闹钟管理"
    }

    private fun initRecyclerView() {
        alarmAdapter = AlarmAdapter(
            alarmList = alarmList,
            onSwitchClick = { alarmItem ->
                val position = alarmList.indexOfFirst { it.id == alarmItem.id }
                if (position != -1) {
                    // 更新数据
                    if (alarmItem.isEnabled) {
                        // Scheduling an alarm that already has a pending broadcast replaces it,
                        // because the request code and intent match and FLAG_UPDATE_CURRENT is
                        // set.
                        scheduleAlarm(alarmItem)
                    } else {
                        cancelAlarm(alarmItem)
                    }

                    // 更新缓存
                    cacheManager.updateAlarm(alarmItem)

                    // 更新列表
                    alarmList[position] = alarmItem
                    alarmAdapter.notifyItemChanged(position)
                }
            },
            onItemClick = { alarmItem ->
                showAlarmDetailDialog(alarmItem)
            }
        )

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@AlarmActivity)
            adapter = alarmAdapter
        }
    }

    private fun loadAlarmsFromCache() {
        val cachedAlarms = cacheManager.loadAlarms()
        alarmList.clear()
        alarmList.addAll(cachedAlarms)
        // The whole contents were replaced, so no single-item notify would be enough here.
        alarmAdapter.notifyDataSetChanged()
        updateEmptyView()
    }

    private fun initClickListeners() {
        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.fabAddAlarm.setOnClickListener {
            showAddAlarmDialog()
        }
    }

    private fun showAddAlarmDialog() {
        // The cache is written first, then the system alarm is set only if enabled, and the new
        // item goes to index 0 so the newest alarm shows at the top.
        AddAlarmDialog(this) { newAlarm ->
            // 添加到缓存
            cacheManager.addAlarm(newAlarm)

            // 设置系统闹钟
            if (newAlarm.isEnabled) {
                scheduleAlarm(newAlarm)
            }

            // 更新列表
            alarmList.add(0, newAlarm)
            alarmAdapter.notifyItemInserted(0)
            updateEmptyView()
        }.show()
    }

    private fun showAlarmDetailDialog(alarmItem: AlarmItem) {
        AlarmDetailDialog(this, alarmItem,
            onAction = { action, item ->
                when (action) {
                    AlarmDetailDialog.ACTION_EDIT -> showEditAlarmDialog(item)
                    AlarmDetailDialog.ACTION_DELETE -> {
                        // Delete finds the row with indexOf, that is by AlarmItem equality rather
                        // than by id; when no equal item is listed, nothing is cancelled or
                        // removed.
                        val position = alarmList.indexOf(item)
                        if (position != -1) {
                            // Cancelling comes before the cache and list removal so that no
                            // broadcast stays pending for an alarm that has been deleted.
                            cancelAlarm(item)
                            cacheManager.deleteAlarm(item.id)
                            alarmList.removeAt(position)
                            alarmAdapter.notifyItemRemoved(position)
                            updateEmptyView()
                        }
                    }
                }
            },
            onStatusChanged = { updatedAlarm ->
                // 更新闹钟信息
                val position = alarmList.indexOfFirst { it.id == updatedAlarm.id }
                if (position != -1) {
                    // 重新设置闹钟
                    if (updatedAlarm.isEnabled) {
                        scheduleAlarm(updatedAlarm)
                    } else {
                        cancelAlarm(updatedAlarm)
                    }

                    // 更新缓存
                    cacheManager.updateAlarm(updatedAlarm)

                    // 更新列表
                    alarmList[position] = updatedAlarm
                    alarmAdapter.notifyItemChanged(position)
                }
            }
        ).show()
    }
    private fun showEditAlarmDialog(alarmItem: AlarmItem) {
        EditAlarmDialog(this, alarmItem) { updatedAlarm ->
            // 更新闹钟
            val position = alarmList.indexOfFirst { it.id == updatedAlarm.id }
            if (position != -1) {
                // 取消旧闹钟
                cancelAlarm(alarmItem)
                // 设置新闹钟
                if (updatedAlarm.isEnabled) {
                    scheduleAlarm(updatedAlarm)
                }

                // 更新缓存
                cacheManager.updateAlarm(updatedAlarm)

                // 更新列表
                alarmList[position] = updatedAlarm
                alarmAdapter.notifyItemChanged(position)
            }
        }.show()
    }

    /**
     * Computes the next time the alarm's hour and minute occur. For example, at 08:30 an alarm for
     * 07:00 lands on today's 07:00, which has passed, so one day is added and it fires tomorrow at
     * 07:00. Because the check is <=, an alarm for exactly the current minute also moves to
     * tomorrow.
     */
    private fun scheduleAlarm(alarmItem: AlarmItem) {
        Log.d("AlarmActivity", "设置闹钟: ${alarmItem.title} at ${alarmItem.getTimeString()}")

        val intent = Intent(this, AlarmReceiver::class.java).apply {
            action = "ALARM_ACTION"
            putExtra("ALARM_ID", alarmItem.id)
            putExtra("ALARM_TITLE", alarmItem.title)
            putExtra("isVibrate", alarmItem.isVibrate)
        }

        // The request code is the hash of the alarm id, so each id maps to one PendingIntent.
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        val pendingIntent = PendingIntent.getBroadcast(
            this,
            alarmItem.id.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Calendar.getInstance already holds the current date; the date fields are set to today
        // again, and only hour and minute come from the alarm, with seconds and milliseconds
        // zeroed.
        val calendar = Calendar.getInstance().apply {
            val currentCalendar = Calendar.getInstance()
            set(Calendar.YEAR, currentCalendar.get(Calendar.YEAR))
            set(Calendar.MONTH, currentCalendar.get(Calendar.MONTH))
            set(Calendar.DAY_OF_MONTH, currentCalendar.get(Calendar.DAY_OF_MONTH))
            set(Calendar.HOUR_OF_DAY, alarmItem.hour)
            set(Calendar.MINUTE, alarmItem.minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)

            // 如果设置的时间已经过去，则设置为明天
            if (timeInMillis <= System.currentTimeMillis()) {
                add(Calendar.DAY_OF_YEAR, 1)
                Log.d("AlarmActivity", "闹钟时间已过去，设置为明天")
            }
        }

        Log.d("AlarmActivity", "闹钟时间: ${SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(calendar.time)}")
        Log.d("AlarmActivity", "当前时间: ${SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())}")
        Log.d("AlarmActivity", "时间差(毫秒): ${calendar.timeInMillis - System.currentTimeMillis()}")

        // 使用精确闹钟
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above setAlarmClock fires at the exact time. The same pendingIntent
            // also serves as the AlarmClockInfo show intent, the one the system uses when the user
            // opens the upcoming alarm.
            alarmManager.setAlarmClock(
                AlarmManager.AlarmClockInfo(
                    calendar.timeInMillis,
                    pendingIntent
                ),
                pendingIntent
            )
            Log.d("AlarmActivity", "使用setAlarmClock设置闹钟")
        } else {
            // RTC_WAKEUP reads the time as wall-clock milliseconds and wakes the device to deliver
            // the broadcast.
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                pendingIntent
            )
            Log.d("AlarmActivity", "使用setExact设置闹钟")
        }
    }

    private fun cancelAlarm(alarmItem: AlarmItem) {
        Log.d("", "cancelAlarm:111 ")
        // PendingIntent matching compares action, component and request code but not extras, so
        // this intent still matches the scheduled one even though it leaves out ALARM_TITLE.
        val intent = Intent(this, AlarmReceiver::class.java).apply {
            action = "ALARM_ACTION"
            putExtra("ALARM_ID", alarmItem.id)
            putExtra("isVibrate", alarmItem.isVibrate)
        }

        val pendingIntent = PendingIntent.getBroadcast(
            this,
            alarmItem.id.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        alarmManager.cancel(pendingIntent)
    }

    private fun updateEmptyView() {
        val isEmpty = alarmList.isEmpty()
        // Called after every load, insert and removal, so exactly one of the empty view and the
        // list is visible at a time.
        binding.emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar home item closes the screen just like btnBack.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
