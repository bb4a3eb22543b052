/*
 * Builds and refreshes a week timetable in a fragment, one step per run. Steps 0 and 1 rebuild the
 * week, with step 1 first resetting the selected date to today, and step 2 starts hour-slot
 * loading in the view model's scope. Steps 3 to 6 form a chain that mirrors the time column into a
 * second table, fills it with one cell per day and hour, and caches each cell's binding and
 * adapter in the view model under formatted times. The chain then equalises row heights and
 * finally hides the time row. Each chained step reads sizes or views produced by the one before,
 * so starting midway assumes the earlier steps already ran.
 */
package app.notes.ui

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.TableRow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.iterator
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.badges.DateFormats
import androidx.databinding.DataBindingUtil
import app.databinding.TimeSlotBinding
import app.databinding.WeekBaseBinding
import app.notes.ui2.AppHelper
import app.notes.ui2.TaskWeekAdapter
import app.tasks.HourSlotLoader
import app.tasks.TaskRangeLoader
import com.privenex.notesApp.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.time.LocalDate

/**
 * Runs one setup step per call. Steps 3 to 5 post the next step onto internalTables, so each step
 * runs after a layout pass has measured the views the previous step added.
 */
// The week table's views under their layout ids.
private val TimeSlotBinding.neutral get() = titleText
private val TimeSlotBinding.timeTable get() = bodyTable
private val TimeSlotBinding.internalTables get() = headerTable
private val TimeSlotBinding.weekDaysRow get() = row

/**
 * Any step value other than 0 to 5 goes to the final branch, which hides the time row.
 */
class TimetableSetupTask(fragment: WeekFragment, step: Int) : Runnable {
    val fragment: WeekFragment = fragment
    val step = step

