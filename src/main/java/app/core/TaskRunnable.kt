/*
 * Runs one deferred action chosen by kind, casting receiver and payload to whatever types that
 * branch expects. A mismatch between kind and the stored objects fails with ClassCastException
 * only when run executes, not when the runnable is created. Several branches unwrap a
 * Ref.ObjectRef and read its element inside run, so they see whatever value the ref holds at that
 * moment. Any kind without its own branch, numbered or not, falls to the last branch, which
 * expects a WeekFragment and a ref holding a text view.
 */
package app.core

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.profileinstaller.ProfileInstallerInitializer
import com.privenex.notesApp.R
import com.privenex.notesApp.ui.activity.PremiumScreen
import com.privenex.notesApp.ui.activity.PremiumScreenV3
import com.privenex.notesApp.ui.custom.NoteEditText
import com.privenex.notesApp.ui.custom.TasksCalendar
import com.privenex.notesApp.ui.custom.TasksCalendarPager
import app.notes.ui.TodoFragment
import app.notes.ui.WeekFragment
import app.notes.ui2.GestureViewHolder
import app.notes.ui2.GestureViewHolder2
import app.notes.ui2.NoteEditorAdapter
import app.notes.ui2.TaskListAdapter
import app.notes.ui2.TodoAdapter
import app.notes.ui2.TouchViewHolder
import app.notes.ui2.DateAdapter
import app.spans.TaskModel as TaskAdapterItem
import app.notes.ui2.AppHelper.showSnackbar
import app.databinding.AbstractEditorBinding
import app.databinding.NoteOptionsBaseBinding
import app.spans.NoteContent
import app.spans.NoteModel
import app.dialogs.RateAppDialog
import androidx.core.content.res.ResourcesCompat.FontCallback
import androidx.fragment.app.strictmode.Violation
import androidx.core.os.HandlerCompat
import androidx.profileinstaller.ProfileInstaller
import com.android.billingclient.api.ProductDetails as ColorFadeListener
import java.util.ArrayList
import java.util.Calendar
import java.util.Random
import kotlin.jvm.internal.Ref

/**
 * Runnable that performs one of several deferred actions, chosen by [kind],
 * on the given [receiver] with the given [payload].
 */
