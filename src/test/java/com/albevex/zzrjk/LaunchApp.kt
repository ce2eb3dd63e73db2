package com.albevex.zzrjk

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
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
 * Answers the permission screen [ask] that [activity] started as a user would, granting only [granted], through the
 * platform's result route, which also clears the activity's pending request. The tests answer requests with it too.
 */
fun answerPermissions(activity: Activity, ask: Intent, granted: List<String>) {
    val names = ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*granted.toTypedArray())
    shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, Intent()
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS,
            IntArray(names.size) { if (names[it] in granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }))
}

/**
 * The start (not a test: surefire's default includes skip it). Launches the manifest's LAUNCHER activity under
 * Robolectric as a phone would, follows the screens it starts, taps what -Dstart.taps names, prints the texts
 * on screen and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    // Follows the screens the activity starts; a permission request is answered as a user tapping "allow" would.
    private fun follow(from: Activity): Activity {
        var activity = from
        while (true) {
            settle()
            val intent = shadowOf(activity).nextStartedActivity ?: return activity
            if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
                val names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
                println("== allowed ${names.joinToString()}")
                answerPermissions(activity, intent, names.toList())
                continue
            }
            activity = launch(intent)
        }
    }

    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get().also { println("== started ${it.javaClass.name}") }

    // Idles the main looper until background work has stopped posting to it (half a second quiet, 5 s at most).
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 5000
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            if (!looper.isIdle) { looper.idle(); quietSince = System.currentTimeMillis() }
            else if (System.currentTimeMillis() - quietSince > 500) return
            Thread.sleep(20)
        }
    }

    // A view by id, else by the text it shows (or its nearest clickable parent): in the dialog on top, else the screen.
    private fun find(root: View, name: String, id: Int): View? {
        if (id != 0) return root.findViewById(id)
        val hits = ArrayList<View>()
        root.findViewsWithText(hits, name, View.FIND_VIEWS_WITH_TEXT)
        var view: View = hits.firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == name } ?: return null
        while (!view.isClickable && view.parent is View) view = view.parent as View
        return view
    }

    @Test fun run() {
        val ctx = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.packageName)
        intent.component = ctx.packageManager.queryIntentActivities(intent, 0).first().activityInfo.let {
            android.content.ComponentName(ctx, it.name)
        }
        var activity: Activity = follow(launch(intent))
        // -Dstart.taps=id-or-text,...: taps those views in turn (in the dialog on top, else the screen), as a user would
        for (name in System.getProperty("start.taps").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            val id = ctx.resources.getIdentifier(name, "id", ctx.packageName).takeIf { it != 0 }
                ?: ctx.resources.getIdentifier(name, "id", "android")
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            val view = dialog?.window?.decorView?.let { find(it, name, id) } ?: find(activity.window.decorView, name, id)
                ?: error("no view '$name' on screen")
            println("== tap $name")
            view.performClick()
            activity = follow(activity)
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
