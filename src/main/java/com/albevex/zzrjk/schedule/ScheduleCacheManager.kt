/*
 * Stores the whole schedule list as one Gson JSON string under a single SharedPreferences key.
 * Every add, update or delete reads the full list, changes it in memory and writes the whole list
 * back. One shared instance is built from the application context.
 */
package com.albevex.zzrjk.schedule

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 日程缓存管理器 - 使用 SharedPreferences 存储日程数据
 */
class ScheduleCacheManager private constructor(context: Context) {
    
    companion object {
        private const val PREF_NAME = "schedule_cache"
        private const val KEY_SCHEDULES = "schedules_list"
        
        @Volatile
        private var INSTANCE: ScheduleCacheManager? = null
        
        fun getInstance(context: Context): ScheduleCacheManager {
            // Double-checked locking on the @Volatile field ensures only one instance is created.
            // Using applicationContext means the singleton does not hold on to the calling
            // Activity.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: ScheduleCacheManager(context.applicationContext).also { INSTANCE = it }
            }
        }
    }
    
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()
    
    /**
     * 保存日程列表到缓存
     */
    fun saveSchedules(schedules: List<ScheduleItem>) {
        val json = gson.toJson(schedules)
        // apply() writes to disk asynchronously, but later reads through the same
        // SharedPreferences in this process see the new value immediately.
        sharedPreferences.edit().putString(KEY_SCHEDULES, json).apply()
    }
    
    /**
     * 从缓存加载日程列表
     */
    fun loadSchedules(): MutableList<ScheduleItem> {
        // The "[]" default makes a missing key, such as after clearAllSchedules, load as an empty
        // list.
        val json = sharedPreferences.getString(KEY_SCHEDULES, "[]")
        val type = object : TypeToken<List<ScheduleItem>>() {}.type
        // fromJson can return null, for example for an empty JSON string; the elvis operator turns
        // that into an empty list.
        return gson.fromJson(json, type) ?: mutableListOf()
    }
    
    /**
     * 添加日程到缓存
     */
    fun addSchedule(schedule: ScheduleItem) {
        val schedules = loadSchedules()
        schedules.add(0, schedule) // 添加到开头
        saveSchedules(schedules)
    }
    
    /**
     * 更新缓存中的日程
     */
    fun updateSchedule(updatedSchedule: ScheduleItem) {
        val schedules = loadSchedules()
        // An id that is not found leaves storage untouched; this method never inserts.
        val index = schedules.indexOfFirst { it.id == updatedSchedule.id }
        if (index != -1) {
            schedules[index] = updatedSchedule
            saveSchedules(schedules)
        }
    }
    
    /**
     * 从缓存中删除日程
     */
    fun deleteSchedule(scheduleId: String) {
        val schedules = loadSchedules()
        // Removes every entry with that id, so duplicates all go. The list is rewritten even when
        // nothing matched.
        schedules.removeAll { it.id == scheduleId }
        saveSchedules(schedules)
    }
    
    /**
     * 根据ID获取日程
     */
    fun getScheduleById(scheduleId: String): ScheduleItem? {
        val schedules = loadSchedules()
        return schedules.find { it.id == scheduleId }
    }
    
    /**
     * 清空所有缓存
     */
    fun clearAllSchedules() {
        sharedPreferences.edit().remove(KEY_SCHEDULES).apply()
    }
}
