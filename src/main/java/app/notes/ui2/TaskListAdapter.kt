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
import databinding.TaskItemBinding
import java.util.ArrayList
import java.util.Calendar
import kotlin.jvm.internal.Ref
import listener.ItemMoveListener
import listener.NoteChangeListener
import app.spans.TaskModel
import app.spans.TaskSelectionModel
import app.badges.DateFormats

/**
 * Adapter over a mutable task list; moves, inserts and renumbering change that same list, so
 * anyone holding it sees the changes.
 */
class TaskListAdapter(
    val activity: Activity,
    val tasks: ArrayList<TaskModel>,
    val viewMode: Int
) : RecyclerView.Adapter<TaskViewHolder>(), ItemMoveListener {

    var touchHelper: ItemTouchHelper? = null
    var isAdding = false
    val defaultParams = TaskSelectionModel(-1, -1)
    @JvmField
    var editable = false
    var listener: NoteChangeListener? = null

    fun setTaskText(taskModel: TaskModel, text: NoteEditText) {
        if (taskModel.isChecked == 1) {
            val spannableString = SpannableStringBuilder(taskModel.task)
            // 18 = SPAN_INCLUSIVE_INCLUSIVE
            spannableString.setSpan(StrikethroughSpan(), 0, spannableString.length, 18)
            text.setText(spannableString)
        } else {
            text.setText(taskModel.task)
        }
        text.post(TaskRunnable(15, this, text))
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // Failures while moving are ignored
        runCatching {
            val taskModel = tasks[fromPosition]
            tasks.remove(taskModel)
            tasks.add(toPosition, taskModel)
            notifyItemMoved(fromPosition, toPosition)
            // Every row is rebound after the move, so each one binds again at its new position.
            notifyItemRangeChanged(0, tasks.size)
        }
    }

    override fun getItemCount(): Int = tasks.size

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        val taskModel = tasks[holder.adapterPosition]
        val adapter = holder.adapter
        val binding = holder.binding

        // While a task is being added, the row text is not reset from the model.
        if (!adapter.isAdding) {
            adapter.setTaskText(taskModel, binding.taskContent)
        }

        if (adapter.editable) {
            binding.dragHandle.visibility = View.VISIBLE
            binding.removeTaskButton.visibility = View.VISIBLE
        } else {
            binding.dragHandle.visibility = View.GONE
            binding.removeTaskButton.visibility = View.GONE
        }

        binding.taskContent.isEnabled = adapter.editable

        bindRepeatBadge(binding.badge, binding.badgeCustom, taskModel)

        binding.removeTaskButton.setOnClickListener(com.google.android.material.snackbar.a_2(9, adapter, holder))
        val textWatcher = Ref.ObjectRef<TextWatcher>()
        textWatcher.element = TaskChangeWatcher(adapter, taskModel, 1)
        val taskContent = binding.taskContent
        // The watcher is only added to a focused field; it is also handed to the focus listener
        // below.
        if (taskContent.isFocused) {
            taskContent.addTextChangedListener(textWatcher.element)
        } else {
            taskContent.removeTextChangedListener(textWatcher.element)
        }
        taskContent.setIsEditingValue(adapter.editable)
        taskContent.setTouchEventListener(TaskTouchListener(holder, 2))
        taskContent.setOnFocusChangeListener(TaskFocusListener(holder, textWatcher, 2))

        val checkBox = binding.checkBox
        // View mode 4 shows every checkbox unchecked and not clickable.
        if (adapter.viewMode != 4) {
            checkBox.isChecked = taskModel.isChecked == 1
        } else {
            checkBox.isChecked = false
            checkBox.isClickable = false
        }
        checkBox.setOnClickListener(TaskClickListener(adapter, holder, taskModel))
        binding.rootLayout.setOnClickListener(TaskClickListener(adapter, taskModel, holder, 1))
        binding.actionButton.setOnClickListener(TaskClickListener(adapter, taskModel, holder, 2))

        // Only the first row clears the activity's current focus before posting its runnable.
        if (holder.adapterPosition == 0) {
            adapter.activity.currentFocus?.clearFocus()
            taskContent.post(TaskRunnable(16, adapter, holder))
        }
        taskContent.setListener(TaskTextWatcher(adapter, holder, taskModel, 3))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val binding = TaskItemBinding.inflate(LayoutInflater.from(parent.context), null as ViewGroup?, false)
        return TaskViewHolder(this, binding)
    }

    fun addTask(timeString: String, selectedDate: Calendar) {
        activity.currentFocus?.clearFocus()
        // isAdding is true only from here until the insert is notified, and the listener is told
        // after it is cleared.
        isAdding = true
        val taskDate = TaskUtils.createTask(
            TaskUtils.combineDateAndTime(selectedDate.timeInMillis, timeString).timeInMillis
        )
        taskDate.time = timeString
        tasks.add(taskDate)
        // The task is appended, so its position is the last index.
        notifyItemInserted(tasks.size - 1)
        isAdding = false
        listener?.onChanged(taskDate)
    }

    fun insertTask(selectedDate: Calendar, timeString: String, repeatId: Long?) {
        activity.currentFocus?.clearFocus()
        isAdding = true
        val timeInMillis = TaskUtils.combineDateAndTime(selectedDate.timeInMillis, timeString).timeInMillis
        val dateText = DateFormats.dateFormat.format(timeInMillis)
        val hourText = DateFormats.hourFormat.format(timeInMillis)
        val minuteText = DateFormats.minuteFormat.format(timeInMillis)
        val currentTimeMillis = System.currentTimeMillis()
        val taskDate = TaskModel(
            currentTimeMillis, timeInMillis, timeInMillis, timeInMillis,
            dateText, hourText, minuteText, 4, 1, hourText + ":", 64
        )
        taskDate.time = timeString
        if (repeatId != null) {
            // The time string and repeat id are joined with "~", e.g. "09:30" and 7 give
            // "09:30~7".
            taskDate.repeatingId = taskDate.time + "~" + repeatId
        }
        tasks.add(taskDate)
        notifyItemInserted(tasks.size - 1)
        isAdding = false
        listener?.onChanged(taskDate)
    }

    /**
     * Tasks whose text is empty or only whitespace are left out; the list is new but holds the
     * same task objects.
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
     * Sets each task's index to its list position and trims its text in place; the adapter's own
     * list is returned, not a copy.
     */
    fun renumberTasks(): ArrayList<TaskModel> {
        tasks.forEachIndexed { index, taskModel ->
            taskModel.index = index
            taskModel.task = taskModel.task.trim()
        }
        return tasks
    }

    /**
     * Every row is rebound so the drag handle, remove button and enabled state follow the flag;
     * the listener then gets null as the changed task.
     */
    fun setEditable(z: Boolean) {
        this.editable = z
        tasks.forEachIndexed { index, _ ->
            notifyItemChanged(index)
        }
        listener?.onChanged(null)
    }
}
