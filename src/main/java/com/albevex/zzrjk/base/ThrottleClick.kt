package com.albevex.zzrjk.base

import android.os.SystemClock
import android.view.View

/** Click listener that ignores taps coming within [interval] ms of the last one that ran. */
fun View.throttleClick(interval: Long = 500, block: View.() -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= interval) {
            last = now
            block()
        }
    }
}
