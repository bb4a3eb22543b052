/*
 * ReminderListener that carries out reminder changes for one of three owners, casting its untyped
 * constructor arguments in each branch. For targets 0 and 1, arg is the adapter, arg2 the Calendar
 * holding the reminder time, arg3 a shared BooleanRef with the alarm state, and arg4 the row
 * holder whose icon is redrawn. Each of those callbacks writes to the view model, flips the flag,
 * redraws the icon, shows a toast and refreshes the calendar for the adapter's day. For any other
 * target, only cancellation does anything: it deletes the task's reminder, then either toggles the
 * activity's flag for a past time or reschedules the alarm.
 */
package app.notes.ui2

import androidx.lifecycle.viewModelScope
import com.privenex.notesApp.ui.activity.TaskDetailsActivity
import kotlinx.coroutines.launch
import app.listeners.ReminderListener
import app.spans.ReminderModel
import app.spans.TaskModel
import permissions.PermissionManager
import app.reminder.ReminderScheduler
import app.badges.DateFormats.isoDate as isoDateFormat
import java.io.Serializable
import java.util.Calendar
import kotlin.jvm.internal.Ref

// target picks the owner: 0 = CalendarDayAdapter, 1 = TimelineAdapter, otherwise TaskDetailsActivity
class ReminderActionRunnable(
    val arg: Any,
    val arg2: Serializable,
    val arg3: Any,
    val arg4: Any,
    val target : Int
) : ReminderListener {

    override fun onReminderCancelled() {

        when(target){
            0 ->{
                // The calendar day row keeps its alarm icon in secondIcon; the timeline branch
                // uses iconEnd on a different holder type.
                val binding = (arg4 as ParentBoundHolder4).binding
                val calendar = binding.secondIcon

                (arg as CalendarDayAdapter).apply {
                    // In the adapter branches, a cancel stores the Calendar's time through
                    // updateReminderTime rather than deleting anything.
                    tasksViewModel.updateReminderTime((arg2 as Calendar).timeInMillis)

                    // The bare cast smart-casts arg3 to BooleanRef for the lines below, and it
                    // throws if arg3 is anything else.
                    arg3 as Ref.BooleanRef

                    // The flag is flipped in place, so the adapter that shares this ref sees the
                    // new state. That new value also picks the icon and the toast.
                    arg3.element = !arg3.element

                    setAlarmIcon(arg3.element, calendar)
                    dialogListener?.showReminderToast(arg3.element)
                    // The calendar is refreshed for the adapter's currentDay, formatted with the
                    // isoDate format.
                    dialogListener?.refreshCalendar(isoDateFormat.format(currentDay.timeInMillis), false)
                }
            }
            1 ->{
                val binding = (arg4 as ParentBoundHolder3).binding
                val calendar = binding.iconEnd

                (arg as TimelineAdapter).apply {
                    tasksViewModel.updateReminderTime((arg2 as Calendar).timeInMillis)

                    arg3 as Ref.BooleanRef

                    arg3.element = !arg3.element

                    setAlarmIcon(arg3.element, calendar)
                    actionListener?.showReminderToast(arg3.element)
                    // this.calendar is needed because the local val calendar, the icon view,
                    // shadows the adapter's own Calendar.
                    actionListener?.refreshCalendar(isoDateFormat.format(this.calendar.timeInMillis), false)
                }
            }
            else ->{
                val context = (arg as TaskDetailsActivity)

                val tasksViewModel = context.viewModel
                val id = (arg2 as Ref.ObjectRef<Long>).element
                // The delete runs asynchronously in viewModelScope, so the steps below continue
                // before it finishes. Nothing is deleted if the task id is null.
                tasksViewModel.viewModelScope.launch { (arg4 as TaskModel).id?.let { tasksViewModel.deleteReminder(it) } }

                // If the activity's reminder time is already in the past, only the flag and icon
                // are toggled and no alarm is scheduled.
                if(context.calendar.timeInMillis < System.currentTimeMillis()){
                    context.reminderEnabled = !context.reminderEnabled
                    context.updateAlarmIcon(context.reminderEnabled)
                    return
                }

                // The shared PermissionManager is created on first use so that the call below has
                // an instance.
                if (PermissionManager.instance == null) {
                    PermissionManager.instance = PermissionManager()
                }

                // Without alarm permission, nothing is scheduled and no message is shown.
                if(PermissionManager.instance!!.hasAlarmPermission(context)) {
                    val reminderScheduler = arg3 as ReminderScheduler
                    // The activity's time is copied into the scheduler's calendar before
                    // scheduling. The task id must be non-null, or the !! throws.
                    reminderScheduler.calendar.timeInMillis = context.calendar.timeInMillis
                    reminderScheduler.scheduleAlarm(taskId = (arg4 as TaskModel).id!!)
                }
            }
        }

    }

    override fun onReminderEnabled() {

        when(target){
            0 ->{
                (arg as CalendarDayAdapter).apply {
                    val binding = (arg4 as ParentBoundHolder4).binding
                    val calendar = binding.secondIcon

                    // Enabling adds a new ReminderModel built from the current time, the
                    // Calendar's millis and -1L.
                    tasksViewModel.addReminder(
                        ReminderModel(System.currentTimeMillis(),(arg2 as Calendar)
                            .timeInMillis, -1L)
                    )

                    arg3 as Ref.BooleanRef

                    arg3.element = !arg3.element

                    setAlarmIcon(arg3.element, calendar)
                    dialogListener?.showReminderToast(arg3.element)
                    dialogListener?.refreshCalendar(isoDateFormat.format(currentDay.timeInMillis), false)
                }
            }
            1 ->{
                (arg as TimelineAdapter).apply {
                    val binding = (arg4 as ParentBoundHolder3).binding
                    val calendar = binding.iconEnd

                    tasksViewModel.addReminder(
                        ReminderModel(System.currentTimeMillis(),(arg2 as Calendar)
                            .timeInMillis, -1L)
                    )

                    arg3 as Ref.BooleanRef

                    arg3.element = !arg3.element

                    setAlarmIcon(arg3.element, calendar)
                    actionListener?.showReminderToast(arg3.element)
                    actionListener?.refreshCalendar(isoDateFormat.format(this.calendar.timeInMillis), false)
                }
            }
        }
    }

    override fun onReminderDisabled() {

        when(target){
            0 ->{
                (arg as CalendarDayAdapter).apply {
                    val binding = (arg4 as ParentBoundHolder4).binding
                    val calendar = binding.secondIcon

                    // This runs the same steps as onReminderEnabled, adding a ReminderModel as
                    // well; only the flipped flag changes what is shown.
                    tasksViewModel.addReminder(
                        ReminderModel(System.currentTimeMillis(),(arg2 as Calendar)
                            .timeInMillis, -1L)
                    )

                    arg3 as Ref.BooleanRef

                    arg3.element = !arg3.element

                    setAlarmIcon(arg3.element, calendar)
                    dialogListener?.showReminderToast(arg3.element)
                    dialogListener?.refreshCalendar(isoDateFormat.format(currentDay.timeInMillis), false)
                }
            }
            1 ->{
                (arg as TimelineAdapter).apply {
                    val binding = (arg4 as ParentBoundHolder3).binding
                    val calendar = binding.iconEnd

                    tasksViewModel.addReminder(
                        ReminderModel(System.currentTimeMillis(),(arg2 as Calendar)
                            .timeInMillis, -1L)
                    )

                    arg3 as Ref.BooleanRef

                    arg3.element = !arg3.element

                    setAlarmIcon(arg3.element, calendar)
                    actionListener?.showReminderToast(arg3.element)
                    actionListener?.refreshCalendar(isoDateFormat.format(this.calendar.timeInMillis), false)
                }
            }
        }

    }


}
