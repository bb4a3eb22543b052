package utils

import app.badges.itemFetchCoroutine
import app.spans.BadgeModel
import app.spans.TaskModel
import kotlin.jvm.internal.Ref

/** The badge of a task (the work badge for badge id -1); an empty badge when it no longer exists. */
suspend fun getTaskBadge(task: TaskModel): BadgeModel {
    val badge = Ref.ObjectRef<BadgeModel?>()
    itemFetchCoroutine(badge, task)
    return badge.element ?: BadgeModel()
}
