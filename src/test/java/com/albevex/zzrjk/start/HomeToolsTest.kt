/*
 * Exercises the home and tool pages of MainActivity. Each home feature button first shows a
 * CustomDialog unlock popup, and confirming it starts the target activity, with a runtime
 * permission request first for weather and audio. started() reads the shadow activity's queue of
 * started intents, and each call consumes one, so every assertion must follow exactly one launch.
 * Permission prompts appear as started intents and are answered by answerPermissions. The audio
 * feature also shows a PerMissionDialog guidance dialog before asking.
 */
package com.albevex.zzrjk.start

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.READ_MEDIA_AUDIO
import android.Manifest.permission.RECORD_AUDIO
import android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.albevex.zzrjk.R
import com.albevex.zzrjk.alarm.AlarmActivity
import com.albevex.zzrjk.answerPermissions
import com.albevex.zzrjk.audio.AudioWorkshopActivity
import com.albevex.zzrjk.calculator.CalculatorActivity
import com.albevex.zzrjk.dial.CustomDialog
import com.albevex.zzrjk.homepage.HomePageFragment
import com.albevex.zzrjk.notes.NotesActivity
import com.albevex.zzrjk.performance.ClassFragment
import com.albevex.zzrjk.schedule.ScheduleActivity
import com.albevex.zzrjk.splash.MainActivity
import com.albevex.zzrjk.tool.ToolFragment
import com.albevex.zzrjk.utils.PerMissionDialog
import com.albevex.zzrjk.utils.SharedPreferencesUtil
import com.albevex.zzrjk.weather.WeatherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeToolsTest {
    private lateinit var main: MainActivity

    @Before fun setUp() { main = Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Pages are found by the tag "page" plus the index; the !! fails if that page was never added.
     */
    private fun page(i: Int) = main.supportFragmentManager.findFragmentByTag("page$i")!!
    private fun home() = (page(0) as HomePageFragment).binding
    /**
     * nextStartedActivity removes the intent from the queue, so a later call returns the next
     * launch, or null when nothing else started.
     */
    private fun started() = shadowOf(main).nextStartedActivity?.component?.className
    private fun tapThroughPopup(button: View): CustomDialog {
        button.performClick()
        val pop = ShadowDialog.getLatestDialog() as CustomDialog
        assertEquals("观看视频永久解锁此功能", pop.findViewById<TextView>(R.id.tv_content).text.toString())
        pop.findViewById<View>(R.id.ok).performClick()
        idle()
        assertFalse(pop.isShowing)
        return pop
    }

    /** Answers the permission screen started last, granting only [granted]. */
    private fun answer(vararg granted: String) {
        // The permission request is itself a queued started intent with
        // ACTION_REQUEST_PERMISSIONS, so it must be consumed here before started() can see the
        // activity launched after the answer.
        val ask = shadowOf(main).nextStartedActivity
        assertEquals(ACTION_REQUEST_PERMISSIONS, ask.action)
        answerPermissions(main, ask, granted.toList())
        idle()
    }

    private fun confirmGuidance() {
        val guide = ShadowDialog.getLatestDialog() as PerMissionDialog
        assertTrue(guide.isShowing)
        guide.findViewById<View>(R.id.btn_confirm).performClick()
        idle()
    }

    @Test fun homeButtonsUnlockThroughPopupThenOpenDirectly() {
        val h = home()
        mapOf(h.btnCalculator to CalculatorActivity::class.java, h.btnAlarm to AlarmActivity::class.java,
            h.btnNotes to NotesActivity::class.java, h.btnSchedule to ScheduleActivity::class.java).forEach { (b, c) ->
            tapThroughPopup(b)
            assertEquals(c.name, started())
        }
        // Confirming the popup stores popup_shown_<feature> as true, and the next tap then skips
        // the popup.
        assertTrue(SharedPreferencesUtil.getInstance().getBooleanValue("popup_shown_calculator"))
        val last = ShadowDialog.getLatestDialog()
        h.btnCalculator.performClick()
        // assertSame on the dialog object shows that the second tap created no new dialog.
        assertSame(last, ShadowDialog.getLatestDialog())
        assertEquals(CalculatorActivity::class.java.name, started())
    }

    @Test fun popupCancelOnlyCloses() {
        home().btnNotes.performClick()
        val pop = ShadowDialog.getLatestDialog()
        // Cancel closes the popup, starts nothing and leaves the stored flag false.
        pop.findViewById<View>(R.id.cancel).performClick()
        idle()
        assertFalse(pop.isShowing)
        assertNull(started())
        assertFalse(SharedPreferencesUtil.getInstance().getBooleanValue("popup_shown_notes"))
    }

    @Test fun weatherWithoutLocationAsksAndOpensOnGrant() {
        tapThroughPopup(home().btnWeather)
        // Fine location is requested, but the test grants only coarse location and still expects
        // the weather screen.
        assertTrue(shadowOf(main).lastRequestedPermission.requestedPermissions.contains(ACCESS_FINE_LOCATION))
        // approximate location alone is enough
        answer(ACCESS_COARSE_LOCATION)
        assertEquals(WeatherActivity::class.java.name, started())
    }

    @Test fun audioShowsGuidanceThenRequestsAndOpensOnlyWhenAllGranted() {
        tapThroughPopup(home().btnAudio)
        confirmGuidance()
        // Granting audio reading without RECORD_AUDIO must start nothing and show the toast asking
        // for the permissions.
        answer(READ_MEDIA_AUDIO)
        assertNull(started())
        assertEquals("请授予必要权限以继续", ShadowToast.getTextOfLatestToast())

        // This second tap skips the popup because the flag is already stored, but the guidance
        // dialog is shown again before asking.
        home().btnAudio.performClick()
        confirmGuidance()
        answer(READ_MEDIA_AUDIO, RECORD_AUDIO)
        assertEquals(AudioWorkshopActivity::class.java.name, started())
    }

    @Test fun downloadAndTabsSwitchPages() {
        tapThroughPopup(home().btnDownload)
        assertTrue(page(2) is ToolFragment && !page(2).isHidden && page(0).isHidden)
        // The second child of llFunction is expected to be the tab for page 1.
        main.binding.llFunction.getChildAt(1).performClick()
        assertTrue(page(1) is ClassFragment && !page(1).isHidden && page(2).isHidden)
    }

    @Test fun toolShortcutsAndFeedback() {
        // The tool page shortcuts open their screens with no unlock popup; only the permission
        // steps remain.
        main.switchToPage(2)
        val t = (page(2) as ToolFragment).binding
        t.tvWeatherForecast.performClick()
        answer(ACCESS_COARSE_LOCATION)
        assertEquals(WeatherActivity::class.java.name, started())
        // Weather comes up a second time here and now opens directly, since coarse location was
        // granted above.
        mapOf(t.tvScientificCalculator to CalculatorActivity::class.java, t.tvScheduleRecord to ScheduleActivity::class.java,
            t.tvNotebook to NotesActivity::class.java, t.tvAlarm to AlarmActivity::class.java,
            t.tvWeatherForecast to WeatherActivity::class.java).forEach { (v, c) ->
            v.performClick()
            assertEquals(c.name, started())
        }
        t.tvAudioWorkshop.performClick()
        confirmGuidance()
        // Granting only READ_MEDIA_AUDIO again starts nothing, as on the home page.
        answer(READ_MEDIA_AUDIO)
        assertNull(started())

        // Input of only spaces is expected to count as empty.
        t.etFeedback.setText("   ")
        t.btnSubmitFeedback.performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        t.etFeedback.setText("很好用")
        t.btnSubmitFeedback.performClick()
        assertEquals("反馈提交成功，感谢您的建议！", ShadowToast.getTextOfLatestToast())
        // A successful submit also clears the feedback field.
        assertEquals("", t.etFeedback.text.toString())
    }
}
