/*
 * Binds a fixed list of audio items to recycled rows, filling in name, size and time text and
 * choosing a play button icon from shared playback state. Callers push that state through
 * updatePlayingState, which stores the playing file's path and flag and then redraws every row.
 * Taps on a row and taps on its button go to the two callbacks, each with the bound item.
 */
package com.albevex.zzrjk.audio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.albevex.zzrjk.R

class AudioAdapter(
    private val audioList: List<AudioItem>,
    private val onItemClick: (AudioItem) -> Unit,
    private val onPlayPauseClick: (AudioItem) -> Unit
) : RecyclerView.Adapter<AudioAdapter.AudioViewHolder>() {

    /**
     * Compared against each item's filePath to pick the button icon; null matches no item, since
     * filePath is non-null.
     */
    private var currentPlayingFile: String? = null

    private var isPlaying: Boolean = false

    fun updatePlayingState(filePath: String?, playing: Boolean) {
        currentPlayingFile = filePath
        isPlaying = playing
        // Rebinds all rows because both the old and the new playing row may need a new icon, and
        // the adapter does not track their positions.
        notifyDataSetChanged()
    }

    class AudioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivAudioIcon: ImageView = itemView.findViewById(R.id.iv_audio_icon)
        private val tvFileName: TextView = itemView.findViewById(R.id.tv_file_name)
        private val tvFileSize: TextView = itemView.findViewById(R.id.tv_file_size)
        private val tvCreateTime: TextView = itemView.findViewById(R.id.tv_create_time)

        /**
         * Public so onBindViewHolder can attach the play/pause listener and set its icon; the
         * other views are used only by bind.
         */
        val btnPlayPause: ImageView = itemView.findViewById(R.id.btn_play_pause)

        fun bind(audioItem: AudioItem) {
            ivAudioIcon.setImageResource(R.mipmap.ic_audio)

            tvFileName.text = audioItem.fileName

            tvFileSize.text = audioItem.getFileSizeText()

            tvCreateTime.text = audioItem.getCreateTimeText()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed so
        // the item layout's params apply.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_audio, parent, false)
        return AudioViewHolder(view)
    }

    override fun onBindViewHolder(holder: AudioViewHolder, position: Int) {
        val audioItem = audioList[position]
        holder.bind(audioItem)

        updatePlayButtonState(holder, audioItem)

        // Listeners are set again on every bind so a recycled holder reports the item at its new
        // position, not the one it showed before.
        holder.itemView.setOnClickListener {
            onItemClick(audioItem)
        }

        holder.btnPlayPause.setOnClickListener {
            onPlayPauseClick(audioItem)
        }
    }

    private fun updatePlayButtonState(holder: AudioViewHolder, audioItem: AudioItem) {
        // Both conditions are needed: a matching path that is paused gets the same icon as every
        // other row.
        if (currentPlayingFile == audioItem.filePath && isPlaying) {
            holder.btnPlayPause.setImageResource(R.mipmap.ic_play)
        } else {
            holder.btnPlayPause.setImageResource(R.mipmap.ic_pause)
        }
    }

    override fun getItemCount(): Int = audioList.size
}
