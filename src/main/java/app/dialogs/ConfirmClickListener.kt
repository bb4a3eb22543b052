/*
 * Handles a click on one of the time picker's buttons, with the constructor's kind choosing what
 * the click does. For kind 0 it reads the hour and minute wheels, writes the result into the
 * picker's calendar, then updates the host reached through the picker's ActionHandler. The host's
 * kind picks the screen, and the screen's list of day groups either highlights and scrolls to the
 * group whose label matches the formatted time, or gains a new empty group inserted in sorted
 * order. The calendar must be updated before any lookup, because every label compared is formatted
 * from it. The private helpers at the end present a plain Pair of label and task list as a day
 * group.
 */
package app.dialogs

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.badges.DateFormats
import app.notes.ui.CalendarFragment
import app.notes.ui.TimelineFragment
import app.notes.ui2.TimelineAdapter
import app.ui.handlers.ActionHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.privenex.notesApp.ui.activity.CalendarActivity
import com.privenex.notesApp.ui.activity.PagerCalendarActivity
import com.privenex.notesApp.ui.activity.RepeatingTasksActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import app.spans.TaskModel

/**
 * Holds the picker it acts on and a kind fixed at construction, so each instance always performs
 * the same one of the three actions on every click.
 */
class ConfirmClickListener(
    private val owner: TimePickerDialogFragment,
    private val kind: Int
) : View.OnClickListener {

    // 0: apply the picked time, 1: dismiss only, else: dismiss and open the repeating dialog
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val hrLayout =
                    owner.binding.hourList.layoutManager as LinearLayoutManager
                // The picked value is taken as whichever row is first completely visible in each
                // wheel, and that position indexes straight into the adapter's items.
                val hrPv: Int =
                    hrLayout.findFirstCompletelyVisibleItemPosition()
                val minuteLayout =
                    owner.binding.minuteList.layoutManager as LinearLayoutManager
                val minutePv: Int =
                    minuteLayout.findFirstCompletelyVisibleItemPosition()
                val hour12 = owner.hourAdapter.items[hrPv]
                // Unlike the hour, which is only turned into text, the minute is cast to Int
                // because it is written directly into Calendar.MINUTE below.
                val minute = owner.minuteAdapter.items[minutePv] as Int
                // Convert the 12-hour wheel value into a 24-hour hour
                val timeStr = hour12.toString() + ":00" + owner.period
                val sdf = DateFormats.time12Compact
                val date = sdf.parse(timeStr)
                val out = DateFormats.time24.format(date)
                // Only the first ":"-separated piece is kept: if time24 yields "19:00", updatedHr
                // becomes 19.
                val outTimePieces = out.split(":")
                val updatedHr =
                    outTimePieces[0].toInt()
                // This is the picker's own calendar and it is changed in place, so the picker
                // keeps the new hour and minute while its date and seconds stay as they were.
                val calInst = owner.calendar
                calInst[Calendar.HOUR_OF_DAY] = updatedHr
                calInst[Calendar.MINUTE] = minute
                // A null listener skips the whole host update and only dismisses, but a non-null
                // listener that isn't an ActionHandler throws ClassCastException.
                val viewModelAction = owner.viewModel as ActionHandler?
                if (viewModelAction != null) {
                    // The handler's kind maps to the host type: 0 CalendarActivity, 1
                    // PagerCalendarActivity, 2 RepeatingTasksActivity, 3 CalendarFragment, and any
                    // other value TimelineFragment; target is cast to match.
                    when (viewModelAction.kind) {
                        0 -> {
                            val act = viewModelAction.target as CalendarActivity
                            val calendarTasksAdapter = act.adapter
                            // When the adapter or its days list is null, nothing is selected or
                            // inserted and the click only dismisses.
                            if (calendarTasksAdapter?.days != null) {
                                val calendarTasks = calendarTasksAdapter.days!!
                                // The label is formatted from calInst and compared by string
                                // equality, so two times that time12 renders the same map to the
                                // same group.
                                val calendarTask = calendarTasks.find { e ->
                                    DateFormatter.format(
                                        calInst, DateFormats.time12
                                    ) == e.date
                                }
                                if (calendarTask != null) {
                                    // indexOf returns the first group equal to the match; because
                                    // Pairs compare by value, an equal duplicate earlier in the
                                    // list would be chosen instead.
                                    val found = calendarTasks.indexOf(calendarTask)
                                    act.adapter?.setSelected(found)
                                    act.binding.recTasks.smoothScrollToPosition(found)
                                } else {
                                    // With no match, a new group with an empty task list is built,
                                    // and the adapter's insertSorted decides where it goes.
                                    val dayGroup = DayGroup(
                                        DateFormatter.format(calInst, DateFormats.time12),
                                        ArrayList()
                                    )
                                    act.adapter?.insertSorted(dayGroup)
                                }
                            }
                        }

                        // Same select-or-insert flow as kind 0, on the paged calendar activity's
                        // adapter and list.
                        1 -> {
                            val act = viewModelAction.target as PagerCalendarActivity
                            val calendarTasksAdapter = act.adapter
                            if (calendarTasksAdapter?.days != null) {
                                val calendarTasks = calendarTasksAdapter.days!!
                                val calendarTask = calendarTasks.find { e ->
                                    DateFormatter.format(
                                        calInst, DateFormats.time12
                                    ) == e.date
                                }
                                if (calendarTask != null) {
                                    val found = calendarTasks.indexOf(calendarTask)
                                    act.adapter?.setSelected(found)
                                    act.binding.recTasks.smoothScrollToPosition(found)
                                } else {
                                    val dayGroup = DayGroup(
                                        DateFormatter.format(calInst, DateFormats.time12),
                                        ArrayList()
                                    )
                                    act.adapter?.insertSorted(dayGroup)
                                }
                            }
                        }

                        2 -> {
                            val act = viewModelAction.target as RepeatingTasksActivity
                            // Any exception from analytics is caught and ignored, so a logging
                            // failure never blocks adding the time slot; the bundle uses the event
                            // name as its key with an empty value.
                            try {
                                val eventName = "action_repeating_time_slot_added"
                                FirebaseAnalytics.getInstance(act)
                                    .logEvent(
                                        eventName, Bundle().apply {
                                            putString(
                                                eventName, ""
                                            )
                                        }
                                    )
                            } catch (_: Exception) {
                            }
                            val repeatTasksAdapter = act.adapter
                            // No existing group is looked up here; an empty group is inserted
                            // whenever days is non-null.
                            if (repeatTasksAdapter?.days != null) {
                                val dayGroup = DayGroup(
                                    DateFormatter.format(calInst, DateFormats.time12),
                                    ArrayList()
                                )
                                act.adapter?.insertSorted(dayGroup)
                            }
                        }

                        3 -> {
                            // requireContext throws if the fragment is no longer attached, and
                            // that happens before the analytics try block, so it is not caught.
                            val act = viewModelAction.target as CalendarFragment
                            val ctx = act.requireContext()
                            try {
                                val eventName = "action_calendar_time_added"
                                FirebaseAnalytics.getInstance(ctx).logEvent(
                                    eventName, Bundle().apply { putString(eventName, "") })
                            } catch (_: Exception) {
                            }
                            val calendarTasksAdapter = act.calendarTasksAdapter
                            // Same select-or-insert flow as the activities, but the fragment's
                            // adapter is accessed without null-safe calls.
                            if (calendarTasksAdapter.days != null) {
                                val calendarTasks = calendarTasksAdapter.days!!
                                val calendarTask = calendarTasks.find { e ->
                                    DateFormatter.format(
                                        calInst, DateFormats.time12
                                    ) == e.date
                                }
                                if (calendarTask != null) {
                                    val found = calendarTasks.indexOf(calendarTask)
                                    calendarTasksAdapter.setSelected(found)
                                    act.binding.recTasks.smoothScrollToPosition(found)
                                } else {
                                    val dayGroup = DayGroup(
                                        DateFormatter.format(calInst, DateFormats.time12),
                                        ArrayList()
                                    )
                                    calendarTasksAdapter.insertSorted(dayGroup)
                                }
                            }
                        }

                        else -> {
                            val act = viewModelAction.target as TimelineFragment
                            val ctx = act.requireContext()
                            try {
                                val logEvent = "action_timeline_time_added"
                                FirebaseAnalytics.getInstance(ctx).logEvent(
                                    logEvent, Bundle().apply { putString(logEvent, "") })
                            } catch (_: Exception) {
                            }
                            // Computed once and reused for every comparison in the timeline
                            // branch.
                            val dateHeaderChip = DateFormatter.format(calInst, DateFormats.time12)
                            val listAdapter = act.timelineAdapter
                            // A null adapter or null groups list leaves the timeline untouched.
                            listAdapter?.groups?.let { dayGroups ->
                                val itemRef = dayGroups.find { dayGroup ->
                                    dateHeaderChip == dayGroup.date
                                }
                                // When the collapse button's tag is the string "2", sections held
                                // in expandedItems are also searched, and a null expandedItems in
                                // this mode skips the update entirely.
                                if (act.binding.fabCollapse.tag == "2") {
                                    act.timelineAdapter?.expandedItems?.let { collapsedGroups ->
                                        val selectedSection = collapsedGroups.find { dayGroup ->
                                            dateHeaderChip == act.timelineAdapter!!.parseLabel(
                                                dayGroup
                                            )
                                        }
                                        // A visible group wins over a held section; the adapter
                                        // highlights it by position, redraws that row and scrolls
                                        // to it.
                                        if (itemRef != null) {
                                            val pos = dayGroups.indexOf(itemRef)
                                            act.timelineAdapter?.apply {
                                                highlightedPosition = pos
                                                notifyItemChanged(pos)
                                            }
                                            act.binding.recTasks.smoothScrollToPosition(pos)
                                        } else if (selectedSection != null) {
                                            // Move the collapsed section back into the visible groups
                                            act.timelineAdapter?.apply {
                                                // The section is found again by the same label so
                                                // that the exact Pair instance can be removed from
                                                // expandedItems.
                                                val collapsedSection = expandedItems?.find {
                                                    parseLabel(it) == dateHeaderChip
                                                }
                                                if (collapsedSection != null) {
                                                    // Only the section's second element goes into
                                                    // groups, and the section is then removed from
                                                    // expandedItems so it lives in just one list.
                                                    groups!!.add(collapsedSection.items)
                                                    expandedItems?.remove(collapsedSection)
                                                }
                                                if (groups!!.size > 1) {
                                                    // Sorting by the time parsed from each group's label
                                                    // puts the restored group in time order; a single
                                                    // group needs no sort.
                                                    groups!!.sortWith(compareBy { DateFormats.time12.parse(it.date) })
                                                }
                                                if (collapsedSection != null) {
                                                    // The index is read after sorting so that the
                                                    // highlight lands on the restored group's new spot;
                                                    // notifyDataSetChanged then redraws the whole list.
                                                    highlightedPosition = groups!!.indexOf(collapsedSection.items)
                                                    notifyItemChanged(highlightedPosition)
                                                }
                                                notifyDataSetChanged()
                                            }
                                        } else {
                                            // Neither a visible group nor a held section matched,
                                            // so a fresh empty group is inserted.
                                            val insertedDayGroup = DayGroup(
                                                dateHeaderChip, ArrayList()
                                            )
                                            act.timelineAdapter?.insertSorted(insertedDayGroup)
                                        }
                                    }
                                } else {
                                    // Outside that tag mode only the visible groups are searched,
                                    // giving the same highlight-or-insert behaviour.
                                    if (itemRef != null) {
                                        val pos = dayGroups.indexOf(itemRef)
                                        act.timelineAdapter?.apply {
                                            highlightedPosition = pos
                                            notifyItemChanged(pos)
                                        }
                                        act.binding.recTasks.smoothScrollToPosition(pos)
                                    } else {
                                        val insertedDayGroup = DayGroup(
                                            dateHeaderChip, ArrayList()
                                        )
                                        act.timelineAdapter?.insertSorted(insertedDayGroup)
                                    }
                                }
                            }
                        }
                    }
                }
                // Dismissal happens after every kind-0 path, including a null listener or a null
                // list.
                owner.dialog?.dismiss()
            }
            1 -> {
                owner.dialog?.dismiss()
            }
            else -> {
                // The picker is dismissed before the repeating dialog opens, and hosts of kind 1
                // and 2 get no dialog at all.
                owner.dialog?.dismiss()
                val viewModelAction = owner.viewModel as ActionHandler?
                if (viewModelAction != null) {
                    when (viewModelAction.kind) {
                        0 -> {
                            val act = viewModelAction.target as CalendarActivity
                            // The activity's itemAction is passed to the repeating dialog, which
                            // is shown on the activity's supportFragmentManager, tagged with the
                            // class name.
                            val calendarRepeatingDialog = RepeatingDialogFragment(act.itemAction)
                            calendarRepeatingDialog.show(act.supportFragmentManager, RepeatingDialogFragment::class.java.name)
                        }
                        1, 2 -> {
                        }
                        3 -> {
                            val act = viewModelAction.target as CalendarFragment
                            val calendarRepeatingDialog = RepeatingDialogFragment(act.dialogAction)
                            // The new dialog is stored on the fragment before it is shown, so the
                            // fragment keeps a reference to it.
                            act.syncDialog = calendarRepeatingDialog
                            calendarRepeatingDialog.show(act.childFragmentManager, RepeatingDialogFragment::class.java.name)
                        }
                        else -> {
                            val act = viewModelAction.target as TimelineFragment
                            val timelineRepeatingDialog = RepeatingDialogFragment(act.taskAction)
                            // The property setter writes repeatingDialog, where the timeline keeps
                            // its open repeating dialog.
                            act.infoDialog = timelineRepeatingDialog
                            timelineRepeatingDialog.show(act.childFragmentManager, RepeatingDialogFragment::class.java.name)
                        }
                    }
                }
            }
        }
    }

}

// The picker's listener is the host's ActionHandler.
private val TimePickerDialogFragment.viewModel get() = listener

// A day group is a (time label, tasks) pair; the label is "h:mm a".
private fun DayGroup(date: String, tasks: ArrayList<TaskModel>) = Pair(date, tasks)
/**
 * These accessors let plain Pairs be read as a group's label (first) and its tasks (second).
 */
private val Pair<String, *>.date get() = first
private val <A, B> Pair<A, B>.items get() = second

// A collapsed section's key is "<index>~<time>".
private fun TimelineAdapter.parseLabel(section: Pair<String, *>) = TimelineAdapter.getCollapsedDate(section)

/**
 * Formats the calendar's current instant, so every label reflects the hour and minute most
 * recently set on calInst.
 */
private object DateFormatter {
    fun format(calendar: Calendar, format: SimpleDateFormat): String = format.format(calendar.time)
}

// The timeline keeps its open repeating dialog in repeatingDialog.
private var TimelineFragment.infoDialog: RepeatingDialogFragment?
    get() = repeatingDialog
    set(value) { repeatingDialog = value }
