/*
 * Handles a click that turns a reminder on or off for one calendar time, using one of two adapter
 * setups chosen by mode. Mode 0 expects a CalendarDayAdapter with a ParentBoundHolder4, and any
 * other mode a TimelineAdapter with a ParentBoundHolder3. Either path does nothing unless the
 * TaskListAdapter held in adapterRef has tasks. It then builds a ReminderScheduler for the
 * adapter's activity and attaches a ReminderActionRunnable tagged 0 or 1 for the path. Finally it
 * cancels the alarm when isReminderSet is true, or schedules it when the time has not passed.
 * adapterRef and isReminderSet are Ref boxes read at click time, so later changes to them are
 * seen.
 */
package app.notes.ui2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import kotlin.jvm.internal.Ref
import app.dialogs.RepeatDialogFragment2
import app.reminder.ReminderScheduler
import app.notes.ui2.ParentBoundHolder3 as TimelineViewHolder

class ReminderClickListener(
    val adapterRef: Ref.ObjectRef<*>,
    val adapter: RecyclerView.Adapter<*>,
    val calendarReminder: Calendar,
    val isReminderSet: Ref.BooleanRef,
    val holder: RecyclerView.ViewHolder,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val timelineAdapter = adapter as CalendarDayAdapter
                val parentBoundHolder = holder as ParentBoundHolder4
                // Nothing happens while the task list is empty, and adapterRef's element must be a
                // TaskListAdapter when the click arrives.
                if ((adapterRef.element as TaskListAdapter).tasks.isNotEmpty()) {
                    val activity = timelineAdapter.activity
                    val reminderScheduler = ReminderScheduler(activity, calendarReminder)

                    reminderScheduler.listener = ReminderActionRunnable(
                        timelineAdapter,
                        calendarReminder,
                        isReminderSet,
                        parentBoundHolder,
                        0
                    )

                    // The shared RepeatDialogFragment2 instance is created only if none exists
                    // yet.
                    if (RepeatDialogFragment2.instance == null) {
                        RepeatDialogFragment2.instance = RepeatDialogFragment2()
                    }

                    val isTwentyFourHourFormat =
                        RepeatDialogFragment2.isTwentyFourHourFormat(activity)

                    // Both clock formats run the same cancel-or-schedule steps. The only
                    // difference is that the non-24-hour branch calls scheduleAlarm(enabled =
                    // true), while the 24-hour branch uses the default arguments.
                    if (isTwentyFourHourFormat) {
                        if (isReminderSet.element) {
                            reminderScheduler.cancelAlarm(-1)
                        } else {
                            // A time that has already passed returns before scheduling; for
                            // example, a 9:00 reminder clicked at 9:05 is not scheduled.
                            // Cancelling an existing reminder has no such time check.
                            if (calendarReminder.timeInMillis < System.currentTimeMillis()) {
                                return
                            }
                            reminderScheduler.scheduleAlarm()
                        }
                    } else {
                        if (isReminderSet.element) {
                            reminderScheduler.cancelAlarm(-1)
                        } else {
                            if (calendarReminder.timeInMillis < System.currentTimeMillis()) {
                                return
                            }
                            reminderScheduler.scheduleAlarm(enabled = true)
                        }
                    }
                }
            }
            else -> {
                // This path serves every mode other than 0, and the holder is cast to
                // ParentBoundHolder3, imported here as TimelineViewHolder.
                val timelineAdapter = adapter as TimelineAdapter
                val parentBoundHolder = holder as TimelineViewHolder
                val items = (adapterRef.element as TaskListAdapter).tasks

                if (items.isNotEmpty()) {
                    val activity = timelineAdapter.activity
                    val reminderScheduler = ReminderScheduler(activity, calendarReminder)

                    reminderScheduler.listener = ReminderActionRunnable(
                        timelineAdapter,
                        calendarReminder,
                        isReminderSet,
                        parentBoundHolder,
                        1
                    )

                    if (RepeatDialogFragment2.instance == null) {
                        RepeatDialogFragment2.instance = RepeatDialogFragment2()
                    }

                    val isTwentyFourHourFormat = RepeatDialogFragment2.isTwentyFourHourFormat(activity)

                    if (isTwentyFourHourFormat) {
                        if (isReminderSet.element) {
                            reminderScheduler.cancelAlarm(-1)
                        } else {
                            if (calendarReminder.timeInMillis < System.currentTimeMillis()) {
                                return
                            }
                            reminderScheduler.scheduleAlarm()
                        }
                    } else {
                        if (isReminderSet.element) {
                            reminderScheduler.cancelAlarm(-1)
                        } else {
                            if (calendarReminder.timeInMillis < System.currentTimeMillis()) {
                                return
                            }
                            reminderScheduler.scheduleAlarm(enabled = true)
                        }
                    }
                }
            }
        }
    }
}
