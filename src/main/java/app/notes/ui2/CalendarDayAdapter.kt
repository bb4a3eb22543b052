package app.notes.ui2

import android.animation.ArgbEvaluator
import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractHomeBinding
import app.dialogs.BadgePickerDialog
import app.spans.BadgeModel
import app.spans.TaskModel
import app.tasklist.SwipeCallback
import app.tasks.TaskViewModel
import app.tasks.getReminderByTime
import app.ui.handlers.ActionHandler
import com.privenex.notesApp.R
import kotlinx.coroutines.runBlocking
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * The day list of the month calendars and of the repeating tasks screen: one row per time group of
 * [currentDay], each with its own TaskListAdapter (viewMode [mode]; 4 = repeating templates, shown
 * read-only), an add and a done button, an edit button, a reminder toggle and a delete prompt. The
 * same row layout and flow as TimelineAdapter (list_item_calendar_tasks: buttonAddTask =
 * firstRowLayout, buttonDone = secondRowLayout, buttonEdit = firstIcon, buttonReminder = secondIcon,
 * deleteLayout = headerLayout, optionNo/optionYes = titleText/subtitleText, relMain = footerLayout,
 * textTime = emptyText).
 */
class CalendarDayAdapter(
    @JvmField val activity: FragmentActivity,
    @JvmField val days: MutableList<Pair<String, ArrayList<TaskModel>>>,
    @JvmField val currentDay: Calendar,
    @JvmField val tasksViewModel: TaskViewModel,
    @JvmField var mode: Int
) : RecyclerView.Adapter<ParentBoundHolder4>() {

    /** The host's callbacks (an ActionHandler of the calendar screen). */
    @JvmField var dialogListener: ActionHandler? = null

    /** The open badge picker of a task, if any. */
    @JvmField var dialog: BadgePickerDialog? = null

    /** Receives the badge picked in [dialog] (ActionHandler kind 0 = this adapter). */
    @JvmField val changeListener = ActionHandler(this, 0)

    /** -1 means no row to flash; reset after one flash. */
    private var highlightedPosition = -1

    val calendar: Calendar get() = currentDay
    val items: MutableList<Pair<String, ArrayList<TaskModel>>> get() = days
    val listener: ActionHandler? get() = dialogListener
    var badgeDialog: BadgePickerDialog?
        get() = dialog
        set(value) { dialog = value }
    val taskGroups: MutableList<Pair<String, ArrayList<TaskModel>>> get() = days
    val actionHost: ActionHandler? get() = dialogListener
    val viewMode: Int get() = mode
    val taskViewModel: TaskViewModel get() = tasksViewModel

    override fun getItemCount(): Int = days.size

    /** All tasks of the day, across its time groups. */
    fun taskCount(): Int = days.sumOf { it.second.size }

    suspend fun isPremium(): Boolean = AppHelper.getPremiumAsync(activity)

    /** Shows [days] (their groups in the given order; a null key becomes "") as the groups of [calendar]'s day. */
    @SuppressLint("NotifyDataSetChanged")
    fun submitDays(days: List<Pair<String?, ArrayList<TaskModel>>>, calendar: Calendar) {
        this.days.clear()
        days.forEach { this.days.add(Pair(it.first ?: "", it.second)) }
        currentDay.timeInMillis = calendar.timeInMillis
        highlightedPosition = -1
        notifyDataSetChanged()
    }

    /** Replaces the groups with [list] (Pairs of key and tasks; empty to clear) for [day]. */
    @Suppress("UNCHECKED_CAST")
    fun setDay(list: List<*>, day: Calendar) = submitDays(list as List<Pair<String?, ArrayList<TaskModel>>>, day)

    /** Flashes the row of a time group and scrolls nothing. */
    fun setSelected(position: Int) {
        highlightedPosition = position
        notifyItemChanged(position)
    }

    /** Shows a time group again with its tasks (used before tasks are added to it). */
    fun expand(position: Int) = setSelected(position)

    /** Appends tasks to the time group at [position]. */
    fun addTasks(position: Int, tasks: List<TaskModel>) {
        days[position].second.addAll(tasks)
        notifyItemChanged(position)
    }

    fun addGroup(group: Pair<String, ArrayList<TaskModel>>) = insertSorted(group)

    /** Inserts a time group after the last group with an earlier time, as TimelineAdapter does. */
    fun insertSorted(group: Pair<String, ArrayList<TaskModel>>) {
        val newTime = AppHelper.parseTimeToMillis(group.first)
        var index = 0
        for ((i, existing) in days.withIndex()) {
            if (newTime > AppHelper.parseTimeToMillis(existing.first)) index = i + 1
        }
        days.add(index, group)
        notifyItemInserted(index)
        if (index - 1 >= 0) notifyItemChanged(index - 1)
        if (index + 1 < days.size) notifyItemRangeChanged(index + 1, days.size - index - 1)
        highlightedPosition = index
        dialogListener?.scrollToPosition(index)
    }

    /** Gives the task of the open badge picker the picked badge and saves it. */
    fun applyBadge(badge: BadgeModel) {
        val picker = dialog ?: return
        val tasksAdapter = picker.badgeStyle ?: return
        picker.dismiss()
        val position = picker.badgeCount
        if (position < 0 || position >= tasksAdapter.tasks.size) return
        val task = tasksAdapter.tasks[position]
        task.badgeId = badge.id
        tasksAdapter.notifyItemChanged(position)
        tasksViewModel.updateTask(task)
        dialog = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentBoundHolder4 =
        ParentBoundHolder4(
            this,
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_calendar_tasks, parent, false)
        )

    override fun onBindViewHolder(holder: ParentBoundHolder4, position: Int) {
        val group = days[position]
        val binding = holder.binding
        val itemCalendar = AppHelper.getCalendarForTime(currentDay.timeInMillis, group.first)
        val alarmRef = Ref.BooleanRef()
        alarmRef.element = runBlocking { tasksViewModel.getReminderByTime(itemCalendar.timeInMillis) } != null
        if (highlightedPosition == holder.adapterPosition) {
            val startColor = ContextCompat.getColor(activity, R.color.colorPrimary)
            val colorAnim = ValueAnimator.ofObject(ArgbEvaluator(), startColor, 0)
            colorAnim.duration = 2500
            colorAnim.addUpdateListener(ColorAnimationListener(binding, 0))
            colorAnim.start()
            highlightedPosition = -1
        }
        binding.headerLayout.visibility = View.GONE
        binding.footerLayout.visibility = View.VISIBLE
        // "9:00 AM" shows "9 AM", "9:30 AM" shows "9:30" over "AM".
        val parts = group.first.split(" ")
        val suffix = parts.getOrElse(1) { "" }
        binding.emptyText.text = if (parts[0].contains(":00")) "${parts[0].replace(":00", "")} $suffix"
        else parts[0] + "\n" + suffix + " "

        val tasksAdapter = TaskListAdapter(activity, group.second, mode)
        tasksAdapter.listener = TimelineActionHandler(binding, this, tasksAdapter, itemCalendar, holder.adapterPosition)
        updateVisibility(tasksAdapter.editable, tasksAdapter.renumberTasks().size, binding, itemCalendar)
        binding.itemList.setHasFixedSize(false)
        binding.itemList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // The swipe helper of the adapter bound before is detached, as in TimelineAdapter.
        (binding.itemList.adapter as? TaskListAdapter)?.touchHelper?.attachToRecyclerView(null)
        binding.itemList.adapter = tasksAdapter
        val touchHelper = ItemTouchHelper(SwipeCallback(tasksAdapter, activity))
        tasksAdapter.touchHelper = touchHelper
        touchHelper.attachToRecyclerView(binding.itemList)
        val adapterRef = Ref.ObjectRef<TaskListAdapter>()
        adapterRef.element = tasksAdapter

        binding.firstRowLayout.setOnClickListener(ItemClickListener(this, tasksAdapter, group, binding, 1))
        binding.secondRowLayout.setOnClickListener(ItemClickListener(this, tasksAdapter, binding, itemCalendar, 2))
        binding.firstIcon.setOnClickListener {
            tasksAdapter.setEditable(true)
            updateVisibility(true, tasksAdapter.renumberTasks().size, binding, itemCalendar)
        }
        // The time label opens the delete prompt; "no" closes it, "yes" deletes the group.
        binding.emptyText.setOnClickListener {
            binding.headerLayout.visibility = View.VISIBLE
            binding.footerLayout.visibility = View.GONE
        }
        binding.titleText.setOnClickListener {
            binding.headerLayout.visibility = View.GONE
            binding.footerLayout.visibility = View.VISIBLE
        }
        binding.subtitleText.setOnClickListener(ActionClickListener(this, 1, holder, group))
        binding.secondIcon.setOnClickListener(ReminderClickListener(adapterRef, this, itemCalendar, alarmRef, holder, 0))
        setAlarmIcon(alarmRef.element, binding.secondIcon)
    }

    fun setAlarmIcon(hasAlarm: Boolean, view: AppCompatImageView) {
        view.setImageDrawable(
            ContextCompat.getDrawable(activity, if (hasAlarm) R.drawable.icon_alarm_on else R.drawable.icon_alarm_off)
        )
    }

    companion object {
        /**
         * In edit mode only the done button can show, when there are tasks; otherwise the edit button
         * needs tasks and the reminder button also a time not in the past.
         */
        @JvmStatic
        fun updateVisibility(editable: Boolean, hasTasks: Int, binding: AbstractHomeBinding, calendar: Calendar) {
            if (editable) {
                binding.secondIcon.visibility = View.GONE
                binding.firstIcon.visibility = View.GONE
                binding.secondRowLayout.visibility = if (hasTasks == 0) View.GONE else View.VISIBLE
            } else {
                binding.secondRowLayout.visibility = View.GONE
                binding.firstIcon.visibility = if (hasTasks == 0) View.GONE else View.VISIBLE
                val showReminder = hasTasks != 0 && calendar.timeInMillis >= System.currentTimeMillis()
                binding.secondIcon.visibility = if (showReminder) View.VISIBLE else View.GONE
            }
        }
    }
}
