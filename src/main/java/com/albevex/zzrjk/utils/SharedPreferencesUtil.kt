/*
 * Wraps one private preferences file, app_settings, behind a single shared instance. Reads come
 * from the SharedPreferences object, and writes are committed with apply, which saves to disk
 * asynchronously.
 */
package com.albevex.zzrjk.utils

import android.content.Context
import android.content.SharedPreferences

/** App-wide preferences; [init] runs once at app start (App.onCreate), then getInstance() serves any screen. */
class SharedPreferencesUtil private constructor(private val prefs: SharedPreferences) {

    fun getBooleanValue(key: String, defValue: Boolean = false): Boolean = prefs.getBoolean(key, defValue)

    fun setBooleanValue(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    companion object {
        private lateinit var instance: SharedPreferencesUtil

        fun init(context: Context) {
            instance = SharedPreferencesUtil(context.getSharedPreferences("app_settings", Context.MODE_PRIVATE))
        }

        /**
         * Throws UninitializedPropertyAccessException if init has not run yet.
         */
        @JvmStatic
        fun getInstance(): SharedPreferencesUtil = instance
    }
}
