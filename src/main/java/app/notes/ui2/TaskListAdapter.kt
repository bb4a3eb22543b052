/*
 * Shows a list of tasks in a RecyclerView and lets the user edit, check, reorder, add and remove
 * them. The tasks list is shared state: binds read it by adapter position, moveItem and the remove
 * button change it in place, and addTask or insertTask append new models and announce the
 * insertion. The editable flag switches rows between read-only and edit mode, and setEditable
 * rebinds every row to apply it. A map of text watchers ties each text field only to the task from
 * its latest bind, and a watcher runs only while its field has focus.
 */
package app.notes.ui2

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.privenex.notesApp.ui.custom.NoteEditText
import app.core.TaskRunnable
import androidx.databinding.DataBindingUtil
import app.databinding.TaskItemBinding5
import com.privenex.notesApp.R
import app.notes.ui2.GestureViewHolder2 as TaskViewHolder
import app.notes.ui2.IndexedHolderCallback as TaskTouchListener
import app.notes.ui2.TextChangeWatcher as TaskChangeWatcher
import app.tasklist.TaskItemListener
import app.notes.ui2.EditorFieldCallback as TaskTextWatcher
import java.util.ArrayList
import java.util.Calendar
import java.util.WeakHashMap
import kotlin.jvm.internal.Ref
import app.listeners.ItemMoveListener
import app.spans.TaskModel
import app.spans.TaskSelectionModel
import app.badges.DateFormats

