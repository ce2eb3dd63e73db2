/*
 * Keeps the whole alarm list as one JSON string in private SharedPreferences, shared through a
 * single process-wide instance. Every change reads the full list, edits it in memory and writes it
 * all back. Because apply updates the in-memory copy at once, a load right after a save sees the
 * new list.
 */
package com.albevex.zzrjk.alarm

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AlarmCacheManager private constructor(context: Context) {
    private val sharedPreferences: SharedPreferences = 
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()
    
    companion object {
        private const val PREF_NAME = "alarm_cache"
        private const val KEY_ALARMS = "alarms"
        
        @Volatile
        private var INSTANCE: AlarmCacheManager? = null
        
        fun getInstance(context: Context): AlarmCacheManager {
            return INSTANCE ?: synchronized(this) {
                // The second null check inside the lock stops two threads from each building an
                // instance. Only the application context is kept, so no Activity is held.
                INSTANCE ?: AlarmCacheManager(context.applicationContext).also { 
                    INSTANCE = it 
                }
            }
        }
    }
    
    /**
     * 保存闹钟列表到本地缓存
     */
    fun saveAlarms(alarms: List<AlarmItem>) {
        val json = gson.toJson(alarms)
        sharedPreferences.edit()
            .putString(KEY_ALARMS, json)
            .apply()
    }
    
    /**
     * 从本地缓存加载闹钟列表
     */
    fun loadAlarms(): List<AlarmItem> {
        val json = sharedPreferences.getString(KEY_ALARMS, "[]")
        val type = object : TypeToken<List<AlarmItem>>() {}.type
        return try {
            // Malformed JSON or a null result gives an empty list instead of failing, and the next
            // save then replaces the stored text.
            gson.fromJson(json, type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }
    
    /**
     * 添加单个闹钟
     */
    fun addAlarm(alarm: AlarmItem) {
        val currentAlarms = loadAlarms().toMutableList()
        currentAlarms.add(0, alarm) // 添加到列表开头
        saveAlarms(currentAlarms)
    }
    
    /**
     * 更新单个闹钟
     */
    fun updateAlarm(alarm: AlarmItem) {
        val currentAlarms = loadAlarms().toMutableList()
        val index = currentAlarms.indexOfFirst { it.id == alarm.id }
        if (index != -1) {
            // An id that is not in the list saves nothing. A match is stored with updatedAt set to
            // now, whatever the caller passed.
            currentAlarms[index] = alarm.copy(updatedAt = System.currentTimeMillis())
            saveAlarms(currentAlarms)
        }
    }
    
    /**
     * 删除单个闹钟
     */
    fun deleteAlarm(alarmId: String) {
        val currentAlarms = loadAlarms().toMutableList()
        currentAlarms.removeAll { it.id == alarmId }
        saveAlarms(currentAlarms)
    }
    
    /**
     * 清空所有闹钟
     */
    fun clearAllAlarms() {
        sharedPreferences.edit()
            .remove(KEY_ALARMS)
            .apply()
    }
    
    /**
     * 获取闹钟数量
     */
    fun getAlarmCount(): Int {
        return loadAlarms().size
    }
    
    /**
     * 获取启用的闹钟数量
     */
    fun getEnabledAlarmCount(): Int {
        return loadAlarms().count { it.isEnabled }
    }
}
