/*
 * Puts the badge with this index in resultHolder; an index of -1 yields the work badge instead.
 */
package app.badges

import app.spans.BadgeModel

internal suspend fun taskLoadCoroutine(
    resultHolder: kotlin.jvm.internal.Ref.ObjectRef<BadgeModel?>,
    index: Int
) {
    resultHolder.element = if (index != -1) {
        BadgeCatalog.getBadgeById(index)
    } else {
        BadgeCatalog.getWorkBadge()
    }
}
