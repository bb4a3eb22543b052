package listeners

/**
 * Listener handed to BadgeFilterSelector.setListener by the month calendar. The selector keeps no
 * reference to it: the badge filter is chosen through TasksCalendar.
 */
interface BadgeFilterListener
