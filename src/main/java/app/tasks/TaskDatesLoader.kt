/*
 * Adds times of tasks from the selected week to a list of dates and returns that same list,
 * sorted. A time already in the list, compared as formatted strings, is skipped. Each new time
 * becomes a calendar on the first date's day. The caller's list is changed in place and must not
 * be empty.
 */
package app.tasks

import app.badges.DateFormats
import app.notes.ui2.parseTimeParts
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections

class TaskDatesLoader(
    private val viewModel: CalendarViewModel,
    private val dates: ArrayList<Calendar>
) {
    suspend fun load(): List<Calendar> {
        // first() throws NoSuchElementException when dates is empty.
        val firstDate = dates.first()
        val destDates = ArrayList<String>()

        dates.forEach { date ->
            destDates.add(DateFormats.time12.format(date.timeInMillis))
        }

        // Adds every task time not yet present as a new entry on the first date's day
        viewModel.selectedWeek.forEach {
            val list = viewModel.repository.loadTasks(
                DateFormats.isoDate.format(it.timeInMillis),
                -1)
            list.forEach { taskModel ->
                val sourceTime = taskModel.stringTime
                if (!destDates.contains(sourceTime)) {
                    // Only tasks linked to a note add a date.
                    if (taskModel.noteId != null) {

                        // Starts from now; only year, month, day, hour and minute are replaced.
                        val calendar = Calendar.getInstance()
                        calendar.set(
                            firstDate.get(Calendar.YEAR),
                            firstDate.get(Calendar.MONTH),
                            firstDate.get(Calendar.DAY_OF_MONTH))

                        // The first part is read as the hour of day and the second as the minute;
                        // non-numeric parts throw NumberFormatException.
                        val strArray = parseTimeParts(sourceTime)
                        calendar.set(Calendar.HOUR_OF_DAY, strArray[0].toInt())
                        calendar.set(Calendar.MINUTE, strArray[1].toInt())
                        dates.add(calendar)
                        // Recording the time stops a later task with the same time, even on
                        // another day, from adding a duplicate.
                        destDates.add(sourceTime)
                    }
                }
            }
        }

        Collections.sort(dates)
        return dates
    }
}
