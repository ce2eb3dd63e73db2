/*
 * Shows one note whose id, title, content and two timestamps arrive as intent extras, and lets the
 * user edit or delete it. initView must read the extras into the fields before it fills the
 * read-only text views, and those fields then serve as the screen's copy of the note. The edit
 * button flips isEditMode. Entering edit mode copies the fields into the edit boxes and swaps
 * visibility; leaving it validates the input, writes a new NoteBean through
 * NotesCacheManager.updateNote and swaps back. The menu's delete action removes the note by id
 * from the same cache and closes the screen.
 */
package com.albevex.zzrjk.notes

import android.graphics.Color
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.albevex.zzrjk.R
import com.albevex.zzrjk.base.EngineActivity
import com.albevex.zzrjk.databinding.ActivityNoteDetailBinding
import com.albevex.zzrjk.notes.bean.NoteBean

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NoteDetailActivity : EngineActivity<ActivityNoteDetailBinding>(R.layout.activity_note_detail) {

    /**
     * This is the shared singleton store, assigned in initView before any click or menu handler
     * can reach it.
     */
    private lateinit var cacheManager: NotesCacheManager
    /**
     * The id is the only key used for update and delete; it stays 0 when the extra is absent.
     */
    private var noteId: Long = 0
    private var noteTitle: String = ""
    private var noteContent: String = ""
    private var noteCreateTime: Long = 0
    private var noteUpdateTime: Long = 0
    /**
     * This is true while the edit boxes are visible; toggleEditMode flips it first and then acts
     * on the new value.
     */
    private var isEditMode = false

    override fun initView() {
        // 设置状态栏为白色，深色模式（黑色文字）
        statusBarColor(ContextCompat.getColor(this, R.color.white))
        darkMode(true)

        // 初始化缓存管理器
        cacheManager = NotesCacheManager.getInstance(this)

        // 获取传入的数据
        getIntentData()

        // 初始化标题
        findViewById<TextView>(R.id.tv_title).text = "笔记详情"

        // 初始化按钮点击事件
        findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            finish()
        }

        // The same button both enters edit mode and saves; toggleEditMode switches its caption
        // between the two.
        findViewById<TextView>(R.id.btn_edit).setOnClickListener {
            toggleEditMode()
        }

        // 显示笔记内容
        displayNoteContent()
    }

    /**
     * Missing extras fall back to 0 or an empty string, so a screen opened without them shows an
     * empty note with both times formatted from epoch millisecond 0.
     */
    private fun getIntentData() {
        noteId = intent.getLongExtra("note_id", 0)
        noteTitle = intent.getStringExtra("note_title") ?: ""
        noteContent = intent.getStringExtra("note_content") ?: ""
        noteCreateTime = intent.getLongExtra("note_create_time", 0)
        noteUpdateTime = intent.getLongExtra("note_update_time", 0)
    }

    private fun displayNoteContent() {
        // 显示标题和内容
        findViewById<TextView>(R.id.tv_note_title).text = noteTitle
        findViewById<TextView>(R.id.tv_note_content).text = noteContent

        // 显示时间信息
        val createTimeStr = formatTime(noteCreateTime)
        val updateTimeStr = formatTime(noteUpdateTime)

        findViewById<TextView>(R.id.tv_create_time).text = "创建时间：$createTimeStr"
        findViewById<TextView>(R.id.tv_update_time).text = "更新时间：$updateTimeStr"
    }

    private fun toggleEditMode() {
        // The flag is flipped before the check, so the branch below runs for the new mode; the
        // failed-save path sets it back to true.
        isEditMode = !isEditMode

        if (isEditMode) {
            // 进入编辑模式
            findViewById<TextView>(R.id.btn_edit).text = "保存"

            // 将文本视图替换为编辑视图
            val titleEdit = findViewById<EditText>(R.id.et_note_title)
            val contentEdit = findViewById<EditText>(R.id.et_note_content)

            // Each time edit mode is entered, the boxes are reloaded from the last saved values.
            titleEdit.setText(noteTitle)
            contentEdit.setText(noteContent)

            titleEdit.visibility = View.VISIBLE
            contentEdit.visibility = View.VISIBLE

            findViewById<TextView>(R.id.tv_note_title).visibility = View.GONE
            findViewById<TextView>(R.id.tv_note_content).visibility = View.GONE
        } else {
            // 保存修改
            val newTitle = findViewById<EditText>(R.id.et_note_title).text.toString().trim()
            val newContent = findViewById<EditText>(R.id.et_note_content).text.toString().trim()

            if (newTitle.isEmpty()) {
                Toast.makeText(this, "标题不能为空", Toast.LENGTH_SHORT).show()
                // 保存失败，仍停留在编辑模式
                isEditMode = true
                return
            }

            // 更新笔记
            noteTitle = newTitle
            noteContent = newContent
            // Only the update time changes; the creation time passes through unchanged from the
            // intent.
            noteUpdateTime = System.currentTimeMillis()

            // 创建更新后的笔记对象并保存到缓存
            val updatedNote = NoteBean(noteId, noteTitle, noteContent, noteCreateTime, noteUpdateTime)
            // updateNote replaces the stored entry with the same id and writes nothing if no entry
            // matches, yet the screen still shows the new text and the success toast.
            cacheManager.updateNote(updatedNote)

            // 恢复显示模式
            findViewById<TextView>(R.id.tv_note_title).text = noteTitle
            findViewById<TextView>(R.id.tv_note_content).text = noteContent
            // The creation time line is not redrawn because that value never changes here.
            findViewById<TextView>(R.id.tv_update_time).text = "更新时间：${formatTime(noteUpdateTime)}"

            findViewById<TextView>(R.id.btn_edit).text = "编辑"

            val titleEdit = findViewById<EditText>(R.id.et_note_title)
            val contentEdit = findViewById<EditText>(R.id.et_note_content)

            titleEdit.visibility = View.GONE
            contentEdit.visibility = View.GONE

            findViewById<TextView>(R.id.tv_note_title).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_note_content).visibility = View.VISIBLE

            Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A new formatter is built on every call; the input is milliseconds since epoch, rendered as
     * yyyy-MM-dd HH:mm in the default time zone, so 3600000 gives 1970-01-01 01:00 in a UTC zone.
     */
    private fun formatTime(time: Long): String {
        // 格式化时间
        val date = Date(time)
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        return sdf.format(date)
    }

    // 创建选项菜单
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_note_detail, menu)
        // Returning true lets the inflated menu be shown.
        return true
    }

    // 选项菜单项点击事件
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_delete -> {
                showDeleteConfirmDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // 删除确认对话框
    private fun showDeleteConfirmDialog() {
        // The positive action deletes by id and finishes, and the list screen then reloads from
        // the cache in its onResume, so the note no longer appears there.
        val dialog = AlertDialog.Builder(this)
            .setTitle("删除笔记")
            .setMessage("确定要删除\"${noteTitle}\"这个笔记吗？")
            .setPositiveButton("删除") { _, _ ->
                // 从缓存中删除笔记
                cacheManager.deleteNote(noteId)
                Toast.makeText(this, "笔记已删除", Toast.LENGTH_SHORT).show()
                finish() // 返回笔记列表页面
            }
            .setNegativeButton("取消", null)
            .show()

        // 设置对话框按钮颜色为柔和的粉红色
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(Color.parseColor("#FF9999")) // 柔和粉红
        // getButton returns the buttons only once show() has run, which is why the colours are set
        // after the builder chain; the ?. skips a button that is absent.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(Color.parseColor("#FF9999")) // 取消按钮也用粉红色
    }

    override fun initData() {
        // 数据在 initView 中处理
    }
}