class TaskRunnable(
    @JvmField val kind: Int,
    @JvmField val receiver: Any,
    @JvmField val payload: Any
) : Runnable {

        /**
         * Needed for the casts of the ref elements to generic lists in kinds 22 and 26, which
         * cannot be checked at run time.
         */
        @Suppress("UNCHECKED_CAST")
        override fun run() {
            when (kind) {
                3-> {
                // Hands an already loaded typeface to the font callback.
                val callback: FontCallback = this.receiver as FontCallback
                val font = this.payload as Typeface
                callback.onFontRetrieved(font)
            }
                6-> {
                val tag: String = this.receiver as String
                val violation: Violation = this.payload as Violation
                    // Logs the violation and then rethrows it, so run ends with the exception and
                    // the thread running this runnable receives it.
                    Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $tag", violation)
                    throw violation
            }

                7-> {
                    val initializer: ProfileInstallerInitializer =
                        this.receiver as ProfileInstallerInitializer
                    val context = this.payload as Context
                    // On API 28 and later the handler comes from HandlerCompat.createAsync,
                    // and earlier versions use a plain main-looper Handler.
                    val handler = if (Build.VERSION.SDK_INT >= 28) {
                        HandlerCompat.createAsync(Looper.getMainLooper())
                    } else {
                        Handler(Looper.getMainLooper())
                    }
                    // coerceAtLeast(1000) on 1 gives 1000, so nextInt yields 0 to 999 and the
                    // profile write starts between 5000 and 5999 ms later.
                    handler.postDelayed({ ProfileInstaller.writeProfile(context) }, (5000L + Random().nextInt(1.coerceAtLeast(1000))))
                }





                11-> {
                    val adapter: NoteEditorAdapter = this.receiver as NoteEditorAdapter
                    val taskContent = this.payload as NoteEditText
                    // Kinds 11 and 12 both end in focusEnd; 11 gets the edit text directly, 12
                    // reaches it through the view holder's binding.
                    adapter.focusEnd(taskContent)
                }
                12-> {
                     val adapter: NoteEditorAdapter = this.receiver as NoteEditorAdapter
                     val holder = this.payload as  GestureViewHolder
                    adapter.focusEnd(holder.binding.taskContent)
                }

                13-> {
                val adapter: TodoAdapter = this.receiver as TodoAdapter
                val taskContent = this.payload as NoteEditText
                adapter.focusAtEnd(taskContent)
            }
                14-> {
                    val adapter: TodoAdapter = this.receiver as TodoAdapter
                    val holder = this.payload as TouchViewHolder
                    adapter.focusAtEnd(holder.binding.taskContent)
                }

                15-> {
                    val adapter: TaskListAdapter = this.receiver as TaskListAdapter
                    val taskContent = this.payload as NoteEditText

                    // The adapter is only cast here; the focus and cursor work is done directly on
                    // the edit text.
                    taskContent.requestFocus()
                    val length = taskContent.text?.length
                    // Moves the cursor after the last character, e.g. text "abc" gives
                    // setSelection(3); when text is null the selection is left as it was.
                    if (length != null) taskContent.setSelection(length)

                }

                16-> {
                    val adapter: TaskListAdapter = this.receiver as TaskListAdapter
                    val holder = this.payload as GestureViewHolder2
                    val taskContent = holder.binding.taskContent

                    // Same focus and cursor-at-end steps as kind 15, with the edit text taken from
                    // the view holder's binding.
                    taskContent.requestFocus()
                    val length = taskContent.text?.length
                    if (length != null) taskContent.setSelection(length)

            }


                17-> {
                    val root: View = this.receiver as View
                    val msg = this.payload as String
                    try {
                        // The snackbar shows for 3000 ms.
                        showSnackbar(root, msg).setDuration(3000).show()
                    }
                    catch (th: Throwable) {
                        // Any Throwable from building or showing the snackbar is caught here, so
                        // run still returns normally.
                        Result.failure<Unit>(th)
                    }
                }
                18-> {
                    val note: NoteModel = this.receiver as NoteModel
                    val binding = this.payload as AbstractEditorBinding
                    // Reapplies the note's stored spans to the editor text.
                    binding.noteEditText.applySpans(note.spanList)
                }
                19-> {
                    val screen: PremiumScreen = this.receiver as PremiumScreen
                    val str = this.payload as ColorFadeListener

                        // Stores the product id of the product details and marks the button as
                        // purchased.
                        screen.statusText = str.productId
                        screen.binding.purchaseButton.text = screen.getString(R.string.purchased)
                    }

                20-> {
                    val screen: PremiumScreenV3 = this.receiver as PremiumScreenV3
                    val str = this.payload as ColorFadeListener

                        // Same as kind 19 for PremiumScreenV3, storing the id in selectedPlan and
                        // relabelling actionButton.
                        screen.selectedPlan = str.productId
                        screen.binding.actionButton.text = screen.getString(R.string.purchased)
                    }
                21-> {
                    val binding = this.receiver as NoteOptionsBaseBinding
                    val descriptionModel = this.payload as Ref.ObjectRef<*>

                        // The ref's element must be a NoteContent; its spans are applied to the
                        // options text.
                        binding.text.applySpans((descriptionModel.element as NoteContent).spanList)
                    }

                22-> {
                val tasksCalendar: TasksCalendar = this.receiver as TasksCalendar
                val dateListRef = this.payload as Ref.ObjectRef<*>

                val calendarAdapter = tasksCalendar.calendarAdapter
                val dateList = dateListRef.element as ArrayList<Calendar?>
                val dates = calendarAdapter.dates
                // Clears the adapter's list and refills it in place, so anything holding the same
                // list object sees the new dates.
                dates.clear()
                dates.addAll(dateList)

                // The selection falls back to endPosition when none is set, e.g. selectedPosition
                // -1 and endPosition 6 reports dates[6]; if both are -1 no click is reported.
                var position = calendarAdapter.selectedPosition
                if (position == -1) {
                    position = calendarAdapter.endPosition
                }
                if (position != -1) {
                    val selectedDate = dates[position] as Calendar?
                    if (selectedDate != null) {
                        // A null date at that position skips the callback; otherwise the position
                        // is passed twice, with the date's time in milliseconds.
                        calendarAdapter.selectionListener?.onCalendarItemClick(position, position, selectedDate.timeInMillis)
                    }
                }

                // Redraws every item only after the list and the selection callback have been
                // updated.
                calendarAdapter.notifyDataSetChanged()
            }

                23 -> {
                    val view: View = this.receiver as View
                    val tasksCalendarPager = this.payload as TasksCalendarPager

                        // Measures the view at its current width with unspecified height to get
                        // the height its content needs.
                        val measureSpec = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
                        view.measure(measureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

                        val measuredHeight = view.measuredHeight
                        // Layout params are changed only when the height differs, e.g. measured
                        // 480 against a pager at 300 sets 480; an equal height leaves the pager
                        // untouched and asks for no new layout.
                        if (tasksCalendarPager.binding.pager.layoutParams.height != measuredHeight) {
                            val pager = tasksCalendarPager.binding.pager
                            val layoutParams = pager.layoutParams as ConstraintLayout.LayoutParams
                            layoutParams.height = measuredHeight
                            pager.layoutParams = layoutParams
                         }
                    }

                24->{
                    val dialog: RateAppDialog = this.receiver as RateAppDialog
                    val llStars = this.payload as View

                        // The stars are shown only while the dialog is still attached and has a
                        // context, since the action may run after the dialog is gone.
                        if (!dialog.isDetached && dialog.context != null) {
                            llStars.visibility = View.VISIBLE
                        }
                    }

                25-> {
                val adapter: DateAdapter = this.receiver as DateAdapter
                val mItems = this.payload as TodoFragment

                val mSelectedEntry = adapter.selectedPosition
                // -1 means no date is selected, and then no scroll happens.
                if (mSelectedEntry != -1) {
                    mItems.binding.recDays.smoothScrollToPosition(mSelectedEntry)
                }
            }

                26-> {
                    val fragment: TodoFragment = this.receiver as TodoFragment
                    val tasks = this.payload as Ref.ObjectRef<*>

                        // The ref's element is passed on as the task list with a true flag;
                        // needsRefresh is cleared and totalTaskCount set from the same list, which
                        // must also be an ArrayList.
                        fragment.todoAdapter.setTasks(tasks.element as List<TaskAdapterItem>, true)
                        fragment.needsRefresh = false
                        fragment.totalTaskCount = (tasks.element as ArrayList<*>).size
                    }

                else-> {
                    val fragment: WeekFragment = this.receiver as WeekFragment
                    val textViewRef = this.payload as Ref.ObjectRef<*>

                        val tv = textViewRef.element as AppCompatTextView
                        // Caches the measured height under the view's text, so a second view with
                        // the same text replaces the earlier entry.
                        fragment.weekViewModel.textHeights.put(tv.text.toString(), (textViewRef.element as AppCompatTextView).measuredHeight)
                    }

            }
        }
}

/**
 * Short private aliases give the binding fields used above the names that the branches read.
 */
private val AbstractEditorBinding.noteEditText get() = noteEditor
private val app.databinding.PremiumBindingBase2.purchaseButton get() = moreMoney
private val app.databinding.TaskItemBindingBase.taskContent get() = titleEdit
private val app.databinding.TaskItemBinding2.taskContent get() = titleEdit
private val app.databinding.TaskItemBinding5.taskContent get() = taskContentText
private val app.databinding.PagerBindingBase.pager get() = viewPager
private val app.databinding.TwoListBaseBinding.recDays get() = mainList

// Header text -> measured row height of the week table (the view model's cachedEvents map).
private val app.tasks.CalendarViewModel.textHeights get() = cachedEvents
