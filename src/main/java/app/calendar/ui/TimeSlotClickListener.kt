/*
 * Handles the buttons of a time-slot sheet and picks the action by the type given at construction.
 * Type 0 toggles the slot's alarm through ReminderScheduler, and type 1 hides the bottom sheet.
 * Type 2 opens a RepeatingDialogFragment wired to a fresh TimeSlotDetailsListener, and any other
 * type appends a blank task to the slot's adapter. Premium status is read by blocking on the
 * suspending helpers; it decides how alarms are scheduled and whether a free user may add a sixth
 * task. The extensions at the end map the sheet's state onto the names used here.
 */
package app.calendar.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import app.badges.DateFormats
import app.dialogs.RepeatingDialogFragment
import app.notes.ui.ReminderDialogListener
import app.notes.ui2.AppHelper
import app.reminder.ReminderScheduler
import app.ui.handlers.TaskReminderCallbacks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.privenex.notesApp.ui.custom.TimeSlotDetailsView
import kotlinx.coroutines.runBlocking
import notifications.ItemDecoration
import java.util.Calendar

internal class TimeSlotClickListener(

    private val view: TimeSlotDetailsView,
    private val type : Int

) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // Alarms apply only when the slot holds at least one task with text; otherwise the
                // click does nothing.
                if (view.todoAdapter.getNonBlankTasks().isNotEmpty()) {

                    // The alarm moment comes from the slot's date millis, with its time formatted
                    // by DateFormats.dayOfMonthFormat2 and applied by AppHelper.applyTimeToMillis.
                    val builder: Calendar =
                        AppHelper.applyTimeToMillis(view.dateTemp, DateFormats.dayOfMonthFormat2.format(view.dateTime))

                    val reminderScheduler =
                        ReminderScheduler(view.context as AppCompatActivity, builder)
                    // The scheduler reports back through TaskReminderCallbacks, which receives the
                    // sheet and the same Calendar.
                    reminderScheduler.listener =
                        TaskReminderCallbacks(
                            view,
                            builder, 1
                        )


                    // The shared ItemDecoration is created on first use, so isPremium below always
                    // has an instance to call.
                    if(ItemDecoration.instance == null) {
                        ItemDecoration.instance = ItemDecoration()
                    }
                    val isPremium = ItemDecoration.instance!!.isPremium(view.context)
                    if (isPremium == true) {
                        // An active alarm is cancelled. Otherwise one is scheduled only if the
                        // moment is now or later; for example, a 09:00 slot tapped at 10:00
                        // schedules nothing.
                        if(view.dateAlarmOn == true){
                            reminderScheduler.cancelAlarm(-1L)
                        }else{
                            if(builder.timeInMillis >= System.currentTimeMillis()) {
                                // Premium users get the scheduler's no-argument form; the free
                                // branch below passes true through the local scheduleAlarm
                                // extension.
                                reminderScheduler.scheduleAlarm()
                            }
                        }
                    } else {
                        if(view.dateAlarmOn == true){
                            reminderScheduler.cancelAlarm(-1L)
                        }else{
                            if(builder.timeInMillis >= System.currentTimeMillis()) {
                                reminderScheduler.scheduleAlarm(true)
                            }
                        }
                    }
                }
            }

            1 -> {

                view.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)

            }


            2 -> {
                val listener = view.detailsListener
                // The dialog is kept on the sheet. Its listener is a new TimeSlotDetailsListener
                // each time, because detailsListener builds one on every read.
                view.repeatingDialogValue = RepeatingDialogFragment(listener)
                val fragmentManager: FragmentManager? = (view.context as AppCompatActivity).supportFragmentManager
                if (fragmentManager != null) {
                    view.repeatingDialogValue?.show(fragmentManager, RepeatingDialogFragment::class.java.name)
                }
            }

            else -> {
                // Analytics failures are swallowed, so they never stop the task from being added.
                try {
                    val firebaseAnalytics = view.context?.let { FirebaseAnalytics.getInstance(it) }
                    val bundle = Bundle()
                    bundle.putString("button_clicked_add_task_week", "")
                    firebaseAnalytics?.logEvent("button_clicked_add_task_week", bundle)
                } catch (e: Exception) {
                }

                // Without premium, at most 5 tasks can be added to a slot
                if (!runBlocking { v.checkViewPremium() } && view.sizeOfView >= 5) {
                    // With no listener on the sheet, a free user at the limit gets no feedback.
                    if(view.listener != null) {
                        val listener: ReminderDialogListener = view.listener as ReminderDialogListener
                        listener.onPremiumOptionSelected(0)
                    }
                } else {

                    val selectedDate: Long = view.dateTemp
                    val selectedTime: Long = view.dateTime

                    if (!runBlocking { view.checkTimeSlotPremium() } && view.sizeOfView >= 5) {
                        if(view.listener != null) {
                            val listener: ReminderDialogListener =
                                view.listener as ReminderDialogListener
                            listener.onPremiumOptionSelected(0)
                        }
                    } else {

                    // The slot is marked enabled and fragments are notified before the task is
                    // inserted.
                    view.isTimeSlotActivated = true

                        view.notifyFragments()
                        val targetDate: Calendar =
                            AppHelper.mergeTimeOfDay(selectedDate, selectedTime)
                        (view.context as AppCompatActivity).currentFocus?.clearFocus()

                        // The new task is timestamped at the merged date and time and appended at
                        // index size - 1. With four tasks, for example, it lands at index 4 and
                        // sizeOfView becomes 5, after which a free user's next tap opens the
                        // premium dialog.
                        val newTask = AppHelper.createNoteTimestamps(targetDate.getTimeInMillis())
                        view.todoAdapter.tasks.add(newTask)
                        view.todoAdapter.notifyItemInserted(view.todoAdapter.tasks.size - 1)
                        view.sizeOfView++

                        view.updateEmptyState()
                    }
                }
            }
        }
    }
}

// The slot sheet's state under the names this listener uses for it.
private val TimeSlotDetailsView.dateTemp get() = date
private val TimeSlotDetailsView.dateTime get() = time
private val TimeSlotDetailsView.dateAlarmOn get() = alarmOn
/**
 * A new TimeSlotDetailsListener is built on every read, bound to the sheet and its context.
 */
private val TimeSlotDetailsView.detailsListener get() = TimeSlotDetailsListener(context, this)
/**
 * Writes go straight to the sheet's size, which is the count the five-task limit is checked
 * against.
 */
private var TimeSlotDetailsView.sizeOfView: Int
    get() = size
    set(value) { size = value }
private var TimeSlotDetailsView.isTimeSlotActivated: Boolean
    get() = enabled
    set(value) { enabled = value }

// A free user's alarm is scheduled as enabled (the scheduler's second argument).
private fun ReminderScheduler.scheduleAlarm(enabled: Boolean) = scheduleAlarm(-1L, enabled)

// The repeating dialog's action hands the picked group to the slot's listener.
private fun RepeatingDialogFragment(listener: TimeSlotDetailsListener) =
    RepeatingDialogFragment(object : app.actions.RepeatingAction {
        // Both dialog actions are forwarded unchanged to the slot's details listener.
        override fun addRepeatingTasks(entry: Pair<String, ArrayList<app.spans.TaskModel>>, dialog: RepeatingDialogFragment?) =
            listener.onRepeatingTimeAdded(entry, dialog)
        override fun openRepeatingTasks(repeatType: Int) = listener.onRepeatingTypeSelected(repeatType)
    })
