/*
 * Shows NoteBean rows from layout item_note. onCreateViewHolder inflates a row, and
 * onBindViewHolder fills it from the list entry at that position. Each holder reports taps and
 * long presses back through the two lambdas, passing the note and its position.
 */
package com.albevex.zzrjk.notes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albevex.zzrjk.R
import com.albevex.zzrjk.notes.bean.NoteBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The list is read as passed, not copied: NotesActivity changes it in place and sends the matching
 * notify call. Clicks report the row's current adapter position, so it stays right after removals.
 */
class NotesAdapter(
    private val notes: List<NoteBean>,
    private val onItemClick: (NoteBean, Int) -> Unit,
    private val onItemLongClick: (NoteBean, Int) -> Boolean
) : RecyclerView.Adapter<NotesAdapter.NoteViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_note, parent, false)
        return NoteViewHolder(view)
    }

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        holder.bind(notes[position])
    }

    override fun getItemCount(): Int = notes.size

    inner class NoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_note_title)
        private val tvContent: TextView = itemView.findViewById(R.id.tv_note_content)
        private val tvTime: TextView = itemView.findViewById(R.id.tv_note_time)

        init {
            itemView.setOnClickListener {
                // NO_POSITION means the row has no current place in the adapter, for example while
                // its removal is pending; the tap is dropped then.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onItemClick(notes[position], position)
            }
            itemView.setOnLongClickListener {
                val position = bindingAdapterPosition
                // Returns false on NO_POSITION, so the long press counts as not consumed;
                // otherwise the caller's lambda decides.
                position != RecyclerView.NO_POSITION && onItemLongClick(notes[position], position)
            }
        }

        /**
         * The time pattern has minute precision, so two saves within the same minute show the same
         * time.
         */
        fun bind(note: NoteBean) {
            tvTitle.text = note.title
            tvContent.text = note.content
            // 显示最后更新时间
            tvTime.text = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(note.updateTime))
        }
    }
}
