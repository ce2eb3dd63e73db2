package com.albevex.zzrjk.notes.bean

/**
 * 笔记数据。NotesCacheManager 用 Gson 把整个列表存成 JSON，字段名即 JSON 键名。
 * 时间均为毫秒时间戳。
 */
data class NoteBean(
    val id: Long,
    val title: String,
    val content: String,
    val createTime: Long,
    val updateTime: Long
)
