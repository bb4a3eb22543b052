/*
 * Moves the calendar adapter's selection into its range fields, clears it, and highlights the
 * given badge id. It then suspends for 350 ms between onSelectionStart and onSelectionEnd and
 * redraws the calendar.
 */
package app.calendar.ui

import com.privenex.notesApp.ui.custom.TasksCalendar
import kotlinx.coroutines.delay

internal suspend fun TasksCalendar.selectBadgeOnCalendar(id_time: Int) {
    val selectedPosition2 =
        calendarAdapter.selectedPosition
    // -1 marks an unset position, so an empty selection never overwrites rangeStart; rangeEnd is
    // handled the same way below.
    if (selectedPosition2 != -1) {
        calendarAdapter.rangeStart = selectedPosition2
    }

    if (calendarAdapter.rangeEnd != -1) {
        calendarAdapter.endPosition = calendarAdapter.rangeEnd
    }

    // Reset current selection
    calendarAdapter.selectedPosition =
        -1
    calendarAdapter.rangeEnd =
        -1
    // Update badge widget
    binding.badgeFilter.setSelectedBadgeValue(id_time)
    calendarAdapter.highlightPosition =
        id_time
    calendarAction?.onSelectionStart()

    // Wait 350ms without blocking the UI thread
    delay(350)

    calendarAction?.onSelectionEnd(id_time)

    refreshCalendar(true)
}
