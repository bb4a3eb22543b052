/*
 * Stores the catalog badge for the item's badgeId in resultHolder, or the work badge when the id
 * is -1.
 */
package app.badges

import app.spans.BadgeModel
import app.spans.TaskModel

internal suspend fun itemFetchCoroutine(
    resultHolder: kotlin.jvm.internal.Ref.ObjectRef<BadgeModel?>,
    item: TaskModel
) {
    resultHolder.element = if (item.badgeId != -1) {
        BadgeCatalog.getBadgeById(item.badgeId)
    } else {
        BadgeCatalog.getWorkBadge()
    }
}
