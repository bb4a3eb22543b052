/*
 * Turns note-loading events into the week view for a WeekFragment, with the branch fixed at
 * construction by type. Type 0 writes a loaded result into the date label. Type 1 builds the
 * header row of day columns from the view model's loadingState. Type 2 builds one body row per
 * time slot from eventState and stores each row in cachedWeeks. Any other type sets the details
 * size. Only NotesLoadedEvent is acted on. Types 1 and 2 then post TimetableSetupTask with stage 2
 * or 3 to the view they just filled, so that stage runs after the current callback returns.
 */
package app.notes.ui

import android.content.res.Resources
import android.view.View
import android.widget.TableRow
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.badges.DateFormats
import app.core.TaskRunnable
import app.notes.ui2.AppHelper
import app.spans.NotesEvent
import app.spans.NotesLoadedEvent
import app.util.DisplayUtils.dpToPx
import com.privenex.notesApp.R
import java.util.Calendar
import kotlin.jvm.internal.Ref

class CalendarObserver(
    @JvmField val type: Int,
    @JvmField val fragment: WeekFragment,
) : (NotesEvent<*>) -> Unit {
    override fun invoke(it: NotesEvent<*>) {
        when (type) {
            0 -> {
                when (it) {
                    is NotesLoadedEvent -> {
                        // The result is cast to a nullable CharSequence, so a result of any other
                        // type throws ClassCastException here.
                        fragment.binding.dateText.text = it.result as CharSequence?
                    }
                    else -> {}
                }
            }

            1 -> {
                when (it) {
                    is NotesLoadedEvent -> {
                        // The emptiness check is on this event's result, and the columns are read
                        // again from loadingState, the state this event came from.
                        if ((it.result as Collection<*>).isNotEmpty()) {
                            // The columns are built only while loadingState holds a
                            // NotesLoadedEvent; any other state skips the row, even for a
                            // non-empty event.
                            when (fragment.weekViewModel.loadingState.value) {
                                is NotesLoadedEvent<*> -> {
                                    // This is the width of the whole system display, not of the
                                    // fragment's window.
                                    val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                                    // Each day column gets a third of the screen, so 1080 px gives
                                    // 360 px columns, and seven days take 2520 px.
                                    val textViewWidth = screenWidth / 3
                                    (fragment.weekViewModel.loadingState.value as NotesLoadedEvent<ArrayList<Calendar>>).result
                                        .forEachIndexed { index, calendar ->
                                            val textView = AppCompatTextView(fragment.requireContext(), null)
                                            textView.isClickable = true
                                            textView.isFocusable = true
                                            textView.text = DateFormats.weekdayDayMonth.format(calendar.timeInMillis)
                                            textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.textColor))

                                            // Only the first value of the pair from isSameDay is
                                            // used, as the flag; the column whose date falls on
                                            // the current day gets todayTypeface.
                                            textView.typeface = if (AppHelper.isSameDay(Calendar.getInstance().timeInMillis, calendar.timeInMillis).first) {
                                                fragment.todayTypeface
                                            } else {
                                                fragment.defaultTypeface
                                            }

                                            // The tag holds the column's time in milliseconds as a
                                            // Long, so each view carries its own date.
                                            textView.tag = calendar.timeInMillis
                                            textView.setPadding(dpToPx(10), dpToPx(15), dpToPx(10), dpToPx(15))
                                            // Inserting at position index keeps the list order and
                                            // places the new columns ahead of any views already in
                                            // the row.
                                            fragment.binding.row.addView(textView, index)
                                            // The cast holds because adding a view to a TableRow
                                            // gives it TableRow params; the width is set after
                                            // adding and written back so the view uses it.
                                            val params = textView.layoutParams as TableRow.LayoutParams
                                            params.width = textViewWidth
                                            textView.layoutParams = params
                                        }
                                    // This is posted once, after every column is in the row.
                                    fragment.binding.row.post(
                                        TimetableSetupTask(fragment, 2)
                                    )
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }

            2 -> {
                when (it) {
                    is NotesLoadedEvent -> {
                        if ((it.result as Collection<*>).isNotEmpty()) {
                            // As in type 1, rows come from eventState only when it holds a
                            // NotesLoadedEvent; the event itself only gates on being non-empty.
                            when (fragment.weekViewModel.eventState.value) {
                                is NotesLoadedEvent<*> -> {
                                    val calendars =
                                        (fragment.weekViewModel.eventState.value as NotesLoadedEvent<ArrayList<Calendar>>).result
                                    calendars
                                        .forEachIndexed { index, calendar ->
                                            val tableRow =
                                                TableRow(fragment.requireContext())
                                            // The posted task reads the text view through this reference
                                            val textViewRef = Ref.ObjectRef<AppCompatTextView>()
                                            val textView =
                                                AppCompatTextView(fragment.requireContext(), null)
                                            textViewRef.element = textView
                                            textView.isClickable = true
                                            textView.isFocusable = true
                                            // Time labels are aligned to the end of the cell.
                                            textView.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                                            // The 12-hour time text is passed through
                                            // formatTimeRange before it is shown.
                                            textView.text = AppHelper.formatTimeRange(
                                                DateFormats.time12.format(calendar.timeInMillis)
                                            )
                                            textView.setTextColor(
                                                ContextCompat.getColor(
                                                    fragment.requireContext(),
                                                    R.color.textColor
                                                )
                                            )
                                            textView.tag = calendar.timeInMillis
                                            textView.setPadding(dpToPx(10), dpToPx(15), dpToPx(10), dpToPx(15))
                                            // The row joins the table before the label joins the
                                            // row.
                                            fragment.binding.bodyTable.addView(tableRow)
                                            tableRow.addView(textView)
                                            // Rows are keyed by their 12-hour time text, the same
                                            // string the label was built from.
                                            fragment.weekViewModel.cachedWeeks.put(DateFormats.time12.format(calendar.timeInMillis), tableRow)
                                            // Only the last row gets line_background_right; every
                                            // other row gets the variant with a bottom line. With
                                            // 24 slots, index 23 is the last row.
                                            tableRow.background =
                                                ContextCompat.getDrawable(
                                                    fragment.requireContext(),
                                                    if (index == calendars.size - 1) R.drawable.line_background_right else R.drawable.line_background_right_bottom
                                                )
                                            // Each label posts its own TaskRunnable, with kind 27,
                                            // holding the shared reference to that label.
                                            textView.post(
                                                TaskRunnable(
                                                    27,
                                                    fragment,
                                                    textViewRef
                                                )
                                            )
                                        }

                                    // This is posted once, after all rows are queued, so it
                                    // follows the per-row tasks in the queue.
                                    fragment.binding.bodyTable.post(
                                        TimetableSetupTask(
                                            fragment,
                                            3
                                        )
                                    )
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }

            else -> {
                when (it) {
                    is NotesLoadedEvent -> {
                        // The result must be an ArrayList, and only its element count is used.
                        fragment.binding.details.size = (it.result as ArrayList<*>).size
                    }
                    else -> {}
                }
            }
        }
    }
}
