/*
 * Persists the whole note list as one Gson JSON array string under a single SharedPreferences key.
 * Every mutating method reads the full list, changes it in memory and writes the entire array back
 * with apply. getInstance hands out one shared instance built on the application context.
 */
package com.albevex.zzrjk.notes

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.albevex.zzrjk.notes.bean.NoteBean

class NotesCacheManager private constructor(context: Context) {

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        PREF_NAME, Context.MODE_PRIVATE
    )
    private val gson = Gson()

    companion object {
        private const val PREF_NAME = "notes_cache"
        private const val KEY_NOTES = "notes_list"

        @Volatile
        private var INSTANCE: NotesCacheManager? = null

        // The volatile field is read without a lock, and only when it is null does the code lock
        // and check again, so at most one instance is built; the application context is used so
        // that no caller activity is held.
        fun getInstance(context: Context): NotesCacheManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: NotesCacheManager(context.applicationContext).also { INSTANCE = it }
            }
        }
    }

    // 保存笔记列表到缓存
    fun saveNotes(notes: List<NoteBean>) {
        val json = gson.toJson(notes)
        sharedPreferences.edit()
            .putString(KEY_NOTES, json)
            .apply()
    }

    // 从缓存加载笔记列表
    fun loadNotes(): MutableList<NoteBean> {
        // The "[]" default yields an empty list before anything has been saved, and a null result
        // from fromJson becomes a fresh mutable list.
        val json = sharedPreferences.getString(KEY_NOTES, "[]")
        val type = object : TypeToken<List<NoteBean>>() {}.type
        return gson.fromJson(json, type) ?: mutableListOf()
    }

    // 添加单个笔记
    fun addNote(note: NoteBean) {
        val notes = loadNotes()
        notes.add(0, note) // 添加到列表开头
        saveNotes(notes)
    }

    // 更新笔记
    fun updateNote(updatedNote: NoteBean) {
        val notes = loadNotes()
        // When no entry matches, storage is left untouched.
        val index = notes.indexOfFirst { it.id == updatedNote.id }
        if (index != -1) {
            notes[index] = updatedNote
            saveNotes(notes)
        }
    }

    // 删除笔记
    fun deleteNote(noteId: Long) {
        val notes = loadNotes()
        // Every entry with that id is removed, duplicates included, and the list is saved even if
        // nothing matched.
        notes.removeAll { it.id == noteId }
        saveNotes(notes)
    }

    // 根据ID获取笔记
    fun getNoteById(noteId: Long): NoteBean? {
        return loadNotes().firstOrNull { it.id == noteId }
    }

    // 清空所有笔记
    fun clearAllNotes() {
        // Once the key is removed, loadNotes falls back to "[]".
        sharedPreferences.edit().remove(KEY_NOTES).apply()
    }
}
