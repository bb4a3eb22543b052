/*
 * Routes events from a row's inner task list to whichever outer adapter owns the row, a
 * CalendarDayAdapter or a TimelineAdapter, and casts the row binding to that adapter's generated
 * binding type. Most events first change the task through the adapter's view model and then re-run
 * the adapter's static updateVisibility with the inner list's current size. After that they tell
 * the adapter's host listener to refresh the calendar for a day key and to adjust the calendar
 * margin. The stored position is the outer row index captured at bind time, so it is stale if rows
 * shift without a rebind. Swipe and reset events do nothing here.
 */
package app.notes.ui2

import android.transition.ChangeBounds
import android.transition.TransitionManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.badges.DateFormats
import app.databinding.AbstractHomeBinding as CalendarDayItemBinding
import app.databinding.NoteEditorBinding5 as ListItemTimelineBinding
import app.dialogs.BadgePickerDialog
import app.notes.ui.CalendarFragment
import app.spans.TaskModel
import app.tasklist.TaskItemListener
import app.ui.handlers.ActionHandler
import java.util.Calendar

/**
 * binding must be the row binding matching adapter's type, group is the inner task adapter for
 * that row, and calendar is the row's own time.
 */
class TimelineActionHandler(
    private val binding: ViewDataBinding,
    private val adapter: RecyclerView.Adapter<*>,
    private val group: TaskListAdapter,
    private val calendar: Calendar,
    private val position: Int
) : TaskItemListener {
    /**
     * The task is saved before any refresh. For a CalendarDayAdapter, the view is refreshed only
     * when the host handler's kind is 2; any other kind is ignored.
     */
    override fun onItemToggled(task: TaskModel, checked: Boolean) {
        when (adapter) {
            is CalendarDayAdapter -> {
                adapter.tasksViewModel.updateTask(task)
                val listener = adapter.dialogListener
                if (listener != null) {
                    val handler = listener as ActionHandler
                    when (handler.kind) {
                        2 -> (handler.target as CalendarFragment).refreshTasksView(false, checked)
                    }
                }
            }
            is TimelineAdapter -> {
                adapter.tasksViewModel.updateTask(task)
                adapter.actionListener?.apply {
                    // The key is the outer adapter's calendar day formatted with
                    // DateFormats.isoDate, not the row's own calendar.
                    val key = DateFormats.isoDate.format(adapter.calendar.timeInMillis)
                    this.refreshCalendar(key, checked)
                }
            }
        }
    }

    /**
     * A ChangeBounds transition is started before visibility changes, so the footer and icons
     * animate. In edit mode the margin is set to true; otherwise it is set to false only when the
     * inner list is empty, and a non-empty list leaves it unchanged.
     */
    override fun animateItem(task: TaskModel) {
        when (adapter) {
            is CalendarDayAdapter -> {
                val binding = binding as CalendarDayItemBinding
                TransitionManager.beginDelayedTransition(binding.footerLayout, ChangeBounds())
                val size = group.renumberTasks().size
                CalendarDayAdapter.updateVisibility(group.editable, size, binding, calendar)
                if (group.editable) {
                    adapter.dialogListener?.updateCalendarMargin(true)
                } else if (group.renumberTasks().isEmpty()) {
                    adapter.dialogListener?.updateCalendarMargin(false)
                }
            }
            is TimelineAdapter -> {
                val binding = binding as ListItemTimelineBinding
                TransitionManager.beginDelayedTransition(binding.actionLayout, ChangeBounds())
                val size = group.renumberTasks().size
                TimelineAdapter.updateVisibility(group.editable, size, binding, calendar)
                adapter.actionListener?.apply {
                    val key = DateFormats.isoDate.format(adapter.calendar.timeInMillis)
                    // The timeline always refreshes with false here, whatever state the item has.
                    this.refreshCalendar(key, false)
                }
                if (group.editable) {
                    adapter.actionListener?.updateCalendarMargin(true)
                } else if (group.renumberTasks().isEmpty()) {
                    adapter.actionListener?.updateCalendarMargin(false)
                }
            }
        }
    }

    /**
     * A task with a null id is not archived, but the margin, calendar and visibility updates still
     * run. The calendar day variant keys the refresh by the adapter's currentDay, while the
     * timeline variant uses its calendar.
     */
    override fun refreshItem(task: TaskModel) {
        when (adapter) {
            is CalendarDayAdapter -> {
                task.id?.let { adapter.tasksViewModel.archiveTask(it.toLong()) }
                if (group.renumberTasks().isEmpty()) {
                    adapter.dialogListener?.updateCalendarMargin(false)
                }
                adapter.dialogListener?.apply {
                    val key = DateFormats.isoDate.format(adapter.currentDay.timeInMillis)
                    this.refreshCalendar(key, false)
                }
                // Visibility is recomputed last, so it reflects the list after archiving.
                val size = group.renumberTasks().size
                CalendarDayAdapter.updateVisibility(group.editable, size, binding as CalendarDayItemBinding, calendar)
            }
            is TimelineAdapter -> {
                task.id?.let { adapter.tasksViewModel.archiveTask(it.toLong()) }
                if (group.renumberTasks().isEmpty()) {
                    adapter.actionListener?.updateCalendarMargin(false)
                }
                adapter.actionListener?.apply {
                    val key = DateFormats.isoDate.format(adapter.calendar.timeInMillis)
                    this.refreshCalendar(key, false)
                }
                val size = group.renumberTasks().size
                TimelineAdapter.updateVisibility(group.editable, size, binding as ListItemTimelineBinding, calendar)
            }
        }
    }

    /**
     * The dialog gets the inner item position and the inner adapter. It is kept on the outer
     * adapter, where its selection listener points, and shown with the dialog class name as its
     * fragment tag.
     */
    override fun showReminder(task: TaskModel, position: Int) {
        when (adapter) {
            is CalendarDayAdapter -> {
                adapter.dialog = BadgePickerDialog(position, group).apply {
                    selectionListener = adapter.changeListener
                }
                adapter.dialog?.show(
                    (adapter.activity as AppCompatActivity).supportFragmentManager,
                    adapter.dialog?.let { BadgePickerDialog::class.java.name }
                )
            }
            is TimelineAdapter -> {
                adapter.reminderDialog = BadgePickerDialog(position, group).apply {
                    selectionListener = adapter.actionHandler
                }
                adapter.reminderDialog?.show(
                    (adapter.activity as AppCompatActivity).supportFragmentManager,
                    adapter.reminderDialog?.let { BadgePickerDialog::class.java.name }
                )
            }
        }
    }

    /**
     * Passes both the outer row position captured at bind time and the inner item position.
     */
    override fun onItemClick(task: TaskModel, position: Int) {
        when (adapter) {
            is CalendarDayAdapter -> adapter.dialogListener?.openTaskDetails(task, this.position, position)
            is TimelineAdapter -> adapter.actionListener?.openTaskDetails(task, this.position, position)
        }
    }

    override fun onItemSwiped(task: TaskModel, position: Int) = Unit
    override fun onReset() = Unit
}