class TaskListAdapter(
    val activity: Activity,
    val tasks: ArrayList<TaskModel>,
    @JvmField
    val viewMode: Int
) : RecyclerView.Adapter<TaskViewHolder>(), ItemMoveListener {

    @JvmField
    var touchHelper: ItemTouchHelper? = null
    /**
     * Set during addTask and insertTask; while it is true, a bind leaves the row's text as it is
     * instead of calling setTaskText.
     */
    @JvmField
    var isAdding = false
    val defaultParams = TaskSelectionModel(-1, -1)
    /**
     * Controls the drag handle, the remove button and whether the text can be edited; change it
     * through setEditable so that rows rebind.
     */
    @JvmField
    var editable = false
    @JvmField var listener: TaskItemListener? = null
    /**
     * Holds the watcher from each field's latest bind so the next bind can detach it; weak keys
     * let discarded views be collected.
     */
    private val taskWatchers = WeakHashMap<NoteEditText, TextWatcher>()

    /**
     * Checked tasks show their whole text struck through; unchecked tasks get plain text, which
     * drops any earlier span.
     */
    fun setTaskText(taskModel: TaskModel, text: NoteEditText) {
        if (taskModel.checked == 1) {
            val spannableString = SpannableStringBuilder(taskModel.task)
            // 18 = SPAN_INCLUSIVE_INCLUSIVE
            spannableString.setSpan(StrikethroughSpan(), 0, spannableString.length, 18)
            text.setText(spannableString)
        } else {
            text.setText(taskModel.task)
        }
        text.post(TaskRunnable(15, this, text))
    }

    /**
     * Moves the model object itself. For example, [A, B, C] with 0 to 2: removing A gives [B, C],
     * and adding at 2 gives [B, C, A]. The full range change then rebinds every row so its
     * listeners capture their new models.
     */
    override fun moveItem(fromPosition: Int, toPosition: Int) {
        // Failures while moving are ignored
        runCatching {
            val taskModel = tasks[fromPosition]
            tasks.remove(taskModel)
            tasks.add(toPosition, taskModel)
            notifyItemMoved(fromPosition, toPosition)
            notifyItemRangeChanged(0, tasks.size)
        }
    }

    override fun getItemCount(): Int = tasks.size

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        // Reads the holder's current position rather than the position passed in.
        val taskModel = tasks[holder.adapterPosition]
        val adapter = holder.owner
        val binding = holder.binding
        // Detaches the watcher from the previous bind first; otherwise edits in this recycled
        // field would still change the old task.
        adapter.taskWatchers.remove(binding.taskContentText)?.let { binding.taskContentText.removeTextChangedListener(it) }

        if (!adapter.isAdding) {
            adapter.setTaskText(taskModel, binding.taskContentText)
        }

        if (adapter.editable) {
            binding.dragHandle.visibility = View.VISIBLE
            binding.removeTaskButton.visibility = View.VISIBLE
        } else {
            binding.dragHandle.visibility = View.GONE
            binding.removeTaskButton.visibility = View.GONE
        }

        binding.taskContentText.isEnabled = adapter.editable

        bindRepeatBadge(binding.badgeView, binding.badgeCustomView, taskModel)

        // The position is read at click time; NO_POSITION means the row is no longer bound to an
        // item, so the click is ignored. The removed model is passed to refreshItem.
        binding.removeTaskButton.setOnClickListener { val pos = holder.adapterPosition; if (pos == RecyclerView.NO_POSITION) return@setOnClickListener; val task = adapter.tasks.removeAt(pos); adapter.notifyItemRemoved(pos); adapter.listener?.refreshItem(task) }
        val textWatcher = Ref.ObjectRef<TextWatcher>()
        textWatcher.element = TaskChangeWatcher(adapter, taskModel, 1)
        val taskContent = binding.taskContentText
        adapter.taskWatchers[taskContent] = textWatcher.element
        // The watcher is attached only while the field has focus, here and in the focus listener
        // below, so text set while the field is unfocused, as setTaskText does, never reaches it.
        if (taskContent.isFocused) {
            taskContent.addTextChangedListener(textWatcher.element)
        } else {
            taskContent.removeTextChangedListener(textWatcher.element)
        }
        taskContent.setIsEditingValue(adapter.editable)
        taskContent.setTouchEventListener(TaskTouchListener(holder, 2))
        taskContent.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) taskContent.addTextChangedListener(textWatcher.element) else taskContent.removeTextChangedListener(textWatcher.element) }

        val checkBox = binding.checkBox
        // In view mode 4 the box shows unchecked and cannot be clicked, whatever the model holds.
        if (adapter.viewMode != 4) {
            checkBox.isChecked = taskModel.checked == 1
        } else {
            checkBox.isChecked = false
            checkBox.isClickable = false
        }
        checkBox.setOnClickListener(ChecklistClickListener(adapter, holder, taskModel))
        binding.rootLayout.setOnClickListener(ChecklistClickListener(adapter, taskModel, holder, 1))
        binding.cardBadge.setOnClickListener(ChecklistClickListener(adapter, taskModel, holder, 2))

        // Binding the first row clears focus from whichever view holds it, then posts TaskRunnable
        // for this holder.
        if (holder.adapterPosition == 0) {
            adapter.activity.currentFocus?.clearFocus()
            taskContent.post(TaskRunnable(16, adapter, holder))
        }
        taskContent.setListener(TaskTextWatcher(adapter, holder, taskModel, 3))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val binding = DataBindingUtil.inflate<TaskItemBinding5>(LayoutInflater.from(parent.context), R.layout.list_item_tasks_calendar, null as ViewGroup?, false)
        return TaskViewHolder(this, binding)
    }

    /**
     * Appends a task that TimelineRepository builds from selectedDate and timeString, announces it
     * at the last index, and then asks the listener to animate it.
     */
    fun addTask(timeString: String, selectedDate: Calendar) {
        activity.currentFocus?.clearFocus()
        isAdding = true
        val taskDate = TimelineRepository.newTask(
            TimelineRepository.calendarAtTime(selectedDate.timeInMillis, timeString).timeInMillis
        )
        taskDate.stringTime = timeString
        tasks.add(taskDate)
        notifyItemInserted(tasks.size - 1)
        isAdding = false
        listener?.animateItem(taskDate)
    }

    /**
     * Builds the model directly from the combined time. With a repeatId, repeatingId joins
     * stringTime and the id; for example, time T and id 7 give "T~7".
     */
    fun insertTask(selectedDate: Calendar, timeString: String, repeatId: Long?) {
        activity.currentFocus?.clearFocus()
        isAdding = true
        val timeInMillis = TimelineRepository.calendarAtTime(selectedDate.timeInMillis, timeString).timeInMillis
        val dateText = DateFormats.dateFormat.format(timeInMillis)
        val hourText = DateFormats.hourFormat.format(timeInMillis)
        val minuteText = DateFormats.minuteFormat.format(timeInMillis)
        val currentTimeMillis = System.currentTimeMillis()
        val taskDate = TaskModel(
            currentTimeMillis, timeInMillis, timeInMillis, timeInMillis,
            dateText, hourText, minuteText, 4, 1, hourText + ":", 64
        )
        taskDate.stringTime = timeString
        if (repeatId != null) {
            taskDate.repeatingId = taskDate.stringTime + "~" + repeatId
        }
        tasks.add(taskDate)
        notifyItemInserted(tasks.size - 1)
        isAdding = false
        listener?.animateItem(taskDate)
    }

    /**
     * Returns a new list of the same model objects, leaving out tasks whose text is empty or only
     * whitespace; tasks itself is unchanged.
     */
    fun getNonEmptyTasks(): ArrayList<TaskModel> {
        val list = ArrayList<TaskModel>()
        for (taskModel in tasks) {
            if (taskModel.task.trim().isNotEmpty()) {
                list.add(taskModel)
            }
        }
        return list
    }

    /**
     * Changes the models in place: each index becomes its list position and each text is trimmed.
     * The return value is tasks itself, not a copy.
     */
    fun renumberTasks(): ArrayList<TaskModel> {
        tasks.forEachIndexed { index, taskModel ->
            taskModel.index = index
            taskModel.task = taskModel.task.trim()
        }
        return tasks
    }

    fun setEditing(editing: Boolean) = setEditable(editing)

    /**
     * Returns the live list, so changes made by the caller reach the adapter without any notify
     * call.
     */
    fun tasks(): ArrayList<TaskModel> = tasks

    /** Adds a task at [timeString] of the day (a repeating one, numbered by [id]). */
    fun addTaskAfter(selectedDate: Calendar, timeString: String, id: Long) = insertTask(selectedDate, timeString, id)

    /**
     * Rebinds each row so it picks up the new mode, then calls onReset; on an empty list only
     * onReset runs.
     */
    fun setEditable(z: Boolean) {
        this.editable = z
        tasks.forEachIndexed { index, _ ->
            notifyItemChanged(index)
        }
        listener?.onReset()
    }
}