    override fun run() {
        val weekFragment = this.fragment

        val step = this.step
        if (step == 0) {
            weekFragment.clearEventViews()
            weekFragment.refreshWeek()
        } else if (step == 1) {
            val vm = weekFragment.weekViewModel
            vm.selectedDate = LocalDate.now()
            weekFragment.clearEventViews()
            weekFragment.refreshWeek()
        } else if (step == 2) {
            val vm = weekFragment.weekViewModel
            val continuation = weekFragment.requireContext()
            // The load runs in viewModelScope, so it can outlive this runnable and is cancelled
            // when the view model is cleared.
            vm.viewModelScope.launch { HourSlotLoader(vm, continuation).load(this) }
        } else if (step == 3) {
            val binding = weekFragment.binding

            // The corner cell takes the width of the time column
            val layoutParams = binding.neutral.layoutParams as ConstraintLayout.LayoutParams
            // measuredWidth holds a real value only after a layout pass has run.
            layoutParams.width = binding.timeTable.measuredWidth
            binding.neutral.layoutParams = layoutParams

            // One row per time slot, tagged with that slot's time
            var i = 0
            val childCount = binding.timeTable.childCount
            while (i < childCount) {
                // The first child of each time-slot row must carry a Long tag, or this cast
                // throws.
                val tag = (binding.timeTable.getChildAt(i) as TableRow).getChildAt(0).tag
                val hourId = tag as Long

                val continuation = weekFragment.requireContext()
                val row = TableRow(continuation)
                row.tag = hourId

                // Every row but the last gets a bottom line, so the grid has no line under its
                // final slot.
                if (i != binding.timeTable.childCount - 1) {
                    val continuation2 = weekFragment.requireContext()
                    val drawable = ContextCompat.getDrawable(continuation2, R.drawable.line_background_bottom)
                    row.background = drawable
                }
                binding.internalTables.addView(row)
                i++
            }
            binding.internalTables.post(TimetableSetupTask(weekFragment, 4))
        } else if (step == 4) {
            val binding = weekFragment.binding

            // One cell for every day and time slot
            val it = binding.weekDaysRow.iterator()
            while (it.hasNext()) {
                val day = it.next()
                val tag = day.tag
                // Day headers must be tagged with Long values too; the dayId and hourId pair
                // identifies each cell.
                val dayId = tag as Long

                val iterator = binding.internalTables.iterator()
                while (iterator.hasNext()) {
                    val hourRow = iterator.next() as TableRow
                    val tag = hourRow.tag
                    val hourId = tag as Long
                    
                    // Width comes from the whole screen, not the table. On a 1080-pixel screen
                    // each cell is 360 pixels, so three days fit across it.
                    val tableWidth = Resources.getSystem().displayMetrics.widthPixels
                    val cellWidth = tableWidth / 3
                    
                    val vm = weekFragment.weekViewModel

                    // Loads this slot's events synchronously, blocking once per day and hour pair.
                    // For example, 7 days and 24 slots mean 168 blocking loads.
                    val events = runBlocking { TaskRangeLoader(vm, dayId, hourId).load(this) }

                    val layoutInflater = LayoutInflater.from(weekFragment.requireContext())
                    // Inflated without a parent, then added to the row, so the row supplies the
                    // TableRow.LayoutParams that the cast below relies on.
                    val cellBinding = DataBindingUtil.inflate<WeekBaseBinding>(layoutInflater, R.layout.layout_week_item, null, false)

                    val cellView = cellBinding.root
                    hourRow.addView(cellView)

                    val startTimeStr = DateFormats.dateTime12.format(AppHelper.mergeTimeOfDay(dayId, hourId).timeInMillis)
                    // The binding cache uses the formatted start time with spaces removed. The
                    // adapter cache below uses the same text with spaces kept, so the two maps key
                    // the same slot differently.
                    val cacheKey = startTimeStr.replace(" ", "")
                    vm.cachedMonths.put(cacheKey, cellBinding)

                    val cellParams = cellView.layoutParams as TableRow.LayoutParams
                    cellParams.width = cellWidth
                    cellView.layoutParams = cellParams

                    val continuation = weekFragment.requireContext()
                    val adapter = TaskWeekAdapter(continuation, events)

                    val timeText = DateFormats.time12.format(hourId)
                    val label = AppHelper.formatTimeRange(timeText)
                    cellBinding.placeHolderText.text = label

                    val recyclerView = cellBinding.recWeekTasks
                    recyclerView.setHasFixedSize(false)
                    // Orientation 1 is vertical, and the list is not reversed.
                    recyclerView.layoutManager = LinearLayoutManager(weekFragment.requireContext(), 1, false)
                    recyclerView.adapter = adapter

                    val dayKeyStr = DateFormats.dateTime12.format(AppHelper.mergeTimeOfDay(dayId, hourId).timeInMillis)
                    vm.cachedDays.put(dayKeyStr, adapter)

                    val clickListener = TimeSlotClickListener(weekFragment, dayId, hourId)
                    cellBinding.clickWeek.setOnClickListener(clickListener)

                    // applyDayColor receives the fully set-up binding, with label, adapter and
                    // click listener already in place.
                    weekFragment.applyDayColor(dayId, hourId, cellBinding)
                }
            }

            val listener = ReminderDialogListener(weekFragment)
            binding.details.setListener(listener)
            // Step 5 is posted only after every cell has been added, so the next layout pass
            // measures rows that contain the new cells.
            binding.internalTables.post(TimetableSetupTask(weekFragment, 5))
        } else if (step == 5) {
            // Give matching rows of both tables the same height
            val binding2 = weekFragment.binding
            val count = binding2.internalTables.childCount
            // Indexes line up because step 3 created exactly one row here per time-table row, in
            // the same order.
            for (j in 0 until count) {
                val row1 = (binding2.internalTables.getChildAt(j) as TableRow).getChildAt(0)
                val row2 = (binding2.timeTable.getChildAt(j) as TableRow).getChildAt(0)

                val h1 = row1.measuredHeight
                val h2 = row2.measuredHeight

                // Only the shorter cell is raised. For example, heights 120 and 96 set the time
                // cell to 120, and equal heights change nothing.
                if (h1 > h2) {
                    val lp = row2.layoutParams as TableRow.LayoutParams
                    lp.height = h1
                    row2.layoutParams = lp
                } else if (h1 < h2) {
                    val lp = row1.layoutParams as TableRow.LayoutParams
                    lp.height = h2
                    row1.layoutParams = lp
                }
            }
            binding2.internalTables.post(TimetableSetupTask(weekFragment, 6))
        } else {
            // Reached for step 6 and for any step outside 0 to 5.
            weekFragment.binding.timeRow.visibility = View.GONE
        }
    }
}
