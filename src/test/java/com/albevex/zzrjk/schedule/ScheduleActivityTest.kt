/*
 * Drives the schedule screen under Robolectric the way a user would. It taps the add button, fills
 * the dialog, picks the date and times through the platform picker dialogs, then reads the
 * rendered RecyclerView rows and the ScheduleCacheManager store. Each helper click is followed by
 * idling the main looper, so posted work such as dialog changes and list refreshes has run before
 * the next lookup. ShadowDialog.getLatestDialog is the only handle on dialogs, so each step must
 * open its dialog before reading it. The first test walks add, complete, edit, reopen and delete
 * in that order against one store, and the second checks that an empty title is refused.
 */
package com.albevex.zzrjk.schedule

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.albevex.zzrjk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScheduleActivityTest {

    /**
     * Runs every task queued on the main looper; without it, clicks that post their effects would
     * not be visible to the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun latest() = ShadowDialog.getLatestDialog()
    private fun click(v: View) { v.performClick(); idle() }
    /**
     * Casts the latest dialog to AlertDialog, so it throws ClassCastException if a dialog of
     * another type was shown last.
     */
    private fun alertButton(which: Int) = click((latest() as AlertDialog).getButton(which))

    private fun rowTexts(rv: RecyclerView, pos: Int, id: Int): TextView {
        // Measuring and laying out the list in a 1080x1920 box makes it bind its view holders;
        // without this, findViewHolderForAdapterPosition returns null and the !! throws.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById(id)
    }

    private fun addSchedule(activity: ScheduleActivity, title: String, pick: Boolean) {
        click(activity.findViewById(R.id.fab_add_schedule))
        // The add dialog is kept here because opening the pickers makes latest() return them; its
        // fields are read through this saved reference afterwards.
        val dialog = latest()
        dialog.findViewById<EditText>(R.id.et_schedule_title).setText(title)
        if (pick) {
            click(dialog.findViewById(R.id.tv_selected_date))
            (latest() as DatePickerDialog).updateDate(2026, 11, 21)
            // Months in updateDate count from zero, so 11 is December, which gives the later row
            // label 12月21日 and the stored date 2026-12-21.
            click((latest() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE))
            // Start is set to 9 and end to 10, each through its own TimePickerDialog; the row
            // later reads "09:00 - 10:00".
            for ((id, hour) in listOf(R.id.tv_start_time to 9, R.id.tv_end_time to 10)) {
                click(dialog.findViewById(id))
                (latest() as TimePickerDialog).updateTime(hour, 0)
                click((latest() as TimePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE))
            }
            // The test later expects this first spinner entry to be stored and shown as
            // SchedulePriority.HIGH.
            dialog.findViewById<Spinner>(R.id.spinner_priority).setSelection(0)
        }
        click(dialog.findViewById(R.id.btn_confirm))
    }

    @Test
    fun addDetailCompleteEditDeleteAndKeep() {
        var activity = Robolectric.buildActivity(ScheduleActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.empty_view).visibility)
        addSchedule(activity, "周会", pick = true)
        addSchedule(activity, "写报告", pick = false)
        var rv = activity.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.empty_view).visibility)
        // The undated item added second is expected at position 0 and the dated one at position 1.
        assertEquals("写报告", rowTexts(rv, 0, R.id.tv_schedule_title).text.toString())
        assertEquals("12月21日 星期一", rowTexts(rv, 1, R.id.tv_schedule_date).text.toString())
        assertEquals("09:00 - 10:00", rowTexts(rv, 1, R.id.tv_schedule_time).text.toString())
        val indicator = rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.priority_indicator)
        // The priority colour is read from a ColorDrawable background; the cast fails if the
        // indicator uses any other drawable.
        assertEquals(SchedulePriority.HIGH.color, (indicator.background as ColorDrawable).color)

        // 标记为已完成 -> stored and struck through
        click(rv.findViewHolderForAdapterPosition(1)!!.itemView)
        click(latest().findViewById(R.id.btn_toggle_completion))
        val cache = ScheduleCacheManager.getInstance(activity)
        // The id is read here so the edit below can be checked to keep it.
        val id = cache.loadSchedules()[1].id
        assertTrue(cache.loadSchedules()[1].isCompleted)
        // Strike-through is checked through the STRIKE_THRU_TEXT_FLAG bit of the title's paint
        // flags.
        assertTrue(rowTexts(rv, 1, R.id.tv_schedule_title).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)

        // 编辑 in the same detail dialog keeps id and completion
        alertButton(DialogInterface.BUTTON_POSITIVE)
        // The detail dialog's positive button opens the edit dialog, which latest() now returns.
        val edit = latest()
        edit.findViewById<EditText>(R.id.et_schedule_title).setText("周会改")
        click(edit.findViewById(R.id.btn_confirm))
        // The description stays empty because it was never set, and the date, times, priority and
        // completed flag carry over unchanged from before the edit.
        assertEquals(ScheduleItem(id, "周会改", "", "2026-12-21", "09:00", "10:00", SchedulePriority.HIGH, true),
            cache.loadSchedules()[1])

        // survives reopening the screen
        activity.finish()
        // A new activity instance has to read the list back from ScheduleCacheManager, so this
        // shows the edit was stored and not only held by the old adapter.
        activity = Robolectric.buildActivity(ScheduleActivity::class.java).setup().get()
        rv = activity.findViewById(R.id.recycler_view)
        assertEquals("周会改", rowTexts(rv, 1, R.id.tv_schedule_title).text.toString())

        // 删除 after confirm, twice -> empty view
        repeat(2) {
            // Position 0 is used each round because deleting one item moves the remaining one up.
            click(rv.findViewHolderForAdapterPosition(0)!!.itemView)
            // The detail dialog's negative button opens a confirmation, and that confirmation's
            // positive button deletes the item.
            alertButton(DialogInterface.BUTTON_NEGATIVE)
            alertButton(DialogInterface.BUTTON_POSITIVE)
        }
        assertEquals(0, cache.loadSchedules().size)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.empty_view).visibility)
    }

    @Test
    fun emptyTitleIsRefused() {
        val activity = Robolectric.buildActivity(ScheduleActivity::class.java).setup().get()
        addSchedule(activity, "", pick = false)
        // Refusal shows a toast, leaves the add dialog open and adds no row.
        assertEquals("请输入日程标题", ShadowToast.getTextOfLatestToast())
        assertTrue(latest().isShowing)
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }
}
