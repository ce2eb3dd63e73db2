/*
 * Exercises AudioWorkshopActivity with files placed in app storage and in shared folders, checking
 * that listing, recording and playback follow the granted permissions. Recording and playback run
 * through Robolectric's shadow MediaRecorder and MediaPlayer, so the test supplies what real
 * hardware would: media info for the file to be played and bytes in the recorder's output file.
 * Rows are read through the activity's binding and the list's view holders.
 */
package com.albevex.zzrjk.audio

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.albevex.zzrjk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AudioWorkshopActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Creates the folder if needed, writes size zero bytes and backdates the modification time by
     * agoSec seconds; own.m4a (100 s old) is expected above song.mp3 (200 s old).
     */
    private fun file(dir: File, name: String, size: Int, agoSec: Long) = File(dir.apply { mkdirs() }, name).apply {
        writeBytes(ByteArray(size)); setLastModified(System.currentTimeMillis() - agoSec * 1000)
    }

    private fun row(a: AudioWorkshopActivity, pos: Int) = a.binding.recyclerView.findViewHolderForAdapterPosition(pos)!!.itemView

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /**
     * Returns the resource id the play/pause drawable was created from, so the icon can be
     * compared with a mipmap id.
     */
    private fun icon(v: View) = shadowOf(v.findViewById<ImageView>(R.id.btn_play_pause).drawable).createdFromResId

    @Test
    fun listsRecordsAndPlaysWithPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO)
        val own = file(app.filesDir, "own.m4a", 2048, 100)
        // 2 shl 20 is 2,097,152 bytes, expected as "2MB"; the 2048-byte file is expected as "2KB".
        file(File(Environment.getExternalStorageDirectory(), "Music"), "song.mp3", 2 shl 20, 200)
        // Without registered media info the shadow player cannot prepare this path; 1000 is the
        // duration in ms and 0 the preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(own.absolutePath), ShadowMediaPlayer.MediaInfo(1000, 0))
        var player: MediaPlayer? = null
        // Keeps the last MediaPlayer the activity creates, so its shadow state can be checked
        // after taps.
        ShadowMediaPlayer.setCreateListener { p, _ -> player = p }
        val a = Robolectric.buildActivity(AudioWorkshopActivity::class.java).setup().get()
        idle()
        assertEquals(View.GONE, a.binding.emptyView.visibility)
        assertEquals(listOf("own.m4a" to "2KB", "song.mp3" to "2MB"),
            (0..1).map { text(row(a, it), R.id.tv_file_name) to text(row(a, it), R.id.tv_file_size) })

        // record: the recorder's output file is written by the test, as a real recorder would
        a.binding.btnRecord.performClick()
        assertEquals("正在录音...", a.binding.tvRecordingStatus.text.toString())
        assertEquals("停止录音", a.binding.btnRecord.text.toString())
        assertEquals(R.drawable.circle_red_bg, shadowOf(a.binding.btnRecord.background).createdFromResId)
        // mediaRecorder is private, so reflection is used to reach its shadow's output path.
        val rec = AudioWorkshopActivity::class.java.getDeclaredField("mediaRecorder").apply { isAccessible = true }.get(a)
        File(shadowOf(rec as MediaRecorder).outputPath).writeBytes(ByteArray(10))
        a.binding.btnRecord.performClick()
        idle()
        assertEquals("开始录音", a.binding.btnRecord.text.toString())
        // The new recording joins the two existing files and, being newest, is row 0 with a name
        // of 8 digits, an underscore and 6 digits.
        assertEquals(3, a.binding.recyclerView.adapter!!.itemCount)
        assertTrue(text(row(a, 0), R.id.tv_file_name).matches(Regex("audio_\\d{8}_\\d{6}\\.mp3")))
        assertTrue(File(app.filesDir, text(row(a, 0), R.id.tv_file_name)).exists())

        // tap plays, tap again pauses; the row icon follows
        row(a, 1).performClick()
        idle()
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player!!).state)
        assertEquals(R.mipmap.ic_play, icon(row(a, 1)))
        row(a, 1).performClick()
        idle()
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player!!).state)
        assertEquals(R.mipmap.ic_pause, icon(row(a, 1)))
    }

    @Test
    fun withoutPermissionsShowsEmptyAndRecordsOnlyOnGrant() {
        // Without READ_MEDIA_AUDIO this file in Download is not listed, so the empty view stays
        // visible.
        file(File(Environment.getExternalStorageDirectory(), "Download"), "hidden.mp3", 10, 10)
        val a = Robolectric.buildActivity(AudioWorkshopActivity::class.java).setup().get()
        idle()
        assertEquals(View.VISIBLE, a.binding.emptyView.visibility)

        a.binding.btnRecord.performClick()
        // Tapping record without the audio permission asks only for RECORD_AUDIO; a denial shows a
        // toast and leaves the status text as it was.
        val req = shadowOf(a).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), req.requestedPermissions.toList())
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("需要录音权限才能使用音频工坊", ShadowToast.getTextOfLatestToast())
        assertEquals("准备录音", a.binding.tvRecordingStatus.text.toString())

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Granting and then delivering a granted result starts recording without another tap.
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals("正在录音...", a.binding.tvRecordingStatus.text.toString())
    }
}
