package utils

import app.badges.BadgeCatalog
import app.spans.BadgeModel
import app.spans.TaskModel

/** The badge of a task; the work badge when its badge no longer exists. */
suspend fun getTaskBadge(task: TaskModel): BadgeModel =
    BadgeCatalog.getBadgeById(task.badgeId) ?: BadgeCatalog.getWorkBadge() ?: BadgeModel()
