/*
 * Turns the date picked in an activity's date picker dialog into text and writes it where the kind
 * says. The owner is cast to the activity for that kind, and data to its payload: a shared string
 * holder for the editor, or a task model for task details. For the editor, the date goes in at the
 * saved cursor, either into the note text or into one list item's task, and the adapter redraws
 * that item. For a task, the date is merged with the task's time and stored on the model, and it
 * is saved through the view model when the shown text changes.
 */
package app.ui.handlers

import android.content.DialogInterface
import android.os.Bundle
import app.extensions.updateText
import com.google.firebase.analytics.FirebaseAnalytics
import com.privenex.notesApp.ui.activity.NoteEditorActivity
import com.privenex.notesApp.ui.activity.TaskDetailsActivity
import app.badges.DateFormats
import app.notes.ui2.AppHelper
import app.spans.TaskModel
import app.ui.support.BaseActivity
import kotlin.jvm.internal.Ref
import java.util.Calendar

// Handles the date picker's confirm button: kind 0 inserts the date into the note editor,
// any other kind sets the date of a task.
class DatePickerListener(
    val owner: BaseActivity,
    val data: Any,
    val kind: Int,
) : DialogInterface.OnClickListener {
    /**
     * The casts below throw ClassCastException if owner or data does not match the kind. The which
     * argument is ignored, so any button this listener is set on applies the date.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> run {
                val activity = owner as NoteEditorActivity
                // This is an unchecked cast. The formatted date is stored in element, so any code
                // holding the same ref sees the picked date.
                val dateStringRef = data as Ref.ObjectRef<String>
                // Without a held dialog there is no date to read, so nothing changes.
                val picker = activity.datePicker ?: return
                val datePick = picker.datePicker
                // getInstance starts at the current moment. Only year, month and day are replaced,
                // so the time of day stays the current one.
                val calInstanceC = Calendar.getInstance()
                calInstanceC.set(Calendar.YEAR, datePick.year)
                calInstanceC.set(Calendar.MONTH, datePick.month)
                calInstanceC.set(Calendar.DAY_OF_MONTH, datePick.dayOfMonth)
                val dateStringD = DateFormats.fullDatePadded.format(calInstanceC.time)
                dateStringRef.element = dateStringD
                val adapterTextEdit = activity.editorAdapter
                if (adapterTextEdit != null) {
                    val itemPosition = adapterTextEdit.layoutParams
                    // A listPosition of -1 marks the cursor as sitting in the plain note text. Any
                    // other value indexes a list item.
                    if (itemPosition.listPosition == -1) {
                        val textEditor = activity.binding.noteEditor.text
                        if (textEditor != null) {
                            textEditor.insert(
                                itemPosition.cursorPosition,
                                "$dateStringD "
                            )
                        }
                    } else {
                        // The trailing space keeps the next typed word apart from the date.
                        val dateString =
                            "$dateStringD "
                        val position = itemPosition.listPosition
                        val noteList = adapterTextEdit.items
                        // A position at or past the end of the list is skipped without any change.
                        if (position < noteList.size) {
                            // The task text is copied, the date is inserted at the cursor offset
                            // and the new string is set back. notifyItemChanged then rebinds just
                            // that row.
                            val dateStringEdit =
                                StringBuilder(
                                    noteList[itemPosition.listPosition]
                                        .task
                                )
                            dateStringEdit.insert(
                                itemPosition.cursorPosition,
                                dateString
                            )
                            noteList[itemPosition.listPosition].setTask(
                                dateStringEdit
                                    .toString()
                            )
                            adapterTextEdit.notifyItemChanged(
                                itemPosition.listPosition
                            )
                        }
                    }
                }
            }

            else -> run {
                val activity = owner as TaskDetailsActivity
                val service = data as TaskModel
                val dateSetAlarm = activity.datePicker ?: return
                // Analytics errors are swallowed, so logging cannot stop the date from being
                // applied.
                try {
                    val firebaseAnalytics =
                        FirebaseAnalytics.getInstance(activity)
                    val bundle = Bundle()
                    bundle.putString("action_todo_date_set", "")
                    firebaseAnalytics.logEvent("action_todo_date_set", bundle)
                } catch (_: Exception) {
                }
                val datePicker = dateSetAlarm.datePicker
                val cal = Calendar.getInstance()
                cal.set(Calendar.YEAR, datePicker.year)
                cal.set(Calendar.MONTH, datePicker.month)
                cal.set(Calendar.DAY_OF_MONTH, datePicker.dayOfMonth)
                // AppHelper combines the picked day with the task's stringTime. Both createdDate
                // and the ISO string date come from that one result.
                val cal2 = AppHelper.applyTimeToMillis(cal.timeInMillis, service.stringTime)
                service.createdDate = cal2.timeInMillis
                service.setStringDate(
                    DateFormats.isoDate.format(
                        cal2.timeInMillis
                    )
                )
                // Only a date whose formatted text differs from the label updates the label, saves
                // the task through the view model and sets dateChanged. The model fields above are
                // set either way.
                if (activity.binding.dateText.text != DateFormats.weekdayDayMonthComma.format(
                        service.createdDate
                    )
                ) {
                    activity.binding.dateText.updateText(
                        DateFormats.weekdayDayMonthComma
                            .format(
                                service
                                    .createdDate
                            ),
                        0L
                    )
                    activity.viewModel.updateTask(service)
                    activity.dateChanged = true
                }
                // Title and note views refresh on every confirm, whether the date changed or not.
                activity.updateTitleView()
                activity.updateNoteView()
            }
        }
    }
}
