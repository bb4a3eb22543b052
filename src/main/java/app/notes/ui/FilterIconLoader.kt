package app.notes.ui

import androidx.core.content.ContextCompat
import app.badges.BadgeCatalog

/**
 * Returns null and leaves the image unchanged when the selected badge has no iconRes.
 */
suspend fun CalendarFragment.loadFilterIcon(): Unit? {
        val iconRes = BadgeCatalog.getBadgeById(
            binding.taskCalendar
                .selectedFilter
        ).iconRes
        return iconRes?.toInt()?.let {
            binding.filterBadgeImage.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), it)
            )
        }
    }

/** The badge's icon under the name this loader reads (none for a missing badge). */
private val app.spans.BadgeModel?.iconRes get() = this?.icon
