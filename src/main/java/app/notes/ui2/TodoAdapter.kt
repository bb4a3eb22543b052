/*
 * Drives a RecyclerView from the mutable tasks list and binds each row through one of two holder
 * kinds, chosen by useSubLayout. Mutating methods change the list first, then send RecyclerView
 * notifications, then report to changeListener. Binding reads the shared flags isEditMode,
 * isInserting, showDates and focusPosition, so callers set those before triggering a rebind. Each
 * bound text field gets one TextWatcher, which is recorded in fieldWatchers and attached only
 * while the field has focus. The previous watcher is removed on rebind, so a recycled field does
 * not write into an earlier row's task.
 */
package app.notes.ui2

import android.app.Activity
import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.navigation.ActivityNavigator
import androidx.databinding.DataBindingUtil
import app.databinding.TaskItemBinding2
import com.privenex.notesApp.R
import app.listeners.ItemMoveListener
import app.listeners.NoteChangeListener
import app.settings.isEditModeTipShown
import app.settings.isViewModeTipShown
import app.spans.TaskModel
import app.spans.TaskSelectionModel
import app.tasks.TaskViewModel
import com.privenex.notesApp.ui.custom.NoteEditText
import java.util.ArrayList
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import androidx.recyclerview.widget.ItemTouchHelper
import app.notes.ui2.EditorFieldCallback as TaskFieldCallback

/**
 * The tasks list is changed in place and supplies every position used in binding. repository is
 * read only for sub-task counts in view mode with showDates set.
 */
