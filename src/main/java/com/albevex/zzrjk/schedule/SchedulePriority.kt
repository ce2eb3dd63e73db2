package com.albevex.zzrjk.schedule

import android.graphics.Color

/**
 * Priority levels, each with a label and a text color that the detail dialog applies.
 */
enum class SchedulePriority(val displayName: String, val color: Int) {
    HIGH("高", Color.parseColor("#FF5252")),
    MEDIUM("中", Color.parseColor("#FF9800")),
    LOW("低", Color.parseColor("#4CAF50"))
}
