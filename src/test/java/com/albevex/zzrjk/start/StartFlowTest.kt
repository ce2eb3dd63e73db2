/*
 * Follows the launch path: SplashActivity starts SplashAdActivity and finishes, and that gate
 * screen shows an AlertDialog whose confirm text counts watched rewards as "i/ 3". Each confirm
 * click shows a loading dialog, and idling the main looper lets the reward arrive, after which the
 * count dialog is shown again with the count one higher. MainActivity is started only after the
 * third reward, and the gate then finishes.
 */
package com.albevex.zzrjk.start

import android.app.AlertDialog
import android.os.Looper
import android.widget.TextView
import com.albevex.zzrjk.R
import com.albevex.zzrjk.ad.SplashAdActivity
import com.albevex.zzrjk.splash.MainActivity
import com.albevex.zzrjk.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    @Test fun splashOpensGateWhichNeedsThreeRewardsBeforeMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val toGate = shadowOf(splash).nextStartedActivity
        assertEquals(SplashAdActivity::class.java.name, toGate.component!!.className)
        assertTrue(splash.isFinishing)

        // The gate is built from the intent the splash sent, so it receives the same extras.
        val gate = Robolectric.buildActivity(SplashAdActivity::class.java, toGate).setup().get()
        for (i in 0 until 3) {
            val confirm = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(R.id.confirm)
            assertEquals("$i/ 3 观看", confirm.text.toString())
            // Nothing may be started before all three rewards have arrived.
            assertNull(shadowOf(gate).nextStartedActivity)
            confirm.performClick()
            // the loading dialog shows until the reward arrives
            assertTrue(ShadowDialog.getLatestDialog() !is AlertDialog && ShadowDialog.getLatestDialog().isShowing)
            // Idling runs the posted reward delivery, so the next round finds an AlertDialog
            // again.
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(MainActivity::class.java.name, shadowOf(gate).nextStartedActivity.component!!.className)
        assertTrue(gate.isFinishing)
    }
}
