package app.notes.ui

import app.emoji.TaskRunnable as PositionUpdateRunnable
import app.core.TaskRunnable
import app.spans.EmptyEvent
import app.spans.ErrorEvent
import app.spans.LoadingEvent
import app.spans.NotesEvent
import app.spans.NotesLoadedEvent
import app.spans.TaskModel
import java.util.Calendar
import kotlin.jvm.internal.Ref

class NotesResultCallback(private val fragment: TodoFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if anything but a Boolean arrives; false
                // returns with no effect.
                val hasPremium = p1 as Boolean
                if (!hasPremium) return
                // requireActivity throws if the fragment is detached by the time the result
                // arrives.
                // Premium now: the premium dialog of the to-do page is closed, as after a purchase.
                fragment.requireActivity().runOnUiThread { fragment.premiumDialog?.let { if (it.isVisible) it.dismiss() } }
            }

            1 -> {
                val result = p1 as NotesEvent<*>
                when (result) {
                    is LoadingEvent -> Unit
                    is EmptyEvent -> Unit
                    is ErrorEvent -> Unit
                    is NotesLoadedEvent -> {
                        // The list is boxed in an ObjectRef so the runnable built below reads this
                        // same, already sorted list object.
                        val notesRef = Ref.ObjectRef<MutableList<Any?>>()
                        notesRef.element = result.data as MutableList<Any?>
                        val notesList = notesRef.element
                        // The sort is in place and ascending by createdDate, so dates 30, 10, 20
                        // become 10, 20, 30; lists of zero or one item skip it.
                        if (notesList.size > 1) {
                            notesList.sortWith(compareBy { (it as TaskModel).createdDate })
                        }
                        fragment.requireActivity().runOnUiThread(
                            TaskRunnable(26, fragment, notesRef))
                    }
                }
            }

            2 -> {
                val result = p1 as NotesEvent<*>
                when (result) {
                    is LoadingEvent -> Unit
                    is EmptyEvent -> Unit
                    is ErrorEvent -> Unit
                    is NotesLoadedEvent -> {
                        // Both values are captured now, when the result arrives, so the runnable
                        // sees this selection and data even if the view model changes before it
                        // runs.
                        val currentSel = Ref.IntRef()
                        currentSel.element = fragment.viewModel.selectedPosition
                        val finalResult = Ref.ObjectRef<Any?>()
                        finalResult.element = result.data
                        fragment.requireActivity().runOnUiThread(
                            PositionUpdateRunnable(fragment, 6, currentSel, finalResult))
                    }
                }
            }

            else -> {
                val result = p1 as NotesEvent<*>
                when (result) {
                    is LoadingEvent -> Unit
                    is EmptyEvent -> Unit
                    is ErrorEvent -> Unit
                    is NotesLoadedEvent -> {
                        val adapter = fragment.dateAdapter
                        val newDates = result.data as ArrayList<Calendar>
                        val currentDates = adapter.dates
                        // adapter.dates is cleared and refilled in place, so the adapter keeps its
                        // own list object and relies on the notifyDataSetChanged call below.
                        currentDates.clear()
                        currentDates.addAll(newDates)
                        // Only the day of month is compared with today's, so if today is the 5th,
                        // the first date falling on any 5th is taken; when none matches, both
                        // positions keep their earlier values.
                        val match = currentDates.firstOrNull {
                            (it as Calendar).get(Calendar.DAY_OF_MONTH) == Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                        }
                        if (match != null) {
                            adapter.todayPosition = currentDates.indexOf(match)
                            adapter.selectedPosition = adapter.todayPosition   // the strip scrolls to it below
                        }
                        adapter.notifyDataSetChanged()
                        fragment.binding.mainList.postDelayed(
                            TaskRunnable(25, adapter, fragment),
                            500L)
                    }
                }
            }
        }
    }
}
