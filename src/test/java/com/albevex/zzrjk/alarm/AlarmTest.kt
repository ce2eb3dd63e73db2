/*
 * Drives AlarmActivity in Robolectric the way a user would, by tapping the add button, rows and
 * dialog controls. It then checks three views of the result: the visible rows, what
 * AlarmCacheManager has stored and what the shadow AlarmManager has scheduled. Every click is
 * followed by draining the main looper, so dialogs and posted work exist before the next step
 * looks for them. The store is emptied before each test, and some tests build a fresh activity to
 * show that rows come back from storage alone.
 */
package com.albevex.zzrjk.alarm

import android.app.AlarmManager
import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.TimePicker
import androidx.recyclerview.widget.RecyclerView
import com.albevex.zzrjk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AlarmTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Both are getters, so each use fetches the cache instance and the shadowed alarm service
     * again instead of holding a reference across the test.
     */
    private val cache get() = AlarmCacheManager.getInstance(app)
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    /**
     * Each test starts with no stored alarms, so row positions and single() checks below count
     * only what that test adds.
     */
    @Before fun clear() = cache.clearAllAlarms()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Draining the looper after the click lets dialogs open and list updates run before the caller
     * inspects them.
     */
    private fun View.click() { performClick(); idle() }
    /**
     * Picks an entry by position in the most recently shown list dialog, such as the repeat or
     * sound choices.
     */
    private fun chooseItem(index: Int) = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index).also { idle() }
    /**
     * A position with no bound view holder yields null, and the !! then fails the test at once.
     */
    private fun row(act: AlarmActivity, row: Int) =
        act.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(row)!!.itemView
    private fun rowText(act: AlarmActivity, row: Int, id: Int) = row(act, row).findViewById<TextView>(id)

    /** Fills the open add/edit dialog and confirms it. */
    private fun fill(d: Dialog, h: Int, m: Int, title: String, repeat: Int? = null, sound: Int? = null) {
        d.findViewById<TimePicker>(R.id.time_picker).apply { hour = h; minute = m }
        d.findViewById<EditText>(R.id.et_alarm_title).setText(title)
        // A null repeat or sound leaves that choice at the dialog's default; confirming comes last
        // so the chosen values are the ones saved.
        repeat?.let { d.findViewById<View>(R.id.btn_repeat).click(); chooseItem(it) }
        sound?.let { d.findViewById<View>(R.id.btn_sound).click(); chooseItem(it) }
        d.findViewById<View>(R.id.btn_confirm).click()
    }

    private fun addAlarm(act: AlarmActivity, h: Int, m: Int, title: String, repeat: Int? = null, sound: Int? = null) {
        act.findViewById<View>(R.id.fab_add_alarm).click()
        fill(ShadowDialog.getLatestDialog(), h, m, title, repeat, sound)
    }

    /**
     * single() also asserts that exactly one alarm is scheduled, and the window check requires the
     * next occurrence, within 24 hours (86,400,000 ms) from now, not a past or later-day time.
     */
    private fun assertScheduledAt(h: Int, m: Int) {
        val at = alarms.scheduledAlarms.single().triggerAtMs
        val c = Calendar.getInstance().apply { timeInMillis = at }
        assertEquals(listOf(h, m), listOf(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)))
        assertTrue(at > System.currentTimeMillis() && at <= System.currentTimeMillis() + 86_400_000)
    }

    @Test fun corruptStoreOpensEmptyAndIsReplacedOnNextSave() {
        // Writes text that cannot parse as JSON under the key the cache reads, so the activity
        // must show the empty view and the next save must replace it with only the new alarm.
        app.getSharedPreferences("alarm_cache", Context.MODE_PRIVATE).edit().putString("alarms", "{not json").commit()
        val act = Robolectric.buildActivity(AlarmActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.empty_view).visibility)
        addAlarm(act, 6, 0, "早起")
        assertEquals(listOf("早起"), cache.loadAlarms().map { it.title })
    }

    @Test fun addShowsOnTopStoresSchedulesAndSurvivesReopen() {
        val first = Robolectric.buildActivity(AlarmActivity::class.java).setup()
        assertEquals(View.VISIBLE, first.get().findViewById<View>(R.id.empty_view).visibility)
        // Repeat item 2 should give the weekday repeat, stored as days 1 to 5; the second alarm's
        // blank title and sound item 2 come back as the default title and "silent", while the
        // first keeps "default".
        addAlarm(first.get(), 7, 30, "起床", repeat = 2)
        assertScheduledAt(7, 30)
        addAlarm(first.get(), 6, 5, "", sound = 2)
        // Destroying the first activity before building another means the checks below read only
        // what was persisted.
        first.pause().stop().destroy()

        val act = Robolectric.buildActivity(AlarmActivity::class.java).setup().get()
        idle()
        assertEquals(View.GONE, act.findViewById<View>(R.id.empty_view).visibility)
        // The alarm added last sits at row 0 and at index 0 of the stored list.
        assertEquals("闹钟", rowText(act, 0, R.id.tv_alarm_title).text)
        assertEquals("06:05", rowText(act, 0, R.id.tv_alarm_time).text)
        assertEquals(listOf("07:30", "起床", "工作日"),
            listOf(R.id.tv_alarm_time, R.id.tv_alarm_title, R.id.tv_alarm_repeat).map { rowText(act, 1, it).text.toString() })
        assertEquals(listOf(1, 2, 3, 4, 5), cache.loadAlarms()[1].repeatDays)
        assertEquals(listOf("silent", "default"), cache.loadAlarms().map { it.sound })
    }

    /** Ticks Monday in the custom repeat list of the open add/edit dialog, then cancels. */
    private fun tickMondayAndCancel(d: Dialog) {
        d.findViewById<View>(R.id.btn_repeat).click()
        // Item 4 leads to the custom day list, whose item 0 is ticked; cancelling that list must
        // discard the tick.
        chooseItem(4)
        chooseItem(0)
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_NEGATIVE).click()
    }

    @Test fun addStartsAtDefaultTimeAndCancelledCustomDaysAreDropped() {
        val act = Robolectric.buildActivity(AlarmActivity::class.java).setup().get()
        act.findViewById<View>(R.id.fab_add_alarm).click()
        val add = ShadowDialog.getLatestDialog()
        // A new alarm's picker starts at 08:00, and confirming without touching it stores that
        // time.
        assertEquals(listOf(8, 0), add.findViewById<TimePicker>(R.id.time_picker).let { listOf(it.hour, it.minute) })
        tickMondayAndCancel(add)
        add.findViewById<View>(R.id.btn_confirm).click()
        assertEquals(listOf(8, 0), cache.loadAlarms().single().let { listOf(it.hour, it.minute) })
        assertEquals(emptyList<Int>(), cache.loadAlarms().single().repeatDays)

        // Tapping a row opens a detail dialog whose edit button reopens the add/edit dialog for
        // that alarm; the cancelled tick must not reach the stored days there either.
        row(act, 0).click()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_edit).click()
        val edit = ShadowDialog.getLatestDialog()
        tickMondayAndCancel(edit)
        edit.findViewById<View>(R.id.btn_confirm).click()
        assertEquals(emptyList<Int>(), cache.loadAlarms().single().repeatDays)
    }

    @Test fun detailSwitchEditAndDelete() {
        cache.addAlarm(AlarmItem(title = "起床", hour = 7, minute = 30))
        val act = Robolectric.buildActivity(AlarmActivity::class.java).setup().get()
        idle()
        row(act, 0).click()
        val detail = ShadowDialog.getLatestDialog()
        val switch = detail.findViewById<View>(R.id.switch_alarm)
        // Turning the switch off must persist isEnabled false, dim the row's time to half alpha
        // and cancel the scheduled alarm; turning it back on reschedules it.
        switch.click()
        assertEquals(false, cache.loadAlarms()[0].isEnabled)
        assertEquals(0.5f, rowText(act, 0, R.id.tv_alarm_time).alpha)
        assertTrue(alarms.scheduledAlarms.isEmpty())
        switch.click()
        assertScheduledAt(7, 30)

        detail.findViewById<View>(R.id.btn_edit).click()
        // Repeat item 1 maps to every day and sound item 2 to "silent"; the row, the store and the
        // schedule must all reflect 09:15.
        fill(ShadowDialog.getLatestDialog(), 9, 15, "上班", repeat = 1, sound = 2)
        assertEquals("上班 09:15 每天", listOf(R.id.tv_alarm_title, R.id.tv_alarm_time, R.id.tv_alarm_repeat)
            .joinToString(" ") { rowText(act, 0, it).text })
        assertEquals("silent", cache.loadAlarms()[0].sound)
        assertScheduledAt(9, 15)

        // switched off, then deleted from the same detail dialog
        row(act, 0).click()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.switch_alarm).click()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete).click()
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.empty_view).visibility)
        assertTrue(cache.loadAlarms().isEmpty() && alarms.scheduledAlarms.isEmpty())
    }

    @Test fun firedAlarmOpensRingScreenThatStops() {
        val act = Robolectric.buildActivity(AlarmActivity::class.java).setup().get()
        addAlarm(act, 7, 30, "起床")
        // Firing the scheduled alarm is expected to start AlarmRingActivity, and that same intent
        // builds the ring screen so it carries the alarm's title.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm())
        idle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AlarmRingActivity::class.java.name, intent.component!!.className)

        val ring = Robolectric.buildActivity(AlarmRingActivity::class.java, intent).setup().get()
        assertEquals("起床", ring.findViewById<TextView>(R.id.tv_alarm_title).text)
        // The clock must show two-digit hours and minutes, and stopping must both finish the
        // activity and end vibration.
        assertTrue(ring.findViewById<TextView>(R.id.tv_current_time).text.matches(Regex("\\d\\d:\\d\\d")))
        val vibrator = shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        assertTrue(vibrator.isVibrating)
        ring.findViewById<View>(R.id.btn_stop).click()
        assertTrue(ring.isFinishing && !vibrator.isVibrating)
    }

    @Test fun repeatDescriptionBranches() {
        // Builds an item with only the repeat flag and days set. Expected: days 7 and 6 give 周末,
        // days 3 and 1 are listed in ascending order, a false flag ignores its days, and all seven
        // days give 每天.
        fun desc(repeat: Boolean, vararg days: Int) = AlarmItem(isRepeat = repeat, repeatDays = days.toList()).getRepeatDescription()
        assertEquals(listOf("周末", "周一 周三", "不重复", "每天"),
            listOf(desc(true, 7, 6), desc(true, 3, 1), desc(false, 1, 2), desc(true, 7, 1, 2, 3, 4, 5, 6)))
    }
}
