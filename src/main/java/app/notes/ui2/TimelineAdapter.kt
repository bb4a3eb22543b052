/*
 * Shows one RecyclerView row per time-slot group, which is a key string paired with its tasks.
 * Each row hosts a nested TaskListAdapter with its own swipe ItemTouchHelper and a
 * TimelineActionHandler, which reports inner events back to this adapter and its ActionHost.
 * groups is the shared backing list. insertSorted and collapseEmptyGroups change it and then
 * notify the adapter; clearExpanded changes it without notifying. Each bind builds a per-row
 * Calendar from the adapter's calendar plus the group key, looks up an alarm for that time,
 * formats the label and wires click listeners. highlightedPosition marks a single row for a
 * one-time fade on its next bind.
 */
package app.notes.ui2

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privenex.notesApp.R
import app.databinding.NoteEditorBinding5 as ListItemTimelineBinding
import app.dialogs.BadgePickerDialog
import app.spans.TaskModel
import com.privenex.notesApp.listeners.ActionHost
import app.notes.ui2.ItemClickListener as ActionClickListener2
import app.tasklist.SwipeCallback
import app.tasks.TaskViewModel
import app.ui.handlers.ActionHandler
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import androidx.databinding.DataBindingUtil
import java.util.Calendar

class TimelineAdapter(
    activity: FragmentActivity,
    val groups: ArrayList<Pair<String, ArrayList<TaskModel>>>,
    var calendar: Calendar,
    val tasksViewModel: TaskViewModel
) : RecyclerView.Adapter<ParentBoundHolder3>() {

    companion object {
        // Collapsed keys have the form "<index>~<date>"
        fun getCollapsedIndex(pair: Pair<String, *>): Int {
            return Integer.valueOf(pair.first.split("~")[0])
        }

        fun getCollapsedDate(pair: Pair<String, *>): String {
            return pair.first.split("~")[1]
        }

        /**
         * hasTasks is a task count. In edit mode both icons are hidden and the footer shows only
         * when the count is above zero. Otherwise the footer is hidden, the start icon shows when
         * there are tasks, and the end (alarm) icon also needs the row time to be now or later.
         * Example: 2 tasks at a slot one hour ago shows the start icon only.
         */
        fun updateVisibility(editable: Boolean, hasTasks: Int, binding: ListItemTimelineBinding, calendar: Calendar) {
            if (editable) {
                binding.iconEnd.visibility = View.GONE
                binding.iconStart.visibility = View.GONE
                val isSecondGroupEmpty = hasTasks == 0
                binding.footerLayout.visibility = if (isSecondGroupEmpty) View.GONE else View.VISIBLE
            } else {
                binding.footerLayout.visibility = View.GONE
                binding.iconStart.visibility = if (hasTasks == 0) View.GONE else View.VISIBLE
                val showRight = hasTasks != 0 && calendar.timeInMillis >= System.currentTimeMillis()
                binding.iconEnd.visibility = if (showRight) View.VISIBLE else View.GONE
            }
        }
    }

    val activity: Activity = activity
    /**
     * -1 means no row is waiting to be highlighted.
     */
    var highlightedPosition = -1
    /**
     * Passed to every inner TaskListAdapter and exposed as viewMode.
     */
    private val maxItemsPerGroup = 3
    var reminderDialog: BadgePickerDialog? = null
    /**
     * Holds groups removed by collapseEmptyGroups, each keyed "<index at removal>~<group key>" and
     * readable with getCollapsedIndex and getCollapsedDate.
     */
    val expandedItems = ArrayList<Pair<String, Pair<String, ArrayList<TaskModel>>>>()

    /**
     * No notify call is made here, so the caller must refresh the list.
     */
    fun clearExpanded() {
        groups.clear()
        expandedItems.clear()
    }

    fun collapseEmptyGroups() {
        if (groups.isEmpty()) {
            return
        }

        // Iterating from the end means a removal only shifts entries already visited, so the
        // recorded i is each group's original index. Example: [A(empty), B, C(empty)] stores "2~C"
        // then "0~A" and leaves [B].
        for (i in groups.size - 1 downTo 0) {
            val group = groups[i]
            val shouldCollapse = group.second.isNullOrEmpty()
            if (shouldCollapse) {
                val key = "$i~${group.first}"
                val collapsedGroup = Pair(key, group)
                expandedItems.add(collapsedGroup)
                groups.remove(group)
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Used as the selection listener of reminder dialogs opened from
     * TimelineActionHandler.showReminder.
     */
    val actionHandler = ActionHandler(this, 1)

    var actionListener: ActionHost? = null
    val actionHost: ActionHost? get() = actionListener
    val taskGroups: ArrayList<Pair<String, ArrayList<TaskModel>>> get() = groups
    val viewMode: Int get() = maxItemsPerGroup
    val taskViewModel: TaskViewModel get() = tasksViewModel

    /**
     * Concatenates all tasks in group order, without any group entries.
     */
    fun flattenItems(): ArrayList<Any> {
        val flattenedList = arrayListOf<Any>()

        for (group in groups) {
            flattenedList.addAll(group.second)
        }

        return flattenedList
    }


    /**
     * One row per group, not per task.
     */
    override fun getItemCount(): Int {
        return groups.size
    }

    /**
     * Total task count; empty groups are filtered out but would add zero anyway.
     */
    fun countItems(): Int {
        return groups.filterNot { it.second.isNullOrEmpty() }.map { it.second }.sumOf { it.size }
    }

    fun insertSorted(newPair: Pair<String, ArrayList<TaskModel>>) {
        val index: Int

        if (groups.isEmpty()) {
            groups.add(newPair)
            index = 0
        } else {
            // The new group goes right after the last existing group whose parsed time is strictly
            // earlier. Example: times [8, 10, 12] and a new 11 give index 2, while a new 10 gives
            // index 1, before the existing 10.
            val newTimestamp = AppHelper.parseTimeToMillis(newPair.first)
            var insertAt = 0

            for ((i, existingPair) in groups.withIndex()) {
                val existingTimestamp = AppHelper.parseTimeToMillis(existingPair.first)
                if (newTimestamp > existingTimestamp) {
                    insertAt = i + 1
                }
            }

            groups.add(insertAt, newPair)
            index = insertAt
        }

        // The neighbours are rebound because their dividers depend on whether they are first or
        // last; every row below is rebound, as its position (kept by its task listener) shifted.
        notifyItemInserted(index)
        val previous = index - 1
        if (previous >= 0 && previous < groups.size) {
            notifyItemChanged(previous)
        }
        val next = index + 1
        if (next >= 0 && next < groups.size) {
            notifyItemRangeChanged(next, groups.size - next)
        }
        // Scrolls after the notify calls so the new row is already part of the adapter.
        actionListener?.scrollToPosition(index)
    }


    override fun onBindViewHolder(holder: ParentBoundHolder3, position: Int) {
        val group = groups[position]
        // Combines the adapter's calendar with the group key's time through AppHelper, giving the
        // row's own moment.
        val itemCalendar = AppHelper.getCalendarForTime(calendar.timeInMillis, group.first)
        val alarmRef = Ref.BooleanRef()
        // The lookup runs to completion before binding continues. A non-null result means an alarm
        // exists, and the BooleanRef lets the alarm click listener share and update that flag.
        alarmRef.element = runBlocking { AlarmLookupCoroutine(holder.parent, itemCalendar.timeInMillis) } != null
        val binding = holder.binding
        // Fades the row background from colorPrimary to 0 (fully transparent) over 2500 ms. The
        // position is reset so the fade plays only once.
        if (highlightedPosition == holder.adapterPosition) {
            val startColor = ContextCompat.getColor(binding.actionLayout.context, R.color.colorPrimary)
            val endColor = 0
            val colorAnim = ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor)
            colorAnim.duration = 2500
            colorAnim.addUpdateListener { animator ->
                binding.actionLayout.setBackgroundColor(animator.animatedValue as Int)
            }
            colorAnim.start()
            highlightedPosition = -1
        }
        var dateKey = group.first
        binding.contentLayout.visibility = View.GONE
        binding.actionLayout.visibility = View.VISIBLE
        // The key is split at a space into a time and a second part. Example: "9:00 AM" becomes "9
        // AM" on one line, while "9:30 AM" becomes "9:30", a newline, then "AM ". A key without a
        // space throws IndexOutOfBoundsException.
        val dateParts = dateKey.split(" ")
        val time1 = dateParts[0]
        val meridiem = dateParts[1]
        val time2: String
        if (dateParts[0].contains(":00")) {
            time2 = time1.replace(":00", "")
            dateKey = "$time2 $meridiem"
        } else {
            dateKey = dateParts[0] + "\n" + dateParts[1] + " "
        }
        val actionText = binding.actionText
        actionText.text = dateKey
        val adapterRef = Ref.ObjectRef<TaskListAdapter>()
        val p = holder.adapterPosition
        val items = group.second
        // A new inner adapter and ItemTouchHelper are created on every bind; the helper of the
        // adapter bound before is detached from the inner list first.
        val ad = TaskListAdapter(activity, items, maxItemsPerGroup)
        // The handler captures the row position now, so later inserts must rebind the rows below.
        ad.listener = TimelineActionHandler(binding, this, ad, itemCalendar, p)
        updateVisibility(ad.editable, ad.renumberTasks().size, binding, itemCalendar)
        binding.itemList.setHasFixedSize(false)
        binding.itemList.layoutManager = LinearLayoutManager(binding.itemList.context, LinearLayoutManager.VERTICAL, false)
        (binding.itemList.adapter as? TaskListAdapter)?.touchHelper?.attachToRecyclerView(null)
        binding.itemList.adapter = ad
        val callback = SwipeCallback(ad, activity)
        val touchHelper = ItemTouchHelper(callback)
        ad.touchHelper = touchHelper
        touchHelper.attachToRecyclerView(binding.itemList)

        binding.headerLayout.setOnClickListener(ActionClickListener2(holder.parent, ad, group, binding, 3))
        // Puts the inner list into edit mode and immediately recomputes footer and icon
        // visibility.
        binding.iconStart.setOnClickListener { ad.setEditable(true); updateVisibility(ad.editable, ad.renumberTasks().size, binding, itemCalendar) }
        binding.footerLayout.setOnClickListener(ActionClickListener2(holder.parent, ad, binding, itemCalendar, 4))
        // Filled before any click can happen, so the listeners built with adapterRef see this
        // bind's inner adapter.
        adapterRef.element = ad
        // The action text and the title text toggle between the content layout and the action
        // layout.
        actionText.setOnClickListener { binding.contentLayout.visibility = View.VISIBLE; binding.actionLayout.visibility = View.GONE }
        binding.titleText.setOnClickListener { holder.binding.contentLayout.visibility = View.GONE; holder.binding.actionLayout.visibility = View.VISIBLE }
        binding.subtitleText.setOnClickListener(ActionClickListener2(holder.parent, holder, group, adapterRef, 5))
        val alarmClickListener = ReminderClickListener(adapterRef, holder.parent, itemCalendar, alarmRef, holder, 1)
        binding.iconEnd.setOnClickListener(alarmClickListener)
        setAlarmIcon(alarmRef.element, binding.iconEnd)
        val i2 = holder.adapterPosition
        val items2 = groups
        val divTop = binding.dividerTop
        val divBottom = binding.dividerBottom
        // A single row shows only its top divider. Otherwise the first row hides its bottom
        // divider and the last row hides its top one. Example with three rows: row 0 shows top
        // only, row 1 shows both, row 2 shows bottom only.
        if (i2 == 0 && holder.adapterPosition == items2.size - 1) {
            divTop.visibility = View.VISIBLE
            divBottom.visibility = View.GONE
        } else {
            if (holder.adapterPosition == 0) {
                divBottom.visibility = View.GONE
            } else {
                divBottom.visibility = View.VISIBLE
            }

            if (holder.adapterPosition == items2.size - 1) {
                divTop.visibility = View.GONE
            } else {
                divTop.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ParentBoundHolder3 {
        // Inflates list_item_timeline through data binding without attaching it to the parent, as
        // RecyclerView requires.
        return ParentBoundHolder3(this, DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_timeline, parent, false))
    }

    /**
     * Chooses the alarm-on or alarm-off drawable from the flag found at bind time.
     */
    fun setAlarmIcon(hasAlarm: Boolean, view: AppCompatImageView) {
        val icon = if (hasAlarm) {
            ContextCompat.getDrawable(activity, R.drawable.icon_alarm_on)
        } else {
            ContextCompat.getDrawable(activity, R.drawable.icon_alarm_off)
        }
        view.setImageDrawable(icon)
    }
}
