/*
 * Lists all cached notes in a RecyclerView, adds notes from a dialog, opens a note's detail screen
 * on tap, and deletes a note after confirmation on long press. notesList backs the adapter. Each
 * add or delete first goes to NotesCacheManager, then the same change is applied to notesList at a
 * specific position and the adapter is told about it. onResume reloads the whole list from the
 * cache, which picks up edits and deletes made on the detail screen. updateEmptyView follows every
 * change to swap between the list and the placeholder.
 */
package com.albevex.zzrjk.notes

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.albevex.zzrjk.R
import com.albevex.zzrjk.base.EngineActivity
import com.albevex.zzrjk.databinding.ActivityNotesBinding
import com.albevex.zzrjk.notes.adapter.NotesAdapter
import com.albevex.zzrjk.notes.bean.NoteBean
import com.albevex.zzrjk.notes.dialog.AddNoteDialog

class NotesActivity : EngineActivity<ActivityNotesBinding>(R.layout.activity_notes) {

    private lateinit var notesAdapter: NotesAdapter
    private lateinit var cacheManager: NotesCacheManager
    /**
     * This list is passed to the adapter at construction and afterwards only changed in place,
     * never replaced.
     */
    private val notesList = mutableListOf<NoteBean>()

    override fun initView() {
        // 设置状态栏为白色，深色模式（黑色文字）
        statusBarColor(ContextCompat.getColor(this, R.color.white))
        darkMode(true)

        // 初始化缓存管理器
        cacheManager = NotesCacheManager.getInstance(this)

        // 初始化标题
        findViewById<TextView>(R.id.tv_title).text = "笔记"

        findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            finish()
        }

        // 添加按钮点击
        findViewById<FloatingActionButton>(R.id.fab_add_note).setOnClickListener {
            showAddNoteDialog()
        }

        // 初始化 RecyclerView
        initRecyclerView()

        // 加载缓存数据
        loadNotesFromCache()
    }

    /**
     * The long-click callback opens the delete dialog and returns true; the position it supplies
     * is the one deleteNote later removes.
     */
    private fun initRecyclerView() {
        notesAdapter = NotesAdapter(
            notes = notesList,
            onItemClick = { note, position -> onNoteClick(note, position) },
            onItemLongClick = { note, position ->
                showDeleteConfirmDialog(note, position)
                true
            }
        )

        findViewById<RecyclerView>(R.id.rv_notes).apply {
            layoutManager = LinearLayoutManager(this@NotesActivity)
            adapter = notesAdapter
        }
    }

    /**
     * clear and addAll keep the same list instance the adapter was given, and a full refresh is
     * used because any entry may have changed.
     */
    private fun loadNotesFromCache() {
        val cachedNotes = cacheManager.loadNotes()
        notesList.clear()
        notesList.addAll(cachedNotes)
        notesAdapter.notifyDataSetChanged()
        updateEmptyView()
    }

    private fun showAddNoteDialog() {
        val dialog = AddNoteDialog(this) { title, content ->
            addNewNote(title, content)
        }
        dialog.show()
    }

    /**
     * The note is prepended both in the cache, since addNote inserts at 0, and in notesList, so
     * both stay newest first; the id and both times each read the clock separately.
     */
    private fun addNewNote(title: String, content: String) {
        // 创建新的笔记ID（使用时间戳）
        val newNote = NoteBean(
            id = System.currentTimeMillis(),
            title = title,
            content = content,
            createTime = System.currentTimeMillis(),
            updateTime = System.currentTimeMillis()
        )

        // 添加到缓存
        cacheManager.addNote(newNote)

        // 更新列表和UI
        notesList.add(0, newNote)
        // Only the new top row is announced, rather than rebinding every row.
        notesAdapter.notifyItemInserted(0)

        // 更新空视图
        updateEmptyView()

        Toast.makeText(this, "笔记添加成功", Toast.LENGTH_SHORT).show()
    }

    /**
     * Every field travels as an extra under the keys that NoteDetailActivity.getIntentData reads,
     * so the detail screen does not reread the note from the cache.
     */
    private fun onNoteClick(note: NoteBean, position: Int) {
        // 点击笔记项，跳转到笔记详情页面
        val intent = Intent(this, NoteDetailActivity::class.java).apply {
            putExtra("note_id", note.id)
            putExtra("note_title", note.title)
            putExtra("note_content", note.content)
            putExtra("note_create_time", note.createTime)
            putExtra("note_update_time", note.updateTime)
        }
        startActivity(intent)
    }

    private fun showDeleteConfirmDialog(note: NoteBean, position: Int) {
        val dialog = AlertDialog.Builder(this)
            .setTitle("删除笔记")
            .setMessage("确定要删除\"${note.title}\"这个笔记吗？")
            .setPositiveButton("删除") { _, _ ->
                deleteNote(note, position)
            }
            .setNegativeButton("取消", null)
            .show()

        // 设置对话框按钮颜色为柔和的粉红色
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(Color.parseColor("#FF9999")) // 柔和粉红
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(Color.parseColor("#FF9999")) // 取消按钮也用粉红色
    }

    /**
     * The cache entry is removed by id, but the list entry is removed by the position captured
     * when the dialog opened, so that position must still point to the same note inside
     * notesList's bounds.
     */
    private fun deleteNote(note: NoteBean, position: Int) {
        // 从缓存中删除
        cacheManager.deleteNote(note.id)

        // 从列表中删除
        notesList.removeAt(position)
        notesAdapter.notifyItemRemoved(position)

        // 更新空视图
        updateEmptyView()

        Toast.makeText(this, "笔记已删除", Toast.LENGTH_SHORT).show()
    }

    /**
     * Exactly one of the empty placeholder and the list is visible at a time.
     */
    private fun updateEmptyView() {
        if (notesList.isEmpty()) {
            findViewById<View>(R.id.ll_empty_view).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_notes).visibility = View.GONE
        } else {
            findViewById<View>(R.id.ll_empty_view).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rv_notes).visibility = View.VISIBLE
        }
    }

    /**
     * Reloading here reflects saves and deletes done on the detail screen, which writes to the
     * same cache singleton.
     */
    override fun onResume() {
        super.onResume()
        // 页面重新显示时刷新数据（比如从详情页返回）
        loadNotesFromCache()
    }

    override fun initData() {
        // 数据在 initView 中处理
    }
}
