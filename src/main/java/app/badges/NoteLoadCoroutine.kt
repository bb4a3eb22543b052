/*
 * Fills resultHolder with a badge for the note. A selected note gets the value of noteSaveBlock()
 * run on the IO dispatcher. Otherwise its badgeId is looked up, and -1 means the work badge.
 */
package app.badges

import app.spans.BadgeModel
import app.spans.NoteModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.noteLoadCoroutine(
    resultHolder: kotlin.jvm.internal.Ref.ObjectRef<BadgeModel?>,
    item: NoteModel
) {
    if (item.isSelected) {
        resultHolder.element = withContext(
            Dispatchers.IO,
            noteSaveBlock()
        )
    } else if (item.badgeId != -1) {
        resultHolder.element = BadgeCatalog.getBadgeById(item.badgeId)
    } else {
        resultHolder.element = BadgeCatalog.getWorkBadge()
    }
}
