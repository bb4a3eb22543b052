/*
 * Runs one click handler whose behavior is chosen by an integer type fixed at construction:
 * selecting a day in a calendar strip, adding a task row or saving edited tasks from either a
 * calendar-day adapter or a timeline adapter, and archiving a group of tasks. The four loosely
 * typed fields carry whatever objects the chosen branch needs, and onClick casts them back with
 * as, so each type must be built with the matching argument kinds or the click throws. Add
 * branches log an analytics event, may stop at a task limit, switch the task list into editing
 * mode and bring up the keyboard. Save branches drop empty rows, persist and delete through the
 * adapter's view model, leave editing mode and refresh the host.
 */
package app.notes.ui2

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import kotlinx.coroutines.runBlocking
import app.databinding.AbstractHomeBinding
import app.databinding.NoteEditorBinding5
import app.navigation.ActivityNavigator
import app.spans.TaskModel
import app.badges.DateFormats
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.Serializable
import java.util.Calendar
import kotlin.jvm.internal.Ref

class ItemClickListener : View.OnClickListener {
    /**
     * Selects the onClick branch: 0 is day selection, 1 and 2 are calendar-day add and save, 3 and
     * 4 are timeline add and save, and any other value archives a group.
     */
    val type: Int
    /**
     * Cast in onClick to CalendarAdapter, CalendarDayAdapter or TimelineAdapter depending on type;
     * it is nullable here, but every branch casts it to a non-null type, so null throws on click.
     */
    val adapter: RecyclerView.Adapter<*>?
    val target: Any?
    val value: Serializable?
    val extra: Any?

    constructor(
        adapter: RecyclerView.Adapter<*>?,
        target: Any?,
        value: Serializable?,
        extra: Any?,
        type: Int
    ) {
        // Arguments are stored as given; what target, value and extra mean depends on type and is
        // fixed only by the casts in onClick.
        this.type = type
        this.adapter = adapter
        this.target = target
        this.value = value
        this.extra = extra
    }

    /**
     * Puts the task adapter in target, the binding in extra and the calendar in value, which is
     * what the save branches 2 and 4 expect; the add branches read value as a Pair and extra as a
     * binding, so they need the first constructor.
     */
    constructor(
        adapter: RecyclerView.Adapter<*>?,
        todoCalendarAdapter: TaskListAdapter?,
        binding: ViewDataBinding?,
        calendar: Calendar?,
        type: Int
    ) {
        this.type = type
        this.adapter = adapter
        this.target = todoCalendarAdapter
        this.extra = binding
        this.value = calendar
    }

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val calendarAdapter = adapter as CalendarAdapter
                val dateViewHolder = target as DateViewHolder
                val day = value as Calendar
                val calVal = extra as Calendar

                // The old position is kept so both rows get redrawn, e.g. moving the selection
                // from 2 to 5 notifies item 2 and then item 5.
                val previousPosition = calendarAdapter.selectedPosition
                calendarAdapter.selectedPosition = dateViewHolder.adapterPosition

                calendarAdapter.notifyItemChanged(previousPosition)
                calendarAdapter.notifyItemChanged(calendarAdapter.selectedPosition)

                // The clicked day is formatted with the shared day format and stored on the
                // adapter before the listener reads it back.
                val formattedDate = DateFormats.dayFormat.format(day.timeInMillis)
                calendarAdapter.selectedDateText = formattedDate

