/*
 * Turns one observed value into CalendarFragment updates, with kind choosing the handler: 0 takes
 * a Boolean edit flag, 1 a task list, 2 filter ids, and any other number a month payload. Kinds
 * other than 0 cast the value to NotesEvent and act only on NotesLoadedEvent. Each handler works
 * through the fragment's adapters, binding and view model, so those must exist when a value
 * arrives.
 */
package app.notes.ui

import app.badges.DateFormats
import app.notes.actions.UiUpdateAction
import app.notes.ui2.AppHelper
import app.spans.EmptyEvent
import app.spans.ErrorEvent
import app.spans.LoadingEvent
import app.spans.NotesEvent
import app.spans.NotesLoadedEvent
import app.spans.TaskModel
import kotlin.jvm.internal.Ref

// kind selects which of the fragment's updates this instance handles.
class CalendarStateObserver(val f: CalendarFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The cast throws for null or any non-Boolean value, and a false flag does
                // nothing.
                val isEdit = value as Boolean
                if(isEdit){

                    val dateText = DateFormats.isoDate.format(
                        f.calendarTasksAdapter.currentDay.timeInMillis
                    )
                    f.binding.taskCalendar.notifyDateChanged(dateText)
                    // Reloads tasks for the same day whose date was just pushed to the calendar
                    // view, then clears the loading flag.
                    f.loadTasksForDate(f.calendarTasksAdapter.currentDay.timeInMillis)
                    f.viewModel.isLoading.value = false
                }
            }
            1 -> {
                when (val event = value as NotesEvent<*>) {
                    is LoadingEvent -> {}
                    is ErrorEvent -> {}
                    is EmptyEvent -> {}
                    is NotesLoadedEvent -> {
                        val days = ArrayList<Pair<String, ArrayList<TaskModel>>>()
                        // Groups tasks by their stringTime text into (date, tasks) pairs, and the
                        // sort below orders the days by the time AppHelper parses from that text.
                        val grouped = (event.data as ArrayList<TaskModel>).groupBy { it.stringTime }.toList()
                        if (grouped.isNotEmpty()) {
                            grouped.forEachIndexed { _, (date, tasks) ->
                                days.add(Pair(date, tasks as ArrayList<TaskModel>))
                            }
                        }
                        days.sortBy { AppHelper.parseTimeToMillis(it.first) }
                        // Only the first load waits 300 ms before the refresh runnable, and later
                        // loads post it with no delay.
                        val delay = if (f.isFirstLoad) 300L else 0L
                        f.setProgressVisible(false)
                        val adapter = f.calendarTasksAdapter
                        adapter.days.apply { clear(); addAll(days) }.also { adapter.notifyDataSetChanged() }
                        f.binding.recTasks.postDelayed(RefreshRunnable(f, 3), delay)
                        f.isFirstLoad = false
                    }
                }
            }
            2 -> {
                when (val event = value as NotesEvent<*>) {
                    is LoadingEvent -> {}
                    is ErrorEvent -> {}
                    is EmptyEvent -> {}
                    is NotesLoadedEvent -> {
                        // A -1 entry goes ahead of the loaded ids, so ids [3, 7] reach the badge
                        // adapter as [-1, 3, 7].
                        val filters = arrayListOf(-1)
                        filters.addAll(event.data as Collection<Int>)
                        f.badgeAdapter?.updateItems(f.binding.taskCalendar.selectedFilter, filters)
                    }
                }
            }
            else -> {
                when (val event = value as NotesEvent<*>) {
                    is LoadingEvent -> {}
                    is ErrorEvent -> {}
                    is EmptyEvent -> {}
                    is NotesLoadedEvent -> {
                        // Month, year and data are boxed now, so the UI-thread action gets the
                        // values from when the event arrived.
                        val month = Ref.IntRef()
                        month.element = f.viewModel.selectedMonth
                        val year = Ref.IntRef()
                        year.element = f.viewModel.selectedYear
                        val items = Ref.ObjectRef<Any?>()
                        items.element = event.data
                        f.requireActivity().runOnUiThread(UiUpdateAction(f, year, month, items, 1))
                    }
                }
            }
        }
    }
}
