/*
 * Observer callback for the calendar screen. Code 0 handles the header-refresh flag, and any other
 * code turns a loaded-notes event into rows for the activity's adapter and sets the no-tasks view.
 */
package app.ui.handlers

import android.view.View
import com.privenex.notesApp.ui.activity.CalendarActivity
import app.badges.DateFormats
import app.spans.NotesLoadedEvent
import app.spans.ErrorEvent
import app.spans.EmptyEvent
import app.spans.LoadingEvent
import app.spans.TaskModel

class CalendarTasksCallback(activity: CalendarActivity, val action: Int) :
    (Any) -> Unit {
    private val activity = activity

    override fun invoke(value: Any) {
        if (action == 0) {
            // A true flag rewrites the date text from the activity's calendar and then resets the
            // flag by posting false.
            if (value as Boolean) {
                activity.binding.textDate.setText(
                    DateFormats.dayFormat.format(activity.calendar.timeInMillis)
                )
                activity.viewModel.refreshHeader.postValue(false)
            }
            return
        }
        // Only a NotesLoadedEvent gets past this check; any other value leaves the list untouched.
        if (value is EmptyEvent || value is LoadingEvent || value is ErrorEvent || value !is NotesLoadedEvent<*>) return
        // Tasks grouped by their time (the day list shows one row per time), in the order they first appear
        val days = ArrayList<Pair<String?, ArrayList<TaskModel>>>()
        (value.tasks as List<TaskModel>).groupBy { it.stringTime }.toList()
            .forEach { (day, tasks) -> days.add(Pair(day, tasks as ArrayList<TaskModel>)) }
        // The sort puts rows in descending string order of the time key, so "10:00" comes before
        // "09:30"; a null key sorts last.
        days.sortWith(compareByDescending { it.first })
        activity.adapter?.submitDays(
            days = days,
            calendar = activity.calendar
        )

        // With no adapter the expression is null, which also counts as empty and shows the
        // no-tasks view.
        activity.binding.layNoTasks.visibility =
            if (activity.adapter?.days.isNullOrEmpty()) View.VISIBLE else View.GONE
    }
}
