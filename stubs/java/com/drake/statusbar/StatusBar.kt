/** Stand-in for the status-bar helpers of com.github.liangjingkanji:StatusBar (not served on Maven Central). */
package com.drake.statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt

/** Colours the status bar. */
fun Activity.statusBarColor(@ColorInt color: Int) {
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = color
}

/** darkMode = true: dark status-bar icons, for a light background. */
fun Activity.darkMode(darkMode: Boolean = true) {
    val decor = window.decorView
    val flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    decor.systemUiVisibility = if (darkMode) decor.systemUiVisibility or flag else decor.systemUiVisibility and flag.inv()
}

/** Lays the content under a status bar of [color] (transparent by default). */
fun Activity.immersive(@ColorInt color: Int = Color.TRANSPARENT, darkMode: Boolean? = null) {
    val decor = window.decorView
    decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    statusBarColor(color)
    darkMode?.let { darkMode(it) }
}
