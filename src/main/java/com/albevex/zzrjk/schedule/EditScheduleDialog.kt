package com.albevex.zzrjk.schedule

import android.content.Context

/** 编辑日程：与添加日程共用表单和布局，保存时保留原有的 id 和完成状态。 */
class EditScheduleDialog(
    context: Context,
    scheduleItem: ScheduleItem,
    onScheduleUpdated: (ScheduleItem) -> Unit
) : AddScheduleDialog(context, scheduleItem, onScheduleUpdated)