class TodoAdapter(
    @JvmField
    val activity: Activity,
    @JvmField
    val tasks: ArrayList<TaskModel>,
    private val typeface: Typeface,
    private val paddingTop: Int = ActivityNavigator.dpToPx(8),
    private val paddingStart: Int = 0,
    private val showDates: Boolean = false,
    private val useSubLayout: Boolean = false,
    private val repository: TaskViewModel? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemMoveListener {

    /**
     * Is true only during addTaskForDate's insert and notifications. While both it and isEditMode
     * are true, binding leaves the field text untouched.
     */
    var isInserting: Boolean = false
    @JvmField
    var isEditMode: Boolean = false
    @JvmField
    var changeListener: NoteChangeListener? = null
    @JvmField var touchHelper: ItemTouchHelper? = null
    private val textSize: Float = 20f

    val selectionModel = TaskSelectionModel(-1, -1)

    /**
     * A value of -1 makes getItemCount follow tasks.size; any other value is reported as the count
     * instead.
     */
    @JvmField var forcedItemCount: Int = -1
    /**
     * Names the sub-layout row that gets the focus clearing and cursor-colour setup on its next
     * bind. -1 means none, and the value resets to -1 once used.
     */
    var focusPosition: Int = -1
    /**
     * Holds the last watcher built for each field, so the next bind of that recycled field can
     * detach it first.
     */
    private val fieldWatchers = HashMap<NoteEditText, TextWatcher>()

    /**
     * The item is removed and then reinserted, so to is an index into the shortened list; for
     * example, moving from 0 to 2 turns [A,B,C] into [B,C,A]. The full range change rebinds every
     * row, because time headers and row-0 handling depend on position.
     */
    override fun moveItem(from: Int, to: Int) {
        val fromItem = tasks[from]
        tasks.remove(fromItem)
        tasks.add(to, fromItem)
        notifyItemMoved(from, to)
        notifyItemRangeChanged(0, tasks.size)

        changeListener?.onTaskChanged(null)
    }

    /**
     * Clearing focus first runs the focus listeners, which detach any live watcher before rows are
     * rebound. The new task is inserted at the top and timed 5:00 am on the given day.
     */
    fun addTaskForDate(calendar: Calendar) {
        activity.getCurrentFocus()?.clearFocus()
        isInserting = true
        val task = TimelineRepository.newTask(
            TimelineRepository.calendarAtTime(
                calendar.timeInMillis,
                "5:00 am"
            ).timeInMillis
        );
        tasks.add(0, task);
        notifyItemInserted(0)
        notifyItemRangeChanged(0, tasks.size)
        isInserting = false
        changeListener?.onTaskChanged(task)
    }

    /**
     * Returns a new list of the tasks whose text is non-blank after trimming; tasks itself is
     * unchanged.
     */
    fun getNonBlankTasks(): ArrayList<TaskModel> {
        return tasks.filter {
            it.task.trim().isNotEmpty()
        } as ArrayList<TaskModel>;
    }

    /**
     * Sets each task's index to its current position and trims its text in place. It then returns
     * the same tasks list, not a copy.
     */
    fun reindexTasks(): ArrayList<TaskModel> {
        tasks.mapIndexed { index, taskModel ->
            taskModel.index = index
            taskModel.task = taskModel.task.trim().toString();
        }
        return tasks
    }

    /**
     * Expects a time and a suffix separated by a space, otherwise parts[1] throws. It drops a
     * ":00" minute part and lowercases the result: "5:00 AM" gives "5 am", and "5:30 PM" gives
     * "5:30 pm".
     */
    fun formatTime(time: String): String {
        val parts = time.split(" ")
        val timePart = parts[0];
        val hours = parts[1]

        val formatted = if (parts[0].contains(":00")) {
            // Remove minutes if they are 00
            "${timePart.replace(":00", "")} $hours"
        } else {
            "${parts[0]} ${parts[1]}"
        }

        return formatted.lowercase()
    }

    /**
     * Redraws every row; pass -1 to go back to tasks.size.
     */
    fun setItemCount(count: Int) {
        forcedItemCount = count
        notifyDataSetChanged()
    }

    fun setForcedItemCount(count: Int) = setItemCount(count)

    override fun getItemCount(): Int {
        return if (forcedItemCount == -1) tasks.size else forcedItemCount
    }

    fun focusAtEnd(taskEdit: NoteEditText) {
        taskEdit.requestFocus()

        // move caret to end
        taskEdit.text?.let { editable ->
            taskEdit.setSelection(editable.length)
        }
    }

    /**
     * Copies the items into the existing list rather than swapping it, so any other holder of the
     * tasks reference sees them. The listener receives null rather than a specific task.
     */
    fun setTasks(mTasks: List<TaskModel>, notifyListener: Boolean) {
        tasks.clear()
        mTasks.forEachIndexed { _, task ->
            tasks.add(task);
        };
        if (notifyListener) {
            changeListener?.onTaskChanged(null)
        }
        notifyDataSetChanged()
    }

    /**
     * A holder of any other kind is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TaskGestureHolder) {
            holder.onBindViewHolder()
        } else if (holder is TouchViewHolder) {
            holder.onBindViewHolder();
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (useSubLayout) {
            TouchViewHolder(
                this,
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.list_item_sub_todo, null, false
                )
            )
        } else {
            TaskGestureHolder(
                this,
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.list_item_todo, null, false
                )
            )
        }
    }

    /**
     * Reads the task at adapterPosition, so the holder must sit at a valid position inside tasks.
     */
    private fun TaskGestureHolder.onBindViewHolder() {
        val task = tasks[adapterPosition]
        // The old watcher has to come off before setText below, or rewriting the text would
        // overwrite the task from this view's previous row.
        fieldWatchers.remove(binding.taskContent)?.let { binding.taskContent.removeTextChangedListener(it) }
        if (!adapter.isInserting || !adapter.isEditMode) {
            bindTaskText(adapter, task, binding.taskContent)
        }

        // The end padding is twice the start padding, so with the default paddingStart of 0 no
        // horizontal padding is added.
        binding.container.setPadding(
            adapter.paddingStart,
            adapter.paddingTop,
            adapter.paddingStart * 2,
            adapter.paddingTop
        )

        // ✅ Show or hide drag handle based on edit mode
        if (adapter.isEditMode) {
            binding.editDivider.visibility = View.VISIBLE;
            binding.dragHandle.visibility = View.VISIBLE;
        } else {
            binding.editDivider.visibility = View.GONE;
            binding.dragHandle.visibility = View.GONE;
        }
        val editable = adapter.isEditMode;
        binding.taskContent.isEnabled = editable
        binding.taskContent.setIsEditingValue(adapter.isEditMode);
        binding.taskContent.setTouchEventListener(IndexedHolderCallback(this, 1))
        bindRepeatBadge(
            binding.badge, binding.badgeCustom, task
        );
        if (adapter.showDates) {
            binding.timeText.text = adapter.formatTime(task.stringTime);
            binding.headerTimeText.text = adapter.formatTime(task.stringTime);
            binding.timeText.visibility = View.VISIBLE;
            binding.container.isClickable = true;
            binding.container.isFocusable = true;
        } else {
            binding.timeText.visibility = View.GONE;
            binding.timeHeader.visibility = View.GONE;
            binding.container.isClickable = false;
            binding.container.isFocusable = false;
        }
        // Has no effect when activity is not an AppCompatActivity, because there is then no
        // lifecycle scope to launch in.
        binding.dragHandle.setOnClickListener {
            (adapter.activity as? AppCompatActivity)?.lifecycleScope?.launch {
                adapter.checkPermission()
            }
        }

        // The Ref lets the focus listener below add and remove the exact watcher instance built in
        // this bind.
        val textWatcherRef = Ref.ObjectRef<TextWatcher?>()
        textWatcherRef.element = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A change is recorded only when the text really differs. The listener runs before
                // task.task is updated, so it still sees the previous text.
                if (s.toString() != task.task) {
                    adapter.changeListener?.onTaskChanged(task)
                    task.task = s.toString()
                }
            }
        }
        val wrapper = binding.taskContent;
        textWatcherRef.element?.let { fieldWatchers[wrapper] = it }
        // Attaching the watcher only while the field is focused means setText on an unfocused row
        // never reports a change.
        if (wrapper.isFocused) {
            wrapper.addTextChangedListener(textWatcherRef.element)
        } else {
            wrapper.removeTextChangedListener(textWatcherRef.element)
        }

        // Setting the focus listener again on every bind ties it to this bind's watcher and task
        // instead of older ones.
        wrapper.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                wrapper.addTextChangedListener(textWatcherRef.element)
            } else {
                wrapper.removeTextChangedListener(textWatcherRef.element)
            }
        }
        // Only the value 1 counts as checked; any other value shows unchecked.
        val isChecked = task.checked == 1
        binding.checkBox.isChecked = isChecked
        binding.checkBox.setOnClickListener(TaskClickListener(this, task, adapter))
        binding.actionButton.setOnClickListener(TaskClickListener(adapter, task, this, 1))
        binding.timeText.setOnClickListener(TaskClickListener(adapter, task, this, 2))
        // For row 0, clearing the current focus also detaches that field's watcher through its
        // focus listener before the runnable is posted.
        if (adapterPosition == 0) {
            adapter.activity.currentFocus?.clearFocus()
            wrapper.post(TooltipRunnable(adapter, this, 0))
        }

        binding.bulletText.setTypeface(adapter.typeface, Typeface.NORMAL)
        wrapper.setTypeface(adapter.typeface, Typeface.NORMAL)
        binding.bulletText.setTextSize(TypedValue.COMPLEX_UNIT_SP, adapter.textSize)
        wrapper.setTextSize(TypedValue.COMPLEX_UNIT_SP, adapter.textSize)
        binding.container.setOnClickListener(TaskClickListener(adapter, this, task))
        wrapper.setListener(TaskFieldCallback(adapter, this, task, 2))

        val subTitle = binding.subTaskCount
        // With showDates set, view mode shows the sub-task count and groups rows under time
        // headers, while edit mode shows the time inline and hides both.
        if (adapter.showDates) {
            val pos = adapterPosition;
            if (adapter.isEditMode) {
                binding.timeHeader.visibility = View.GONE;
                subTitle.visibility = View.GONE;
                binding.timeText.visibility = View.VISIBLE;
            } else {
                subTitle.visibility = View.VISIBLE;
                val tasks = adapter.tasks;
                val item = tasks[pos];
                // The count is 0 when the task has no id or there is no repository. runBlocking
                // holds the binding thread until the count returns.
                val countVar = item.id?.let {
                    repository?.let { vm -> runBlocking { vm.countTasksForNote(it) } }
                } ?: 0
                if (countVar != 0) {
                    subTitle.visibility = View.VISIBLE;
                    // For example, 1 gives "1 sub-task", 4 gives "4 sub-tasks" and 12 gives "9+
                    // sub-tasks".
                    val label = if (countVar == 1) "sub-task" else "sub-tasks";
                    subTitle.text =
                        "${if (countVar > 9) "9+" else countVar} $label"
                } else {
                    subTitle.visibility = View.GONE;
                }
                binding.timeText.visibility = View.GONE;
                // A header appears for a lone task or when this row's time differs from the
                // previous row's. With times [5 am, 5 am, 6 am], rows 0 and 2 get headers.
                // Grouping therefore needs equal times to sit next to each other.
                if (tasks.size == 1) {
                    binding.timeHeader.visibility = View.VISIBLE;
                } else {
                    val currentTime = adapter.tasks[pos].stringTime;
                    val prevTime = if ((pos - 1) >= 0)
                        adapter.tasks[pos - 1].stringTime
                    else ""
                    val nextTime = if ((pos + 1) < adapter.tasks.size)
                        adapter.tasks[pos + 1].stringTime
                    else null
                    if (prevTime == currentTime) {
                        binding.timeHeader.visibility = View.GONE;
                    } else {
                        binding.timeHeader.visibility = View.VISIBLE;
                    }
                }
            }
        } else {
            subTitle.visibility = View.GONE;
            binding.timeText.visibility = View.GONE;
        }
        // Row 0 schedules the mode's tip 800 ms later only when that mode's shown flag is not yet
        // set. The early returns end the bind, which is already finished at this point.
        if (adapter.showDates && adapterPosition == 0) {
            val activity = adapter.activity;
            if (adapter.isEditMode) {
                val action = isEditModeTipShown(activity)
                if (action) return;
                binding.root.postDelayed(
                    TooltipRunnable(this, adapter), 800
                );
            } else {
                val action = isViewModeTipShown(activity)
                if (action) return
                binding.root.postDelayed(
                    TooltipRunnable(adapter, this, 2), 800
                );
            }
        }
    }

    /**
     * Uses the same text and watcher rules as the main row but has no time, badge or sub-task
     * handling.
     */
    private fun TouchViewHolder.onBindViewHolder() {
        val task = tasks[adapterPosition];
        fieldWatchers.remove(binding.titleEdit)?.let { binding.titleEdit.removeTextChangedListener(it) }
        if (!adapter.isInserting || !adapter.isEditMode) {
            bindTaskText(adapter, task, binding.titleEdit)
        }
        binding.layout.setPadding(
            adapter.paddingStart,
            adapter.paddingTop,
            adapter.paddingStart * 2,
            adapter.paddingTop
        )
        // ✅ Show or hide drag handle based on edit mode
        if (adapter.isEditMode) {
            binding.icon.visibility = View.VISIBLE
        } else {
            binding.icon.visibility = View.GONE
        }
        val editable = adapter.isEditMode;
        binding.titleEdit.isEnabled = editable
        binding.titleEdit.setIsEditingValue(adapter.isEditMode);
        binding.titleEdit.setTouchEventListener(IndexedHolderCallback(this, 0))
        binding.icon.setOnClickListener {
            (adapter.activity as? AppCompatActivity)?.lifecycleScope?.launch {
                adapter.checkPermission()
            }
        }
        val textWatcherRef = Ref.ObjectRef<TextWatcher?>();
        textWatcherRef.element = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Unlike the main row, this updates task.task before calling the listener, so the
            // listener sees the new text.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString() != task.task) {
                    task.task = s.toString()
                    adapter.changeListener?.onTaskChanged(task)
                }
            }
        };
        val wrapper = binding.titleEdit;
        textWatcherRef.element?.let { fieldWatchers[wrapper] = it }
        if (wrapper.isFocused) {
            wrapper.addTextChangedListener(textWatcherRef.element)
        } else {
            wrapper.removeTextChangedListener(textWatcherRef.element)
        }
        wrapper.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                wrapper.addTextChangedListener(textWatcherRef.element)
            } else {
                wrapper.removeTextChangedListener(textWatcherRef.element)
            }
        }
        val isChecked = task.checked == 1
        binding.checkBox.isChecked = isChecked
        // Flips checked using the value captured at bind time, so a row bound unchecked sets
        // checked to 1. It saves the field's current body text before reporting.
        binding.checkBox.setOnClickListener {
            task.task = wrapper.getBodyText()
            task.checked = if (isChecked) 0 else 1;
            adapter.changeListener?.onTaskChanged(task)
        }
        // Row 0, or the row named by focusPosition, consumes focusPosition and drops the current
        // focus before the cursor colour is posted.
        if (adapterPosition == 0 ||
            (adapter.focusPosition != -1 && adapter.focusPosition == adapterPosition)
        ) {
            adapter.focusPosition = -1
            adapter.activity.currentFocus?.clearFocus()
            wrapper.post {
                wrapper.setTextCursorDrawableColor(adapter.activity.getPrimaryColor())
            }
        }
        binding.bodyEdit.setTypeface(adapter.typeface, Typeface.NORMAL)
        wrapper.setTypeface(adapter.typeface, Typeface.NORMAL)
        binding.bodyEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, adapter.textSize)
        wrapper.setTextSize(TypedValue.COMPLEX_UNIT_SP, adapter.textSize)

        // Tapping the row outside the field only drops focus, which also detaches that field's
        // watcher.
        binding.layout.setOnClickListener {
            adapter.activity.currentFocus?.clearFocus()
        }
        wrapper.setListener(TaskFieldCallback(adapter, this, task, 1))

    }

    /**
     * A checked task gets a strikethrough over its whole text, and the inclusive span flag lets
     * that span grow over text typed at either end. The cursor colour is applied in a post, after
     * the field has handled the new text.
     */
    fun bindTaskText(adapter: TodoAdapter, task: TaskModel, taskField: NoteEditText) {
        // Set the new text with/without strikethrough
        if (task.checked == 1) {
            val spannable = SpannableStringBuilder(task.task)
            spannable.setSpan(
                StrikethroughSpan(),
                0,
                spannable.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            taskField.setText(spannable)
        } else {
            taskField.setText(task.task)
        }
        taskField.post {
            taskField.setTextCursorDrawableColor(adapter.activity.getPrimaryColor())
        }
    }
}
