package com.albevex.zzrjk

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start (not a test: surefire's default includes skip it). Launches the manifest's LAUNCHER activity under
 * Robolectric as a phone would, follows the screens it starts, taps what -Dstart.taps names, prints the texts
 * on screen and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    private fun launch(first: Intent): Activity {
        var intent = first
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            println("== started ${cls.name}")
            intent = shadowOf(activity).nextStartedActivity ?: return activity
        }
    }

    @Test fun run() {
        val ctx = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.packageName)
        intent.component = ctx.packageManager.queryIntentActivities(intent, 0).first().activityInfo.let {
            android.content.ComponentName(ctx, it.name)
        }
        var activity: Activity = launch(intent)
        // -Dstart.taps=id,id,...: taps those views in turn (in the dialog on top, else the screen), as a user would
        for (name in System.getProperty("start.taps").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            val id = ctx.resources.getIdentifier(name, "id", ctx.packageName).takeIf { it != 0 }
                ?: ctx.resources.getIdentifier(name, "id", "android")
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            val view = dialog?.findViewById<View>(id) ?: activity.findViewById(id) ?: error("no view '$name' on screen")
            println("== tap $name")
            view.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { activity = launch(it) }
        }
        (activity as? AppCompatActivity)?.supportActionBar?.takeIf { it.isShowing }?.let { println("[action bar] ${it.title}") }
        fun dump(v: View, depth: Int) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) println("  ".repeat(depth) + "${v.javaClass.simpleName}: ${v.text}")
            if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
        }
        val screen = activity.window.decorView
        dump(screen, 0)
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        dialog?.window?.decorView?.let { println("[dialog]"); dump(it, 1) }
        val bmp = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        screen.draw(canvas)
        dialog?.window?.decorView?.let { d ->
            canvas.drawColor(0x66000000)
            canvas.translate((screen.width - d.width) / 2f, (screen.height - d.height) / 2f)
            d.draw(canvas)
        }
        File("target/screen.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screen saved to target/screen.png")
    }
}
