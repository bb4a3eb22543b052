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
