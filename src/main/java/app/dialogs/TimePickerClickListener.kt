/*
 * Handles taps in a TimePickerDialog. Mode 0 is the AM/PM toggle: the tapped text becomes
 * selected, the other deselected, and the dialog's period is set to match. Any other mode confirms
 * the pick: it reads the hour and minute from the wheels, writes them into the dialog's task as a
 * time string and into its createdDate, reports the task to amPmSelector and closes the dialog.
 */
package app.dialogs

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.notes.ui2.AppHelper as DateFormats
import java.text.DecimalFormat
import java.util.Locale

class TimePickerClickListener(private val fragment: TimePickerDialog, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(mode) {
            0-> {
                with(fragment.binding) {
                    if (v === primaryText) {
                        secondaryText.isSelected = false
                        primaryText.isSelected = true
                        fragment.period = "AM"
                    } else if (v === secondaryText) {
                        primaryText.isSelected = false
                        secondaryText.isSelected = true
                        fragment.period = "PM"
                    }
                }
            }

            else-> with(fragment) {
                // Read the selected hour and minute from the first fully visible items
                val hourLayoutManager = binding.hourList.layoutManager as LinearLayoutManager
                val minuteLayoutManager = binding.minuteList.layoutManager as LinearLayoutManager

                // Each wheel needs one fully visible item, since the result indexes the adapter's
                // items directly.
                val selectedHourPosition = hourLayoutManager.findFirstCompletelyVisibleItemPosition()
                val selectedMinutePosition = minuteLayoutManager.findFirstCompletelyVisibleItemPosition()

                val selectedHour = hourAdapter.items[selectedHourPosition]
                val selectedMinute = minuteAdapter.items[selectedMinutePosition]

                // Pads the minute to two digits: minute 5, hour 7 and period "PM" give "7:05 pm".
                val decimalWithoutDecimal =
                    DecimalFormat("00").format(selectedMinute)

                val timeString = "${selectedHour}:${decimalWithoutDecimal} ${
                    period.lowercase(
                        Locale.ROOT
                    )
                }" // Format as H:mm am/pm


                // Update the task time
                task.setStringTime(timeString)
                // Runs after setStringTime because it reads task.stringTime back; createdDate must
                // be non-null or the !! throws.
                task.createdDate =
                    DateFormats.applyTimeToMillis(task.createdDate!!, task.stringTime).timeInMillis
                // amPmSelector may be null, in which case no listener hears of the change but the
                // dialog still closes.
                amPmSelector?.onNoteChanged(task, pickerMode)
                dialog?.dismiss()
            }
        }
    }
}

// The owner is told the task's time changed, with the position the picker was opened for.
private fun app.listeners.NoteChangeListener.onNoteChanged(task: app.spans.TaskModel, position: Int) = editTask(task, position)
