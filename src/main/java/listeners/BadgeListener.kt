package listeners

import app.spans.BadgeModel

/**
 * Listener of the badge pickers (BadgeAdapter, BadgeAdapter3, BadgeListView, BadgePickerDialog):
 * a badge was chosen.
 */
interface BadgeListener {
    fun onBadgeSelected(badgeModel: BadgeModel)
}
