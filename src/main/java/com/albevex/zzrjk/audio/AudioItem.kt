/*
 * Holds one audio file's metadata and formats its size and creation time for display in list rows.
 */
package com.albevex.zzrjk.audio

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class AudioItem(
    val id: Long,

    val fileName: String,

    val filePath: String,

    val fileSize: Long,

    val createTime: Long
) {
    fun getFileSizeText(): String {
        return when {
            fileSize < 1024 -> "${fileSize}B"
            // Truncates rather than rounds: 1536 bytes gives 1.5, shown as "1KB", and 1048576
            // bytes falls to the MB branch as "1MB".
            fileSize < 1024 * 1024 -> "${(fileSize / 1024.0).toInt()}KB"
            else -> "${(fileSize / (1024.0 * 1024.0)).toInt()}MB"
        }
    }

    fun getCreateTimeText(): String {
        val date = Date(createTime)
        // createTime is read as epoch milliseconds; each call builds a new formatter in the device
        // locale and default time zone.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        return format.format(date)
    }

    fun getDurationText(): String {
        return "未知时长"
    }
}
