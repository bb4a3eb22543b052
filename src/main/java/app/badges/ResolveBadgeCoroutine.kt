package app.badges

import app.spans.BadgeModel
import app.spans.BadgeSelection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * isSelected is checked first, so badgeId is ignored whenever a selection is flagged.
 */
suspend fun resolveBadge(selection: BadgeSelection): BadgeModel? {
    return when {
        selection.isSelected -> withContext(Dispatchers.IO, SelectedBadgeLoader())
        // No badge id set: fall back to the "Work" badge
        selection.badgeId == -1 -> BadgeCatalog.getWorkBadge()
        else -> BadgeCatalog.getBadgeById(selection.badgeId)
    }
}
