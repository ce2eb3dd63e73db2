/*
 * Checks three pieces of app wiring: how DataBinderMapperImpl maps layout tags to layout ids and
 * binding classes, how the throttleClick extension drops a quick second tap, and how MainActivity
 * clears a stored popup_shown flag when it is created.
 */
package com.albevex.zzrjk.start

import android.view.View
import com.albevex.zzrjk.DataBinderMapperImpl
import com.albevex.zzrjk.R
import com.albevex.zzrjk.base.throttleClick
import com.albevex.zzrjk.databinding.ActivityMainBindingImpl
import com.albevex.zzrjk.splash.MainActivity
import com.albevex.zzrjk.utils.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WiringTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test fun mapperMatchesTagsAndRejectsWrongOnes() {
        val m = DataBinderMapperImpl()
        assertEquals(R.layout.fragment_tool, m.getLayoutId("layout/fragment_tool_0"))
        // An unknown tag gives 0 rather than throwing.
        assertEquals(0, m.getLayoutId("layout/nothing_0"))
        fun tagged(t: String?) = View(app).apply { tag = t }
        assertTrue(m.getDataBinder(null, View.inflate(app, R.layout.activity_main, null), R.layout.activity_main) is ActivityMainBindingImpl)
        // A view with no tag gives null for item_audio, while the same view for activity_main
        // throws a RuntimeException at 343, so the two layouts are expected to handle a missing
        // tag differently.
        assertNull(m.getDataBinder(null, tagged(null), R.layout.item_audio))
        // A tag that names another layout throws IllegalArgumentException, and the message names
        // the requested layout, activity_main.
        val wrong = runCatching { m.getDataBinder(null, tagged("layout/activity_alarm_0"), R.layout.activity_main) }.exceptionOrNull()
        assertTrue(wrong is IllegalArgumentException && wrong.message!!.contains("activity_main"))
        assertTrue(runCatching { m.getDataBinder(null, tagged(null), R.layout.activity_main) }.exceptionOrNull() is RuntimeException)
    }

    @Test fun throttleClickIgnoresFastSecondTap() {
        var runs = 0
        val v = View(app).apply { throttleClick { runs++ } }
        // Two taps at the same clock time run the action once; after the clock moves 500 ms a
        // third tap runs it again, so a 500 ms gap is enough.
        v.performClick(); v.performClick()
        assertEquals(1, runs)
        ShadowSystemClock.advanceBy(Duration.ofMillis(500))
        v.performClick()
        assertEquals(2, runs)
    }

    @Test fun unlockedPopupIsForgottenOnNextEntry() {
        // The flag is set before the activity is created, and creation is expected to reset it to
        // false.
        SharedPreferencesUtil.getInstance().setBooleanValue("popup_shown_weather", true)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertFalse(SharedPreferencesUtil.getInstance().getBooleanValue("popup_shown_weather"))
    }
}
