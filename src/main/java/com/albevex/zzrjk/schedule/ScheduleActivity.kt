/*
 * Shows the user's schedules in a list and keeps that list in step with ScheduleCacheManager.
 * onCreate loads the stored items into scheduleList, which ScheduleAdapter reads directly. Each
 * add, edit, completion toggle or delete from the dialogs goes through the same steps: write the
 * change to the cache, change scheduleList, send the matching adapter notification, then refresh
 * the empty view. The adapter must exist before the cache load runs, because loading notifies it
 * through a lateinit field.
 */
package com.albevex.zzrjk.schedule

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.albevex.zzrjk.R
import com.albevex.zzrjk.databinding.ActivityScheduleBinding

class ScheduleActivity : AppCompatActivity() {
    
    private lateinit var binding: ActivityScheduleBinding
    private lateinit var scheduleAdapter: ScheduleAdapter
    /**
     * The adapter is given this same list object, so every change here is what the RecyclerView
     * shows, and each change must be followed by an adapter notification.
     */
    private val scheduleList = mutableListOf<ScheduleItem>()
    private lateinit var cacheManager: ScheduleCacheManager
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScheduleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        statusBarColor(ContextCompat.getColor(this, R.color.white))
        darkMode()

        // 初始化缓存管理器
        cacheManager = ScheduleCacheManager.getInstance(this)

        initToolbar()
        initRecyclerView()
        // Must come after initRecyclerView; scheduleAdapter is lateinit and loadSchedulesFromCache
        // calls notifyDataSetChanged on it.
        loadSchedulesFromCache()
        initClickListeners()
    }
    
    private fun initToolbar() {
        binding.toolbarTitle.text = "日程管理"
    }
    
    private fun initRecyclerView() {
        scheduleAdapter = ScheduleAdapter(scheduleList) { scheduleItem ->
            // 点击日程项时弹出详情对话框
            showScheduleDetailDialog(scheduleItem)
        }
        
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ScheduleActivity)
            adapter = scheduleAdapter
        }
    }
    
    private fun loadSchedulesFromCache() {
        // 从缓存加载日程数据
        val cachedSchedules = cacheManager.loadSchedules()
        // The list is cleared and refilled rather than replaced, because the adapter keeps a
        // reference to this exact list object.
        scheduleList.clear()
        scheduleList.addAll(cachedSchedules)
        scheduleAdapter.notifyDataSetChanged()
        updateEmptyView()
    }
    
    private fun initClickListeners() {
        // 返回按钮点击事件
        binding.btnBack.setOnClickListener {
            finish()
        }
        
        binding.fabAddSchedule.setOnClickListener {
            showAddScheduleDialog()
        }
    }
    
    private fun showAddScheduleDialog() {
        val dialog = AddScheduleDialog(this) { scheduleItem ->
            // 保存到缓存
            cacheManager.addSchedule(scheduleItem)
            // Inserting at index 0 matches cacheManager.addSchedule, which also puts new items
            // first, so the screen order and the stored order agree after a reload.
            scheduleList.add(0, scheduleItem)
            scheduleAdapter.notifyItemInserted(0)
            updateEmptyView()
        }
        dialog.show()
    }
    
    private fun showScheduleDetailDialog(scheduleItem: ScheduleItem) {
        val detailDialog = ScheduleDetailDialog(
            context = this,
            scheduleItem = scheduleItem,
            onAction = { action, item ->
                when (action) {
                    ScheduleDetailDialog.ACTION_EDIT -> {
                        showEditScheduleDialog(item)
                    }
                    ScheduleDetailDialog.ACTION_DELETE -> {
                        // This lookup uses the item's equality, while the edit and completion
                        // paths match by id. If the item is no longer in the list (-1), nothing is
                        // deleted from either the list or the cache.
                        val position = scheduleList.indexOf(item)
                        if (position != -1) {
                            // 从缓存删除
                            cacheManager.deleteSchedule(item.id)
                            scheduleList.removeAt(position)
                            scheduleAdapter.notifyItemRemoved(position)
                            updateEmptyView()
                        }
                    }
                }
            },
            onCompletionChanged = { updatedItem ->
                val position = scheduleList.indexOfFirst { it.id == updatedItem.id }
                if (position != -1) {
                    // 更新缓存
                    cacheManager.updateSchedule(updatedItem)
                    scheduleList[position] = updatedItem
                    scheduleAdapter.notifyItemChanged(position)
                }
            }
        )
        detailDialog.show()
    }
    
    private fun showEditScheduleDialog(scheduleItem: ScheduleItem) {
        val editDialog = EditScheduleDialog(
            context = this,
            scheduleItem = scheduleItem,
            onScheduleUpdated = { updatedItem ->
                val position = scheduleList.indexOfFirst { it.id == updatedItem.id }
                if (position != -1) {
                    // 更新缓存
                    cacheManager.updateSchedule(updatedItem)
                    scheduleList[position] = updatedItem
                    scheduleAdapter.notifyItemChanged(position)
                }
            }
        )
        editDialog.show()
    }

    
    /**
     * Called after every change that can alter the list size, so the empty placeholder and the
     * list are never both visible.
     */
    private fun updateEmptyView() {
        if (scheduleList.isEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.emptyView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }
    
    /**
     * Only the home (up) item is handled here; any other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
