/*
 * Reacts to a bottom sheet that hosts a TimeSlotDetailsView. Settling expanded or collapsed clears
 * the view's enabled flag, and hiding the sheet pushes the edited tasks back into the week screen.
 * On hide, blank tasks are dropped and the rest are saved through the listener's fragment. The
 * cached day adapter and week binding for the slot's date and time are then refreshed, and a
 * delayed UI task is queued only if the flag was still set.
 */
package app.calendar.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.privenex.notesApp.ui.custom.TimeSlotDetailsView
import app.notes.ui.ReminderDialogListener
import app.notes.ui.DelayedUiTask
import app.badges.DateFormats
import app.notes.ui2.AppHelper
import app.spans.TaskModel
import app.databinding.WeekBaseBinding
import app.notes.ui2.TaskWeekAdapter
import kotlin.jvm.internal.Ref

class TimeSlotSheetCallback(private val detailsView: TimeSlotDetailsView) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED,
            BottomSheetBehavior.STATE_COLLAPSED -> {
                // Any settled visible state clears the flag, so a later hide posts the delayed
                // task only if something sets it to true again in between.
                detailsView.enabled = false
            }

            // Hidden: hand the non-empty tasks back to the week view.
            BottomSheetBehavior.STATE_HIDDEN -> {
                val updatedTasks = arrayListOf<TaskModel>()
                updatedTasks.addAll(detailsView.todoAdapter.tasks.filter { !it.task.isNullOrEmpty() })

                detailsView.listener?.let { listener ->
                    val date = detailsView.date
                    val time = detailsView.time
                    val enabled = detailsView.enabled
                    // The listener must be a ReminderDialogListener, because its fragment supplies
                    // the view models and binding used below.
                    val fragment = (listener as ReminderDialogListener).fragment
                    fragment.eventViewModel.saveTasks(updatedTasks)
                    val format = DateFormats.dateTime12
                    // Days are cached under the merged date and time formatted with dateTime12; if
                    // no adapter is cached, the UI is not refreshed, but the tasks have already
                    // been saved.
                    val dayKey = format.format(AppHelper.mergeTimeOfDay(date, time).timeInMillis)
                    val weekAdapter = fragment.weekViewModel.cachedDays[dayKey] as TaskWeekAdapter?
                    if (weekAdapter != null) {
                        weekAdapter.tasks = updatedTasks
                        weekAdapter.notifyDataSetChanged()
                        val weekBindingRef = Ref.ObjectRef<WeekBaseBinding?>()
                        val weekBindings = fragment.weekViewModel.cachedMonths
                        val weekKey = format.format(AppHelper.mergeTimeOfDay(date, time).timeInMillis)
                        // Month bindings use the same formatted string with every space removed,
                        // so a key "a b" is looked up as "ab".
                        val weekBinding = weekBindings[weekKey.replace(" ", "")] as WeekBaseBinding?
                        weekBindingRef.element = weekBinding
                        fragment.applyDayColor(date, time, weekBinding)
                        if (enabled) {
                            fragment.binding.root.postDelayed(
                                DelayedUiTask(fragment, time, weekBindingRef),
                                200L
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
