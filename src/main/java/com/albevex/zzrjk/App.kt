/*
 * Initializes SharedPreferencesUtil with this Application when the process starts.
 */
package com.albevex.zzrjk

import android.app.Application
import com.albevex.zzrjk.utils.SharedPreferencesUtil

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        SharedPreferencesUtil.init(this)
    }
}
