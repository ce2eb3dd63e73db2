/*
 * Tests NotesActivity and NoteDetailActivity together through NotesCacheManager. Notes added in
 * the list dialog must persist, reappear in a newly built activity, open in the detail screen, be
 * edited there and be deleted from either screen. The helpers click, drain the main looper and
 * confirm the latest alert dialog, so each step sees the UI the previous one produced. The store
 * is cleared before each test.
 */
package com.albevex.zzrjk.notes

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NotesTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    // Notes are keyed by the wall-clock millisecond: let some pass, as it would between real taps.
    private fun later() = Thread.sleep(5)
    private fun click(v: View) { v.performClick(); idle() }
    /**
     * The confirmation dialogs are appcompat AlertDialogs, so the positive button is taken from
     * that type.
     */
    private fun confirmAlert() = click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    private fun emptyShown(a: NotesActivity) = a.findViewById<View>(R.id.ll_empty_view).visibility == View.VISIBLE

    private fun row(a: NotesActivity, pos: Int): View {
        val rv = a.findViewById<RecyclerView>(R.id.rv_notes)
        // Measuring and laying out the list at 1080×1920 makes it bind view holders; without
        // layout the lookup returns null and the !! fails.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun addNote(a: NotesActivity, title: String, content: String) {
        // After confirming, later() waits so the next note added cannot share this one's
        // millisecond key.
        click(a.findViewById(R.id.fab_add_note))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_note_title).setText(title)
        dialog.findViewById<EditText>(R.id.et_note_content).setText(content)
        click(dialog.findViewById(R.id.btn_confirm))
        later()
    }

    @Before
    fun clearStore() = NotesCacheManager.getInstance(RuntimeEnvironment.getApplication()).clearAllNotes()

    @Test
    fun addListKeepAndLongPressDelete() {
        val list = Robolectric.buildActivity(NotesActivity::class.java).setup().get()
        assertTrue(emptyShown(list))
        // A blank title is refused with a toast while the dialog stays open, so it is dismissed by
        // hand; the next notes must be stored with title and content trimmed.
        addNote(list, "  ", "x")
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        addNote(list, " 购物 ", " 牛奶 ")
        addNote(list, "会议", "三点")

        val reopened = Robolectric.buildActivity(NotesActivity::class.java).setup().get()
        // Notes read back newest first, so "会议", added last, is row 0.
        assertEquals("会议", text(row(reopened, 0), R.id.tv_note_title))
        assertEquals("购物", text(row(reopened, 1), R.id.tv_note_title))
        assertEquals("牛奶", text(row(reopened, 1), R.id.tv_note_content))

        // Long press asks for confirmation, and each confirmed delete refreshes the list; after
        // both deletes the empty view shows and the store holds nothing.
        row(reopened, 0).performLongClick(); idle()
        confirmAlert()
        assertEquals("购物", text(row(reopened, 0), R.id.tv_note_title))
        row(reopened, 0).performLongClick(); idle()
        confirmAlert()
        assertTrue(emptyShown(reopened))
        assertTrue(NotesCacheManager.getInstance(reopened).loadNotes().isEmpty())
    }

    @Test
    fun detailEditSaveAndMenuDelete() {
        val listController = Robolectric.buildActivity(NotesActivity::class.java).setup()
        val list = listController.get()
        addNote(list, "购物", "牛奶")
        // Tapping a row starts the detail activity, and its started intent is replayed to build
        // that activity with the same extras.
        click(row(list, 0))
        val detail = Robolectric.buildActivity(NoteDetailActivity::class.java,
            shadowOf(list).nextStartedActivity).setup().get()
        val root = detail.window.decorView
        assertEquals("购物", text(root, R.id.tv_note_title))
        assertEquals("牛奶", text(root, R.id.tv_note_content))
        val created = NotesCacheManager.getInstance(detail).loadNotes()[0]
        assertTrue(text(root, R.id.tv_create_time).startsWith("创建时间："))

        // The edit button toggles between editing and saving. The first tap enters edit mode, a
        // blank title is refused with a toast while the button stays on 保存, and a valid title is
        // saved and the button returns to 编辑.
        click(detail.findViewById(R.id.btn_edit))
        detail.findViewById<EditText>(R.id.et_note_title).setText(" ")
        click(detail.findViewById(R.id.btn_edit))
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast())
        assertEquals("保存", text(root, R.id.btn_edit))
        // Waiting here makes the saved updateTime strictly greater than the one captured at
        // creation.
        later()
        detail.findViewById<EditText>(R.id.et_note_title).setText("购物清单")
        click(detail.findViewById(R.id.btn_edit))
        assertEquals("购物清单", text(root, R.id.tv_note_title))
        assertEquals("编辑", text(root, R.id.btn_edit))
        val saved = NotesCacheManager.getInstance(detail).getNoteById(created.id)!!
        assertEquals("购物清单", saved.title)
        assertTrue(saved.updateTime > created.updateTime)
        // Pausing and resuming the list makes it reload from the store and show the new title.
        listController.pause().resume()
        assertEquals("购物清单", text(row(list, 0), R.id.tv_note_title))

        idle()
        // Delete is reached through the action bar menu; confirming its dialog must finish the
        // detail activity and leave the list empty on its next resume.
        val toolbar = detail.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar)
        detail.onOptionsItemSelected(toolbar.menu.findItem(R.id.action_delete))
        idle()
        confirmAlert()
        assertTrue(detail.isFinishing)
        listController.pause().resume()
        assertTrue(emptyShown(list))
    }
}
