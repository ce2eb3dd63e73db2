/*
 * Records microphone audio into a cache file, copies it into app-private storage when recording
 * stops, and lists and plays audio files in a RecyclerView. A single record button toggles on
 * isRecording: starting asks for the RECORD_AUDIO permission if it is missing, and stopping
 * releases the recorder before the saved file is copied. loadAudioFiles rebuilds the shared
 * audioList from the private files directory and, when read permission is held, from the external
 * Music and Download folders; the adapter holds that same list. Playback keeps one MediaPlayer,
 * and currentAudioFile with isPlaying decides whether a tap pauses or starts a file.
 */
package com.albevex.zzrjk.audio

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.albevex.zzrjk.R
import com.albevex.zzrjk.base.EngineActivity
import com.albevex.zzrjk.databinding.ActivityAudioWorkshopBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AudioWorkshopActivity : EngineActivity<ActivityAudioWorkshopBinding>(R.layout.activity_audio_workshop) {
    
    /**
     * Non-null only between startRecording and stopRecordingToTemp; onDestroy releases whatever is
     * left.
     */
    private var mediaRecorder: MediaRecorder? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Chooses between starting and stopping in handleRecordButtonClick, and is set only after the
     * recorder has started.
     */
    private var isRecording = false
    private var isPlaying = false
    /**
     * Path of the last file played or saved; with isPlaying it tells playSelectedAudio whether a
     * tap on that item should pause.
     */
    private var currentAudioFile: String? = null
    private var tempAudioFile: String? = null  // 临时录音文件
    private lateinit var audioAdapter: AudioAdapter
    /**
     * The adapter is given this same list instance, so loadAudioFiles changes it in place and then
     * calls notifyDataSetChanged.
     */
    private val audioList = mutableListOf<AudioItem>()

    companion object {
        private const val RECORD_AUDIO_REQUEST_CODE = 1001
    }

    override fun initData() {
    }

    override fun initView() {
        // 设置状态栏
        statusBarColor(ContextCompat.getColor(this, R.color.white))
        darkMode(true)
        
        // 设置标题
        binding.tvTitle.text = "音频工坊"
        
        // 返回按钮
        binding.btnBack.setOnClickListener {
            finish()
        }
        
        // 初始化RecyclerView
        initRecyclerView()
        
        // 设置录音按钮
        binding.btnRecord.setOnClickListener {
            handleRecordButtonClick()
        }
        
        // 加载已有的音频文件
        loadAudioFiles()
    }
    
    private fun handleRecordButtonClick() {
        if (!isRecording) {
            startRecordingWithPermission()
        } else {
            stopRecordingWithPermission()
        }
    }
    
    /**
     * When permission is missing, recording starts later from onRequestPermissionsResult, and only
     * if the user grants it.
     */
    private fun startRecordingWithPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) 
            == PackageManager.PERMISSION_GRANTED) {
            startRecording()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.RECORD_AUDIO),
                RECORD_AUDIO_REQUEST_CODE
            )
        }
    }
    
    private fun stopRecordingWithPermission() {
        // Stopping comes before saving so the recorder has finished and released the output file
        // before it is copied.
        if (isRecording) {  // 确保正在录音才执行停止操作
            stopRecordingToTemp()
            saveAudioFile()  // 停止录音时自动保存
        }
    }
    
    private fun initRecyclerView() {
        // Only a tap on the whole item does anything; the play/pause callback is left empty.
        audioAdapter = AudioAdapter(
            audioList,
            onPlayPauseClick = { audioItem ->
                // 点击X按钮时不进行任何操作
            },
            onItemClick = { audioItem ->
                // 点击音频项时播放
                playSelectedAudio(audioItem)
            }
        )
        
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@AudioWorkshopActivity)
            adapter = audioAdapter
        }
    }
    
    private fun startRecording() {
        try {
            // 生成临时文件路径
            val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            tempAudioFile = "${cacheDir.absolutePath}/temp_audio_${timestamp}.mp3"
            
            // MediaRecorder needs this order: source, then output format, then encoder and output
            // file, then prepare and start. If any step throws, isRecording stays false and the UI
            // is left unchanged.
            mediaRecorder = MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(tempAudioFile)
                
                prepare()
                start()
            }
            
            // The UI switches to the recording state only after start() has returned.
            isRecording = true
            binding.btnRecord.text = "停止录音"
            binding.btnRecord.setBackgroundResource(R.drawable.circle_red_bg)
            binding.tvRecordingStatus.text = "正在录音..."
            
        } catch (e: Exception) {
            Toast.makeText(this, "录音失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
    
    /**
     * The button and status text are reset only if stop() and release() succeed; if one of them
     * throws, only a toast is shown.
     */
    private fun stopRecordingToTemp() {
        try {
            mediaRecorder?.apply {
                stop()
                release()
            }
            mediaRecorder = null
            isRecording = false
            
            binding.btnRecord.text = "开始录音"
            binding.btnRecord.setBackgroundResource(R.drawable.circle_blue_bg)
            binding.tvRecordingStatus.text = "准备录音"
            
        } catch (error: Exception) {
            Toast.makeText(this, "停止录音失败: ${error.message}", Toast.LENGTH_SHORT).show()
        }
    }
    
    /**
     * Does nothing when no temp path is set or the temp file does not exist. The copy gets a fresh
     * timestamped name in filesDir, where loadAudioFiles finds it through its mp3 filter.
     */
    private fun saveAudioFile() {
        tempAudioFile?.let { tempPath ->
            val tempFile = File(tempPath)
            if (tempFile.exists()) {
                try {
                    val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                    val finalPath = "${filesDir.absolutePath}/audio_${timestamp}.mp3"
                    
                    // 复制文件到最终位置
                    tempFile.copyTo(File(finalPath), overwrite = true)
                    // After the delete, tempAudioFile is set to null, so onDestroy no longer has a
                    // temp file to remove.
                    tempFile.delete()
                    
                    currentAudioFile = finalPath
                    tempAudioFile = null
                    
                    Toast.makeText(this, "录音文件已保存", Toast.LENGTH_SHORT).show()
                    
                    // 重新加载音频列表
                    loadAudioFiles()
                    
                } catch (e: Exception) {
                    Toast.makeText(this, "保存文件失败: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    

    
    /**
     * The pause branch runs only for the current file while it is playing. A later tap on that
     * paused item takes the else branch, which releases the player and starts the file again from
     * the beginning. Apart from the pause, only the else branch changes currentAudioFile.
     */
    private fun playSelectedAudio(audioItem: AudioItem) {
        try {
            if (currentAudioFile == audioItem.filePath && isPlaying) {
                // 如果是同一个文件且正在播放，则暂停
                mediaPlayer?.pause()
                isPlaying = false
                audioAdapter.updatePlayingState(null, false)
            } else {
                // 播放新文件
                mediaPlayer?.release()
                mediaPlayer = MediaPlayer().apply {
                    setDataSource(audioItem.filePath)
                    // prepare() is synchronous and runs on the UI thread before playback starts.
                    prepare()
                    start()
                }
                currentAudioFile = audioItem.filePath
                isPlaying = true
                audioAdapter.updatePlayingState(audioItem.filePath, true)
            }
        } catch (e: Exception) {
            Toast.makeText(this, "播放失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
    
    /**
     * The list is cleared and rebuilt from scratch on each call, so it always matches the files on
     * disk at that moment.
     */
    private fun loadAudioFiles() {
        audioList.clear()
        val appFilesDir = filesDir
        
        // 加载应用内部的音频文件
        if (appFilesDir.exists()) {
            // listFiles here does not descend into subfolders, and it may return null, which the
            // safe call below skips.
            val audioFiles = appFilesDir.listFiles { file ->
                file.isFile && (file.extension.lowercase() in listOf("mp3", "wav", "aac", "m4a"))
            }
            
            audioFiles?.forEach { file ->
                audioList.add(
                    AudioItem(
                        id = file.absolutePath.hashCode().toLong(),
                        fileName = file.name,
                        filePath = file.absolutePath,
                        fileSize = file.length(),
                        createTime = file.lastModified()
                    )
                )
            }
        }
        
        // 加载外部存储的音频文件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) 
                == PackageManager.PERMISSION_GRANTED) {
                // External folders are read only when permission is already granted; this screen
                // requests only RECORD_AUDIO.
                loadExternalAudioFiles()
            }
        } else {
            // Android 12及以下
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) 
                == PackageManager.PERMISSION_GRANTED) {
                loadExternalAudioFiles()
            }
        }
        
        // 按创建时间排序
        audioList.sortByDescending { it.createTime }
        audioAdapter.notifyDataSetChanged()
        
        // 设置空页面
        binding.emptyView.visibility = if (audioList.isEmpty()) View.VISIBLE else View.GONE
    }
    
    private fun loadExternalAudioFiles() {
        try {
            // Only the Music and Download folders under the external storage root are searched;
            // any failure shows a toast and leaves the private files already in the list.
            val externalDir = Environment.getExternalStorageDirectory()
            
            // 常见的音频文件目录
            val audioDirs = listOf(
                File(externalDir, "Music"),
                File(externalDir, "Download")
            )
            
            for (dir in audioDirs) {
                if (dir.exists()) {
                    searchAudioFilesInDirectory(dir)
                }
            }
        } catch (e: Exception) {
            Toast.makeText(this, "访问外部音频文件失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
    
    private fun searchAudioFilesInDirectory(directory: File) {
        val audioExtensions = listOf("mp3", "wav", "aac", "m4a", "ogg", "flac")
        
        // walkTopDown visits every nested folder. The extension list here also accepts ogg and
        // flac, which the private-directory scan does not.
        directory.walkTopDown().forEach { file ->
            if (file.isFile && file.extension.lowercase() in audioExtensions) {
                audioList.add(
                    AudioItem(
                        id = file.absolutePath.hashCode().toLong(),
                        fileName = file.name,
                        filePath = file.absolutePath,
                        fileSize = file.length(),
                        createTime = file.lastModified()
                    )
                )
            }
        }
    }
    
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        
        when (requestCode) {
            RECORD_AUDIO_REQUEST_CODE -> {
                // Index 0 is enough because the request asked for a single permission; an empty
                // result, which happens when the request is interrupted, counts as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startRecording()
                } else {
                    Toast.makeText(this, "需要录音权限才能使用音频工坊", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        
        // 清理资源
        mediaRecorder?.release()
        mediaPlayer?.release()
        
        // 清理临时文件
        tempAudioFile?.let {
            File(it).delete()
        }
    }
}
