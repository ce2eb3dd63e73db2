/*
 * Collects a new note's title and content from layout dialog_add_note and passes them to
 * onNoteAdded; the dialog stores nothing itself. The views are looked up each time confirm is
 * tapped, so the fields' current text is what gets read.
 */
package com.albevex.zzrjk.notes.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.albevex.zzrjk.R

/**
 * 新建笔记对话框。标题为空时提示并保持对话框打开；否则把去掉首尾空白的标题和内容交给回调后关闭。
 */
class AddNoteDialog(
    context: Context,
    private val onNoteAdded: (String, String) -> Unit
) : Dialog(context, R.style.DialogTheme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_add_note)

        // 设置对话框宽度
        val margin = (context.resources.displayMetrics.density * 16).toInt()
        // Width is the screen width minus 16 dp on each side. For example, at density 2 on a 720
        // px screen the margin is 32, giving 656 px.
        window?.setLayout(context.resources.displayMetrics.widthPixels - margin * 2, ViewGroup.LayoutParams.WRAP_CONTENT)

        findViewById<TextView>(R.id.btn_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            val title = findViewById<EditText>(R.id.et_note_title).text.toString().trim()
            val content = findViewById<EditText>(R.id.et_note_content).text.toString().trim()
            if (title.isEmpty()) {
                Toast.makeText(context, "请输入标题", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            onNoteAdded(title, content)
            dismiss()
        }
    }
}
