/*
 * Opens MainActivity on page 1 to test ClassFragment, which shows the battery state, a ranking of
 * apps by foreground time and a list of installed launchable apps. Battery data arrives as sticky
 * ACTION_BATTERY_CHANGED broadcasts, and the ranking reads UsageStatsManager only when the
 * usage-stats app op allows it. The app list depends on QUERY_ALL_PACKAGES and a confirm dialog.
 * Fake apps get an APK file of known size and optional daily usage, and permission answers are fed
 * back through the activity so the fragment's reload paths run.
 */
package com.albevex.zzrjk.performance

import android.Manifest
import android.app.AppOpsManager
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.BatteryManager
import android.os.Looper
import android.os.Process
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.albevex.zzrjk.R
import com.albevex.zzrjk.answerPermissions
import com.albevex.zzrjk.audio.AudioWorkshopActivity
import com.albevex.zzrjk.splash.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder
import org.robolectric.util.ReflectionHelpers
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ClassFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The broadcast is sticky, so a receiver registered later still gets the latest state; a scale
     * of 100 makes the level a percentage directly.
     */
    private fun battery(level: Int, status: Int, plugged: Int) = app.sendStickyBroadcast(
        Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_STATUS, status).putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
    )

    /** Installs a launchable user app with [label] and, when [hours] > 0, gives it that much foreground time today. */
    private fun app(pkg: String, label: String, hours: Long = 0) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg; nonLocalizedLabel = label
                // 1,572,864 bytes is 1.5 × 1,048,576, the "1.5MB" size expected for Alpha.
                sourceDir = File(app.filesDir, "$pkg.apk").apply { writeBytes(ByteArray(1_572_864)) }.path
            }
        })
        val main = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(main)
        // The MAIN/LAUNCHER filter makes the package a launchable app for the installed list.
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val now = System.currentTimeMillis()
        // A single daily entry spanning the last hour carries hours × 3,600,000 ms of foreground
        // time, which the ranking turns into shares.
        if (hours > 0) shadowOf(app.getSystemService(UsageStatsManager::class.java)).addUsageStats(
            UsageStatsManager.INTERVAL_DAILY, UsageStatsBuilder.newBuilder().setPackageName(pkg)
                .setFirstTimeStamp(now - 3_600_000).setLastTimeStamp(now).setTotalTimeInForeground(hours * 3_600_000).build()
        )
    }

    /**
     * Sets the GET_USAGE_STATS app-op mode for this app's own uid; MODE_ALLOWED opens the ranking,
     * and the tests use MODE_DEFAULT for the locked state.
     */
    private fun usageAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)

    private fun open(): Pair<MainActivity, ClassFragment> {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Draining the looper lets the page switch settle before the lookup, and single() requires
        // exactly one ClassFragment.
        a.switchToPage(1)
        idle()
        return a to a.supportFragmentManager.fragments.filterIsInstance<ClassFragment>().single()
    }

    private fun rows(f: ClassFragment, id: Int) = f.requireView().findViewById<LinearLayout>(id).let { c ->
        (0 until c.childCount).map { c.getChildAt(it) }
    }

    /**
     * An id of 0 means the view itself is the TextView, as with the placeholder rows shown when
     * data is unavailable.
     */
    private fun text(v: View, id: Int = 0) = (if (id == 0) v else v.findViewById(id)).let { (it as TextView).text.toString() }

    private fun confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun showsBatteryAppsAndRankingAndLaunchesApp() {
        battery(50, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC)
        app("com.z.zeta", "Zeta", 6); app("com.a.alpha", "Alpha", 2); app("com.android.systemui", "System UI", 2)
        shadowOf(app).grantPermissions(Manifest.permission.QUERY_ALL_PACKAGES)
        usageAccess(AppOpsManager.MODE_ALLOWED)
        val (a, f) = open()
        val b = f.binding
        assertEquals("当前电量: 50%", b.tvBatteryLevel.text.toString())
        // At 50% while charging on AC the estimate reads one hour to full. After a discharging
        // broadcast at 30% it reads three hours left, and the battery view's private fields follow
        // both updates.
        assertEquals("预计1小时充满", b.tvChargingStatus.text.toString())
        assertEquals(true, ReflectionHelpers.getField<Boolean>(b.batteryView, "isCharging"))

        battery(30, BatteryManager.BATTERY_STATUS_DISCHARGING, 0)
        idle()
        assertEquals("当前电量: 30%", b.tvBatteryLevel.text.toString())
        assertEquals("预计3小时用完", b.tvChargingStatus.text.toString())
        assertEquals(30, ReflectionHelpers.getField<Int>(b.batteryView, "batteryLevel"))
        assertEquals(false, ReflectionHelpers.getField<Boolean>(b.batteryView, "isCharging"))

        // 6h, 2h, 2h of 10h: System UI is left out of the ranking
        assertEquals(listOf("Zeta 60%", "Alpha 20%"),
            rows(f, R.id.ll_battery_usage_container).map { text(it, R.id.tv_app_name) + " " + text(it, R.id.tv_percentage) })

        // With QUERY_ALL_PACKAGES already granted, confirming loads the list at once and hides the
        // button.
        b.btnGetApps.performClick()
        confirm()
        val appRows = rows(f, R.id.ll_installed_apps_container)
        // sorted by name, this app itself included
        assertEquals(listOf("Alpha", "System UI", "Zeta", "手机工具箱"), appRows.map { text(it, R.id.tv_app_name) })
        assertEquals("1.5MB", text(appRows[0], R.id.tv_app_size))
        assertEquals(View.GONE, b.btnGetApps.visibility)

        // Tapping a row starts that package's launch activity.
        appRows[0].performClick()
        assertEquals("com.a.alpha", shadowOf(a).nextStartedActivity.component?.packageName)
    }

    @Test
    fun withoutPermissionsShowsButtonsAndRequestsUsageAccess() {
        app("com.a.alpha", "Alpha", 3); app("com.b.beta", "Beta", 1)
        // With usage access at default and no package permission, both sections start locked.
        usageAccess(AppOpsManager.MODE_DEFAULT)
        val (a, f) = open()
        fun askForApps(grant: Boolean) {
            f.binding.btnGetApps.performClick()
            confirm()
            val asked = shadowOf(a).nextStartedActivity // the platform's permission screen
            val names = listOf(Manifest.permission.QUERY_ALL_PACKAGES)
            // The request must name only QUERY_ALL_PACKAGES, and answerPermissions replies with
            // the given grants.
            assertEquals(names, asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!.toList())
            answerPermissions(a, asked, if (grant) names else emptyList())
            idle()
        }
        askForApps(grant = false)
        // A denial leaves one placeholder row and keeps the button visible for another try; a
        // grant lists Alpha, Beta and this app, sorted by name.
        assertEquals(listOf("暂无已安装应用或权限不足"), rows(f, R.id.ll_installed_apps_container).map { text(it) })
        assertEquals(View.VISIBLE, f.binding.btnGetApps.visibility)
        askForApps(grant = true)
        assertEquals(listOf("Alpha", "Beta", "手机工具箱"), rows(f, R.id.ll_installed_apps_container).map { text(it, R.id.tv_app_name) })

        // The ranking placeholder is clickable and, after its confirm dialog, opens usage-access
        // settings for a result.
        rows(f, R.id.ll_battery_usage_container).single().also { assertEquals("点击获取耗电排行权限", text(it)) }.performClick()
        confirm()
        val request = shadowOf(a).nextStartedActivityForResult
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, request.intent.action)

        // The app op is allowed before the result arrives, so the reload on RESULT_OK finds usage
        // data and ranks Alpha (3 h) above Beta (1 h).
        usageAccess(AppOpsManager.MODE_ALLOWED)
        shadowOf(a).receiveResult(request.intent, android.app.Activity.RESULT_OK, null)
        idle()
        assertEquals(listOf("Alpha", "Beta"), rows(f, R.id.ll_battery_usage_container).map { text(it, R.id.tv_app_name) })
    }

    @Test
    fun rankingRowsOpenMusicAndCameraAfterPermission() {
        app("com.x.music", "音乐", 2); app("com.x.camera", "相机", 1)
        usageAccess(AppOpsManager.MODE_ALLOWED)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val (a, f) = open()
        // Ranked by time, 音乐 (2 h) comes first and 相机 (1 h) second.
        val (music, camera) = rows(f, R.id.ll_battery_usage_container)

        // With READ_MEDIA_AUDIO already granted, the music row opens AudioWorkshopActivity
        // directly.
        music.performClick()
        assertEquals(AudioWorkshopActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)

        // The camera row first requests CAMERA, and the image-capture intent starts only after the
        // granted result.
        camera.performClick()
        val asked = shadowOf(a).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // Discards the permission screen's intent so the next read returns the capture intent.
        shadowOf(a).nextStartedActivity // the platform's permission screen
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(a).nextStartedActivity.action)
    }

    @Test
    fun estimateTiersBySourceAndLevelAndReceiverReleased() {
        val ctl = Robolectric.buildActivity(MainActivity::class.java).setup()
        ctl.get().switchToPage(1)
        val f = ctl.get().supportFragmentManager.fragments.filterIsInstance<ClassFragment>().single()
        // Sends one battery state, drains the looper and returns the estimate text shown.
        fun shown(level: Int, status: Int, plugged: Int): String {
            battery(level, status, plugged); idle(); return f.binding.tvChargingStatus.text.toString()
        }
        val c = BatteryManager.BATTERY_STATUS_CHARGING
        // Expected estimates by source and level: USB at 20% gives 2 h 30 min and at 80% gives 1
        // h. Wireless at 80% gives 45 min, and an unknown plug value of -1 at 10% gives 2 h. Full
        // status gives 已充满, and discharging gives 8 h at 80% and 1 h at 20%.
        assertEquals(listOf("预计2小时30分钟充满", "预计1小时充满", "预计45分钟充满", "预计2小时充满", "已充满", "预计8小时用完", "预计1小时用完"), listOf(
            shown(20, c, BatteryManager.BATTERY_PLUGGED_USB), shown(80, c, BatteryManager.BATTERY_PLUGGED_USB),
            shown(80, c, BatteryManager.BATTERY_PLUGGED_WIRELESS), shown(10, c, -1),
            shown(100, BatteryManager.BATTERY_STATUS_FULL, BatteryManager.BATTERY_PLUGGED_AC),
            shown(80, BatteryManager.BATTERY_STATUS_DISCHARGING, 0), shown(20, BatteryManager.BATTERY_STATUS_DISCHARGING, 0)))
        ctl.destroy() // the battery receiver is released with the page
        // Any receiver still registered for battery changes after destroy would make this list
        // non-empty.
        assertEquals(emptyList<Any>(), shadowOf(app).registeredReceivers.filter { it.intentFilter.hasAction(Intent.ACTION_BATTERY_CHANGED) })
    }
}