                // The listener gets the new and old positions with the time of extra, a Calendar
                // separate from the clicked day, and then the stored text, the clicked day and
                // highlightPosition; a null listener skips both calls.
                calendarAdapter.selectionListener?.onCalendarItemClick(calendarAdapter.selectedPosition, previousPosition, calVal.timeInMillis)
                calendarAdapter.selectionListener?.onDateTimeChanged(calendarAdapter.selectedDateText, day, calendarAdapter.highlightPosition)
            }
            1 -> {
                val calendarDayAdapter = adapter as CalendarDayAdapter
                val todoCalendarAdapter = target as TaskListAdapter
                val taskPair = value as Pair<*, *>
                val binding = extra as AbstractHomeBinding

                val activity = calendarDayAdapter.activity
                if (activity != null) {
                    try {
                        // Analytics logging runs only when the adapter has an activity, and any
                        // exception from it is swallowed so the click still goes on.
                        val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                        val params = Bundle()
                        params.putString("button_clicked_calendar_add_task", "")
                        firebaseAnalytics.logEvent("button_clicked_calendar_add_task", params)
                    } catch (e: Exception) {}
                }

                // Unless the check passes, at most five tasks in total may be added
                val allow = runBlocking { ViewContextCoroutine(view) }
                // Totals are summed over each group's second element, cast to ArrayList; e.g.
                // groups of 2 and 3 tasks give 5, so the dialog opens and the handler returns
                // before editing mode is turned on.
                if (!allow) {
                    val groups = calendarDayAdapter.taskGroups
                    var totalTasksSize = 0
                    groups.mapIndexed { _, group ->
                        totalTasksSize += (group.second as ArrayList<*>).size
                    }
                    if (totalTasksSize >= 5) {
                        calendarDayAdapter.actionHost?.showPremiumDialog(0)
                        return
                    }
                }
                // Editing mode is switched on before the add, even when the view mode matches
                // neither case below and nothing is added.
                todoCalendarAdapter.setEditing(true)


                // Mode 3 appends a task built from the pair's first element, but only when the
                // list is empty or its last task has text, so a null or empty last row blocks
                // another; modes other than 3 and 4 add nothing.
                when (calendarDayAdapter.viewMode) {
                    3 -> if (todoCalendarAdapter.tasks().isNotEmpty()) {
                        if (todoCalendarAdapter.tasks().last().content?.isNotEmpty() == true) {
                            todoCalendarAdapter.addTask(taskPair.first as String, calendarDayAdapter.calendar)
                        }
                    } else {
                        todoCalendarAdapter.addTask(taskPair.first as String, calendarDayAdapter.calendar)
                    }
                    // Mode 4 appends a task timed after the last one, using the part of its
                    // timeRange after the tilde, e.g. "900~1800" gives 1800; an empty list, or a
                    // failed parse, starts from the current time.
                    4 -> {
                        if (todoCalendarAdapter.tasks().isEmpty()) {
                            todoCalendarAdapter.addTaskAfter(calendarDayAdapter.calendar, taskPair.first as String, System.currentTimeMillis())
                        } else {
                            val lastTask = todoCalendarAdapter.tasks().last()
                            if (lastTask.content?.isNotEmpty() == true) {
                                // Falls back to the current time when the last task's time range can't be parsed
                                runCatching {
                                    // A range without a tilde makes index 1 throw, and a
                                    // non-numeric part makes toLong throw; either one sends
                                    // control to onFailure.
                                    val lastTime = lastTask.timeRange.split("~")[1].toLong()
                                    todoCalendarAdapter.addTaskAfter(calendarDayAdapter.calendar, taskPair.first as String, lastTime)
                                }.onFailure {
                                    todoCalendarAdapter.addTaskAfter(calendarDayAdapter.calendar, taskPair.first as String, System.currentTimeMillis())
                                }
                            }
                        }
                    }
                }
                // The keyboard is requested for firstRowLayout of the home binding, with flag 0.
                val buttonAddTask = binding.firstRowLayout
                val inputMethodManager: InputMethodManager =
                    buttonAddTask.context.getSystemService(InputMethodManager::class.java)!!
                inputMethodManager.showSoftInput(buttonAddTask, 0)
            }
            2 -> {
                val calendarDayAdapter = adapter as CalendarDayAdapter
                val todoCalendarAdapter = target as TaskListAdapter
                val binding = extra as AbstractHomeBinding
                val calendarReminder = value as Calendar

                val activity = calendarDayAdapter.activity
                if (activity != null) {
                    try {
                        val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                        val params = Bundle()
                        params.putString("button_clicked_calendar_save_task", "")
                        firebaseAnalytics.logEvent("button_clicked_calendar_save_task", params)
                    } catch (e: Exception) {}
                }

                // Both filters read the list before anything is removed, so emptyTasks still holds
                // the null or empty rows that are then taken out of the adapter.
                val tasks = todoCalendarAdapter.tasks().filter { it.content?.isNotEmpty() == true }
                val emptyTasks = todoCalendarAdapter.tasks().filter { it.content.isNullOrEmpty() }

                if (emptyTasks.isNotEmpty()) {
                    // Removal walks backward so removeAt doesn't shift indexes still to be
                    // visited; e.g. with empty rows at 1 and 3, removing 3 first leaves index 1
                    // unchanged.
                    for (i in todoCalendarAdapter.tasks().size - 1 downTo 0) {
                        if (todoCalendarAdapter.tasks()[i].content.isNullOrEmpty()) {
                            todoCalendarAdapter.tasks().removeAt(i)
                        }
                    }
                    // A full refresh is used because any number of rows may have gone.
                    todoCalendarAdapter.notifyDataSetChanged()
                }

                val calendarViewModel = calendarDayAdapter.taskViewModel
                // Tasks with text are saved and the captured empty ones are deleted, in that
                // order.
                calendarViewModel.saveTasks(tasks)
                calendarViewModel.deleteTasks(emptyTasks)

                todoCalendarAdapter.setEditing(false)


                ActivityNavigator.hideKeyboard(binding.itemList)

                // The host restores its calendar margin and refreshes for the adapter's day
                // formatted with the shared day format; both calls are skipped when actionHost is
                // null.
                calendarDayAdapter.actionHost?.updateCalendarMargin(false)
                calendarDayAdapter.actionHost?.refreshCalendar(DateFormats.dayFormat.format(calendarDayAdapter.calendar.timeInMillis), true)

                // The count passed here is taken after removal, so it equals the number of tasks
                // with text.
                CalendarDayAdapter.updateVisibility(false, todoCalendarAdapter.tasks().size, binding, calendarReminder)

                try {
                    activity?.currentFocus?.clearFocus()
                } catch (e: Exception) {
                }
            }
            // Timeline counterpart of branch 1, with the same limit, mode rules and tilde parsing,
            // but the keyboard is opened on headerLayout through ActivityNavigator.
            3 -> {
                val timelineAdapter = adapter as TimelineAdapter
                val todoCalendarAdapter = target as TaskListAdapter
                val taskPair = value as Pair<*, *>
                val binding = extra as NoteEditorBinding5

                val activity = timelineAdapter.activity
                if (activity != null) {
                    try {
                        val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                        val params = Bundle()
                        params.putString("button_clicked_timeline_add_task", "")
                        firebaseAnalytics.logEvent("button_clicked_timeline_add_task", params)
                    } catch (e: Exception) {}
                }

                // Unless the check passes, at most five tasks in total may be added
                val allow = runBlocking { ViewContextCoroutine(view) }
                if (!allow) {
                    val groups = timelineAdapter.taskGroups
                    var totalTasksSize = 0
                    groups.mapIndexed { _, group ->
                        totalTasksSize += (group.second as ArrayList<*>).size
                    }
                    if (totalTasksSize >= 5) {
                        timelineAdapter.actionHost?.showPremiumDialog(0)
                        return
                    }
                }
                todoCalendarAdapter.setEditing(true)

                when (timelineAdapter.viewMode) {
                    3 -> if (todoCalendarAdapter.tasks().isNotEmpty()) {
                        if (todoCalendarAdapter.tasks().last().content?.isNotEmpty() == true) {
                            todoCalendarAdapter.addTask(taskPair.first as String, timelineAdapter.calendar)
                        }
                    } else {
                        todoCalendarAdapter.addTask(taskPair.first as String, timelineAdapter.calendar)
                    }
                    4 -> {
                        if (todoCalendarAdapter.tasks().isEmpty()) {
                            todoCalendarAdapter.addTaskAfter(timelineAdapter.calendar, taskPair.first as String, System.currentTimeMillis())
                        } else {
                            val lastTask = todoCalendarAdapter.tasks().last()
                            if (lastTask.content?.isNotEmpty() == true) {
                                // Falls back to the current time when the last task's time range can't be parsed
                                runCatching {
                                    val lastTime = lastTask.timeRange.split("~")[1].toLong()
                                    todoCalendarAdapter.addTaskAfter(timelineAdapter.calendar, taskPair.first as String, lastTime)
                                }.onFailure {
                                    todoCalendarAdapter.addTaskAfter(timelineAdapter.calendar, taskPair.first as String, System.currentTimeMillis())
                                }
                            }
                        }
                    }
                }

                ActivityNavigator.showKeyboard(binding.headerLayout)
            }
             // Timeline counterpart of branch 2, with the same split, backward removal and
             // save-then-delete order, using the timeline binding.
             4 -> {
                val timelineAdapter = adapter as TimelineAdapter
                val todoCalendarAdapter = target as TaskListAdapter
                val binding = extra as NoteEditorBinding5
                val calendarReminder = value as Calendar

                val activity = timelineAdapter.activity
                if (activity != null) {
                    try {
                        val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                        val params = Bundle()
                        params.putString("button_clicked_timeline_save_task", "")
                        firebaseAnalytics.logEvent("button_clicked_timeline_save_task", params)
                    } catch (e: Exception) {}
                }

                val tasks = todoCalendarAdapter.tasks().filter { it.content?.isNotEmpty() == true }
                val emptyTasks = todoCalendarAdapter.tasks().filter { it.content.isNullOrEmpty() }


                if (emptyTasks.isNotEmpty()) {
                    for (i in todoCalendarAdapter.tasks().size - 1 downTo 0) {
                        if (todoCalendarAdapter.tasks()[i].content.isNullOrEmpty()) {
                            todoCalendarAdapter.tasks().removeAt(i)
                        }
                    }
                    todoCalendarAdapter.notifyDataSetChanged()
                }

                val timelineViewModel = timelineAdapter.taskViewModel
                timelineViewModel.saveTasks(tasks)
                timelineViewModel.deleteTasks(emptyTasks)

                todoCalendarAdapter.setEditing(false)

                ActivityNavigator.hideKeyboard(binding.itemList)

                timelineAdapter.actionHost?.updateCalendarMargin(false)
                timelineAdapter.actionHost?.refreshCalendar(DateFormats.dayFormat.format(timelineAdapter.calendar.timeInMillis), true)

                TimelineAdapter.updateVisibility(false, todoCalendarAdapter.tasks().size, binding, calendarReminder)

                try {
                    activity?.currentFocus?.clearFocus()
                } catch (e: Exception) {
                }
            }
            else -> {
                // Here target is the row holder, value is a Pair whose second element holds
                // TaskModel items, and extra is a Ref.ObjectRef wrapping the group's
                // TaskListAdapter.
                val timelineAdapter = adapter as TimelineAdapter
                val holder = target as ParentBoundHolder3
                val taskPair = value as Pair<*, *>
                val adapterRef = extra as Ref.ObjectRef<*>

                holder.adapterPosition

                val deletedAdapter = adapterRef.element as TaskListAdapter

                val deletedTasks = taskPair.second as Iterable<*>

                // Only tasks with a non-null id are archived and the rest are skipped; every
                // element must be a TaskModel or the cast throws.
                deletedTasks.forEachIndexed { _, task ->
                    val taskId = (task as TaskModel).id
                    if (taskId != null) {
                        timelineAdapter.taskViewModel.archiveTask(taskId)
                    }
                }

                // The shown list is cleared whether or not every task had an id.
                deletedAdapter.tasks.clear()
                deletedAdapter.notifyDataSetChanged()

                timelineAdapter.actionHost?.refreshCalendar(DateFormats.dayFormat.format(timelineAdapter.calendar.timeInMillis), true)
                timelineAdapter.actionHost?.updateCalendarMargin(false)

                val editDelBtn = holder.binding.titleText
                // A click is simulated on the holder's titleText, which runs whatever click
                // listener that view holds, before editing mode is turned off.
                editDelBtn.performClick()

                (adapterRef.element as TaskListAdapter).setEditing(false)
            }
        }
    }
}
