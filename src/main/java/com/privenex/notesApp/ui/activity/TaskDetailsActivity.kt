/*
 * Runs the detail screen for one task, with its sub-task list, a completion progress fill, a
 * reminder icon and two editing sections. onCreate binds the layout, gives each view a numbered
 * click, focus or touch handler built on this activity, and observes three view-model streams. It
 * also builds the sub-task adapter with its swipe helper and posts a first runnable for after
 * layout. Handlers read and write the public fields and call methods under several alias names,
 * each forwarding to one implementation. Leaving by back first saves the sub-tasks, then sets a
 * result if any change flag is set, then closes the screen.
 */
package com.privenex.notesApp.ui.activity

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.DatePickerDialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import android.content.res.Configuration
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.transition.Transition
import androidx.transition.TransitionManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.privenex.notesApp.R

import app.databinding.NoteOptionsBaseBinding
import app.spans.TaskModel
import app.spans.NoteContent
import app.reminder.ReminderScheduler

import app.ui.handlers.LazyResourceProvider
import app.ui.handlers.TaskDetailsRunnable
import app.ui.handlers.TaskDetailsClickListener
import app.ui.handlers.TaskDetailsObserver
import app.ui.handlers.TaskDetailsFocusListener
import app.ui.handlers.TaskDetailsListener
import app.ui.handlers.TaskProgressAnimator
import app.ui.handlers.TaskDetailsTouchListener
import app.ui.handlers.ActivityCallbackAdapter as NoteChangeListener

import app.dialogs.TimePickerDialog

import app.tasks.TaskViewModel

import app.notes.ui2.NotifyItemsRunnable
import app.notes.ui2.TodoAdapter
import app.notes.ui2.AppHelper
import app.notes.ui2.ColorAnimationListener
import app.notes.ui2.ReminderActionRunnable as ReminderPickedListener

import app.ui.support.BaseActivity

import app.calendar.ui.CustomSnackBarHost
import app.calendar.ui.NoteKeyListener

import app.navigation.ActivityNavigator as ViewUtils

import app.tasklist.SwipeCallback

import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref

import java.util.ArrayList
import java.util.Calendar

class TaskDetailsActivity : BaseActivity() {

    lateinit var binding: NoteOptionsBaseBinding
    @JvmField
    var task: TaskModel? = null
    var noteContent: NoteContent? = null
    var timePicker: TimePickerDialog? = null
    /**
     * Reads and writes datePickerDialog, so both names always hold the same dialog.
     */
    var datePicker: DatePickerDialog? get() = datePickerDialog; set(value) { datePickerDialog = value }
    lateinit var todoAdapter: TodoAdapter
    var isDirty: Boolean = false
    /**
     * Picks the width animation's length: 500 ms when true, 800 ms otherwise.
     */
    var shortAnimation: Boolean = false
    /**
     * Set to true by every saveTodos call and never cleared here.
     */
    var changesSaved: Boolean = false
    /**
     * The progress fill's full width when completed; setCompleted and animateWidth both use it, so
     * while it is 0 both states give zero width.
     */
    @JvmField
    var targetWidth: Int = 0
    /**
     * Kept so animateWidth can cancel a running animation before starting another on the same
     * view.
     */
    var widthAnimator: ValueAnimator? = null
    var colorAnimator: ValueAnimator? = null
    var pendingId: Long? = null
    val viewModel: TaskViewModel by viewModels()
    /**
     * This field is separate from the adapter's fromIndex, which rotateMoreArrow and
     * updateTextMore read through the extension at the end of the document.
     */
    var fromIndex: Int = -1
    var toIndex: Int = -1
    @JvmField
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Not loaded until first read; onCreate reads it when it builds the adapter, so the provider
     * runs then.
     */
    val typefaceLazy: Lazy<Typeface> = lazy(LazyResourceProvider(this, 0))
    /**
     * One instance each; fadeRunnable and pendingRunnable below are both this object, so removing
     * one from a handler queue removes the other as well.
     */
    val runnable = TaskDetailsRunnable(this, 0)
    val listener = TaskDetailsListener(this, 0)

    /** The time picker's and date picker's dialogs while shown (time picked -> [timePickedAction]). */
    @JvmField
    var timePickerDialog: TimePickerDialog? = null
    @JvmField
    var datePickerDialog: DatePickerDialog? = null
    @JvmField
    val timePickedAction: TaskDetailsListener = listener

    /** The "mark as pending" relabel, posted after the "completed" label and removed on a new toggle. */
    @JvmField
    val fadeRunnable: Runnable = runnable
    @JvmField
    val pendingRunnable: Runnable = runnable

    /** The task's description while it is edited (null until it has one). */
    @JvmField
    var description: NoteContent? = null
    var currentNote: NoteContent?
        get() = description
        set(value) { description = value }

    /** The task's date (millis) as opened, and its positions in the caller's list, sent back with the result. */
    @JvmField
    var createdDate: Long? = null
    @JvmField
    var taskPosition: Int = -1
    @JvmField
    var timePosition: Int = -1

    /** What changed while the screen was open: any edit, the completion, the date. */
    @JvmField
    var hasChanges: Boolean = false
    @JvmField
    var completionChanged: Boolean = false
    @JvmField
    var dateChanged: Boolean = false

    /** The completion progress animates (set by [updateCompletedState], cleared when it ends). */
    @JvmField
    var isAnimating: Boolean = false

    /** The completion card is held down; [touchConsumed] keeps its pressed state after the release. */
    @JvmField
    var isTouching: Boolean = false
    @JvmField
    var touchConsumed: Boolean = false

    /** Other names the handlers use for the reminder state and the view model. */
    var hasAlarm: Boolean
        get() = reminderEnabled
        set(value) { reminderEnabled = value }
    var hasReminder: Boolean
        get() = reminderEnabled
        set(value) { reminderEnabled = value }
    var toggled: Boolean
        get() = reminderEnabled
        set(value) { reminderEnabled = value }
    val taskViewModel: TaskViewModel get() = viewModel
    @JvmField
    val dateTime: Calendar = calendar

    companion object {
        /**
         * All four constants equal 0.
         */
        const val FIRST_INDEX: Int = 0
        const val initialValue: Int = FIRST_INDEX
        const val DEFAULT_VALUE: Int = FIRST_INDEX
        const val DEFAULT_FLAG: Int = FIRST_INDEX

        /** The reminder was set or removed: the alarm icon follows it and a message tells so. */
        @JvmStatic
        fun updateTaskView(activity: TaskDetailsActivity) {
            // The icon is redrawn before the message, and both read reminderEnabled, so callers
            // must set it first.
            activity.updateAlarmIcon(activity.reminderEnabled)
            showReminderMessage(activity)
        }

        @JvmStatic
        fun showReminderMessage(activity: TaskDetailsActivity) {
            // Chooses the "set" or "removed" text from the current reminderEnabled value.
            val message = activity.getString(
                if (activity.reminderEnabled) R.string.reminder_set else R.string.reminder_removed
            )
            val binding = activity.binding
            val requireView = binding.root
            val snackbar = AppHelper.showSnackbar(requireView, message)
            // Lifts the snackbar 75 dp above its usual place.
            snackbar.view
                .setTranslationY((-ViewUtils.dpToPx(75)).toFloat())
            (snackbar.setDuration(3000) as CustomSnackBarHost).show()
        }
    }

    @JvmField
    var reminderEnabled: Boolean = false
    /**
     * Animates progressLayout from its measured width to targetWidth or 0. For example, a measured
     * 0, a targetWidth of 600 and expand=true run 0 → 600 over 800 ms.
     */
    fun animateWidth(expand: Boolean) {
        // Only a running animator is cancelled; a finished one is simply replaced below.
        widthAnimator?.takeIf { it.isRunning }?.let {
            it.cancel()
            widthAnimator = null
        }

        // Wrapped in an IntRef so the update listener shares the end value with this method.
        val target = Ref.IntRef()
        target.element = if (expand) targetWidth else 0

        widthAnimator = ValueAnimator.ofInt(
            binding.progressLayout.measuredWidth,
            target.element
        )
        widthAnimator?.apply {
            duration = if (shortAnimation) 500L else 800L
            interpolator = DecelerateInterpolator(2f)

            addUpdateListener(
                TaskProgressAnimator(
                    this@TaskDetailsActivity,
                    target,
                    expand
                )
            )

            // The black/white colour change runs only outside night mode, with the width's
            // duration so both finish together; in night mode only the width moves.
            if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) {
                if (expand) {
                    animateColor(
                        Color.BLACK,
                        Color.WHITE,
                        duration
                    )
                } else {
                    animateColor(
                        Color.WHITE,
                        Color.BLACK,
                        duration
                    )
                }
            }

            start()
        }
    }

    fun updateAlarmIcon(on: Boolean) {
        val icon = if (on)
            ContextCompat.getDrawable(this, R.drawable.icon_alarm_on)
        else
            ContextCompat.getDrawable(this, R.drawable.icon_alarm_off)
        binding.colorIcon.setImageDrawable(icon)
    }

    /**
     * Merges the task's createdDate with its stringTime into calendar. It does nothing without a
     * task and throws if createdDate is null.
     */
    fun syncCalendar() {
        task?.let { t ->
            calendar.timeInMillis = AppHelper.applyTimeToMillis(t.createdDate!!, t.stringTime).timeInMillis
        }
    }

    /**
     * Opens the reminder scheduler at the stored reminder time. It returns quietly when the
     * reminder is off, there is no task, no reminder is found, or the reminder has no id or time.
     */
    fun showReminderPicker() {
        if (!reminderEnabled) {
            return
        }
        val t = task ?: return
        // runBlocking makes the calling thread wait until getReminder completes.
        val reminder = runBlocking { viewModel.getReminder(t) }
            ?: return

        // Held in an ObjectRef so the listener built below shares the id with this method.
        val reminderId = Ref.ObjectRef<Long?>()
        reminderId.element = reminder.id
        val cal = Calendar.getInstance()
        if (reminderId.element == null) {
            return
        }
        val ts = reminder.reminderTime ?: return

        cal.timeInMillis = ts
        val sched = ReminderScheduler(this, cal)
        sched.listener = ReminderPickedListener(this, reminderId, sched, t, 2)
        // The cast is reached only after the null check above, so element is a Long here.
        sched.show((reminderId.element as Number).toLong())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_details)
        // Analytics failures are caught and dropped, so they cannot stop the screen from opening.
        try {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle = Bundle()
            bundle.putString("screen_opened_todo_details", "")
            firebaseAnalytics.logEvent("screen_opened_todo_details", bundle)
        } catch (e: Exception) {
        }
        // Order matters: the sub-tasks are saved before the result is built, and the result is set
        // before closeScreen runs.
        onBackPressedDispatcher.addCallback(this) { saveTodos(); setChangedResult(); closeScreen() }
        // Each view gets its own code (0–13), and the handler picks its action from that code;
        // optionsCard and styleCard take 1 and 2 out of order.
        binding.iconEdit.setOnClickListener(TaskDetailsClickListener(this, 0))
        binding.colorIcon.setOnClickListener(TaskDetailsClickListener(this, 3))
        binding.mainLayout.setOnClickListener(TaskDetailsClickListener(this, 4))
        binding.textMore.setOnClickListener(TaskDetailsClickListener(this, 5))
        binding.addButton.setOnClickListener(TaskDetailsClickListener(this, 6))
        binding.saveIcon.setOnClickListener(TaskDetailsClickListener(this, 7))
        binding.backgroundCard.setOnClickListener(TaskDetailsClickListener(this, 8))
        binding.shareIcon.setOnClickListener(TaskDetailsClickListener(this, 9))
        binding.tasksList.setOnClickListener(TaskDetailsClickListener(this, 10))
        binding.colorCard.setOnClickListener(TaskDetailsClickListener(this, 11))
        binding.optionsCard.setOnClickListener(TaskDetailsClickListener(this, 1))
        binding.styleCard.setOnClickListener(TaskDetailsClickListener(this, 2))
        binding.leftCard.setOnClickListener(TaskDetailsClickListener(this, 12))
        binding.rightCard.setOnClickListener(TaskDetailsClickListener(this, 13))
        with(binding.noteTitle) {
            setOnKeyListener(NoteKeyListener(this))
            // Turns bold off for the title editor before its change listener is attached.
            this.isBoldEnabled = false
            listener = NoteChangeListener(this@TaskDetailsActivity, 1)
        }
        binding.noteTitle.setOnFocusChangeListener(TaskDetailsFocusListener(this, 0))
        binding.noteEdit.setOnFocusChangeListener(TaskDetailsFocusListener(this, 1))
        binding.tasksList.setOnTouchListener(TaskDetailsTouchListener(this))
        // Three observers share one handler class and are told apart by the codes 0, 1 and 2.
        viewModel.pendingTaskLiveData.observe(this, Observer(TaskDetailsObserver(this, 0)))
        viewModel.taskRefresh.observe(this, Observer(TaskDetailsObserver(this, 1)))
        viewModel.tasksLiveData.observe(this, Observer(TaskDetailsObserver(this, 2)))
        // The adapter starts with an empty list, so no sub-task rows show until the list is
        // filled.
        todoAdapter = TodoAdapter(
            activity = this,
            tasks = ArrayList(),
            typeface = typefaceLazy.value,
            paddingTop = ViewUtils.dpToPx(4),
            paddingStart = ViewUtils.dpToPx(6),
            showDates = false,
            useSubLayout = true
        )
        todoAdapter.changeListener = TaskDetailsListener(this, 1)
        // The adapter keeps the helper, and the helper is attached to the same RecyclerView the
        // adapter is set on.
        val itemTouchHelper = ItemTouchHelper(SwipeCallback(todoAdapter, this))
        todoAdapter.touchHelper = itemTouchHelper
        itemTouchHelper.attachToRecyclerView(binding.recSubTasks)
        binding.recSubTasks.setHasFixedSize(false)
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        val linearLayoutManager = LinearLayoutManager(this, 1, false)
        binding.recSubTasks.layoutManager = linearLayoutManager
        binding.recSubTasks.adapter = todoAdapter
        // Posting to the root view defers this step until the view is attached, normally after the
        // first layout pass.
        binding.rootLayout.post(TaskDetailsRunnable(this, 1))
    }

    /**
     * Appends one blank sub-task under the given parent and tells the adapter's change listener.
     * Its id is the current time in milliseconds.
     */
    fun addSubTask(id: Long) {
        this.todoAdapter.activity.currentFocus?.clearFocus()
        // The inserting flag stays true only while the adapter is notified, then goes back to
        // false.
        this.todoAdapter.inserting = true
        val newSubTask = TaskModel(
            id = System.currentTimeMillis(),
            parentTaskId = id
        )
        val tasks = this.todoAdapter.tasks
        tasks.add(newSubTask)
        this.todoAdapter.notifyItemInserted(tasks.size - 1)
        // Rebinds every row, not just the new one, so existing rows can update too.
        this.todoAdapter.notifyItemRangeChanged(0, tasks.size)
        this.todoAdapter.inserting = false
        val taskModelChangeListener = this.todoAdapter.changeListener
        if (taskModelChangeListener != null) {
            taskModelChangeListener.onTaskAdded(newSubTask)
        }
    }

    /**
     * Any earlier colour animation is cancelled first, so only one animator drives the colour at a
     * time.
     */
    fun animateColor(fromColor: Int, toColor: Int, duration: Long) {
        colorAnimator?.let { anim ->
            anim.cancel()
            colorAnimator = null
        }
        colorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor).apply {
            addUpdateListener(ColorAnimationListener(this@TaskDetailsActivity, 2))
            this.duration = duration
            start()
        }
    }


    /**
     * Uses raw visibility values: 8 is View.GONE and 0 is View.VISIBLE. An empty list collapses
     * and hides the sub-tasks and hides the "more" label too.
     */
    fun updateSubTasksVisibility() {
        val isEmpty = todoAdapter.tasks.isNullOrEmpty()
        if (isEmpty) {
            binding.recSubTasks.let { ViewUtils.collapseView(it) }
            binding.recSubTasks.setVisibility(8)
        } else {
            binding.recSubTasks.setVisibility(0)
        }
        binding.textMore.visibility = if (isEmpty) 8 else 0
    }

    /**
     * Splits the sub-tasks by text: non-empty ones are saved and empty ones are deleted. For
     * example, three rows with one blank save two and delete one.
     */
    fun saveTodos() {
        changesSaved = true
        todoAdapter.activity.runOnUiThread(NotifyItemsRunnable(todoAdapter, false, false))
        // reindexTasks is called once for each filter, so both lists come from the same adapter
        // state.
        val validTasks = todoAdapter.reindexTasks().filterNot { task ->
            task.task.isNullOrEmpty()
        }
        val emptyTasks = todoAdapter.reindexTasks().filter { task ->
            task.task.isNullOrEmpty()
        }
        // The analytics event is logged only when at least one non-empty sub-task is saved.
        if (validTasks.isNotEmpty()) {
            try {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                val bundle = Bundle()
                bundle.putString("action_todo_subtasks_saved_from_details", "")
                firebaseAnalytics.logEvent("action_todo_subtasks_saved_from_details", bundle)
            } catch (e: Exception) {
            }
        }
        viewModel.saveTasks(validTasks)
        viewModel.deleteTasks(emptyTasks)
        // Blank rows are also removed from the adapter's own list, so they vanish from the screen,
        // not just from storage.
        emptyTasks.forEachIndexed { _, item ->
            this.todoAdapter.tasks.remove(item)
        }

        if (emptyTasks.isNotEmpty()) {
            todoAdapter.notifyDataSetChanged()
        }
        // The visibility, arrow, button and label updates run after the removals so they count
        // only the remaining sub-tasks.
        updateSubTasksVisibility()
        rotateMoreArrow()
        updateMoreButton()
        updateTextMore()
    }

    /**
     * An adapter fromIndex of -1 means every sub-task is shown, and the arrow turns to 90°; any
     * other value turns it to −90° over 150 ms.
     */
    fun rotateMoreArrow() {
        if (this.todoAdapter.fromIndex == -1) {
            this.binding.moreIcon.animate().rotation(90.0f).setDuration(150)
        } else {
            this.binding.moreIcon.animate().rotation(-90.0f).setDuration(150)
        }
    }

    /**
     * The arrow appears, and mainLayout becomes clickable, only with more than four sub-tasks
     * outside edit mode. For example, five rows show it and four hide it.
     */
    fun updateMoreButton() {
        val arrayList = this.todoAdapter.reindexTasks()
        if (arrayList.size > 4) {
            if (!this.todoAdapter.isEditMode) {
                this.binding.moreIcon.visibility = View.VISIBLE
                binding.mainLayout.let {
                    it.isClickable = true
                    it.isFocusable = true
                }
            } else {
                this.binding.moreIcon.visibility = View.GONE
                binding.mainLayout.let {
                    it.isClickable = false
                    it.isFocusable = false
                }
            }
        } else {
            this.binding.moreIcon.visibility = View.GONE
            this.binding.mainLayout.let {
                it.isClickable = false
                it.isFocusable = false
            }
        }
    }

    /**
     * Swaps backgroundCard and fontCard. Only when showing the title section, and only if asked,
     * does the title editor take focus.
     */
    fun toggleTitleMode(showTitle: Boolean, requestFocus: Boolean) {
        if (showTitle) {
            binding.backgroundCard.visibility = View.GONE
            binding.fontCard.visibility = View.VISIBLE
            if (requestFocus) {
                binding.noteTitle.requestFocus()
            }
        } else {
            binding.backgroundCard.visibility = View.VISIBLE
            binding.fontCard.visibility = View.GONE
        }
        val transition = androidx.transition.AutoTransition().setInterpolator(DecelerateInterpolator()).setDuration(300)
        TransitionManager.beginDelayedTransition(binding.optionsLayout, transition)
    }

    /**
     * When the list is collapsed and not in edit mode, the label reads "+N more" with N = count −
     * 4, so seven sub-tasks give "+3 more". In every other case its height is set to 0.
     */
    fun updateTextMore() {
        val layoutParams: RelativeLayout.LayoutParams
        val textMore: TextView
        if (!todoAdapter.isEditMode) {
            if (todoAdapter.fromIndex != -1) {
                val remaining =
                    todoAdapter.reindexTasks().size - 4
                // With four or fewer sub-tasks the text is left as it was, and only the height
                // changes.
                if (remaining > 0) {
                    binding.textMore.text = "+$remaining more"
                }
                textMore = binding.textMore
                layoutParams = textMore.layoutParams as RelativeLayout.LayoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                textMore = binding.textMore
                layoutParams = textMore.layoutParams as RelativeLayout.LayoutParams
                layoutParams.height = 0
            }
        } else {
            textMore = binding.textMore
            layoutParams = textMore.layoutParams as RelativeLayout.LayoutParams
            layoutParams.height = 0
        }
        textMore.layoutParams = layoutParams
        val transition: Transition = androidx.transition.AutoTransition()
        TransitionManager.beginDelayedTransition(binding.optionsLayout, transition)
    }

    /**
     * Opening the section with no sub-tasks adds one blank row at once, so there is always a row
     * to type in. This needs the task's id to be non-null, or the !! throws.
     */
    fun toggleSubTaskSection(showSubTask: Boolean) {
        if (showSubTask) {
            binding.saveIcon.visibility = View.GONE
            binding.bulletIcon.visibility = View.VISIBLE

            if (todoAdapter.reindexTasks().isEmpty()) {
                task?.let { currentTask ->
                    todoAdapter.activity.runOnUiThread(NotifyItemsRunnable(todoAdapter, true, true))
                    addSubTask(currentTask.id!!)
                }
            }
        } else {
            binding.saveIcon.visibility = View.VISIBLE
            binding.bulletIcon.visibility = View.GONE
        }
        val transition = androidx.transition.AutoTransition().apply {
            interpolator = DecelerateInterpolator()
            duration = 300
        }
        TransitionManager.beginDelayedTransition(binding.optionsLayout, transition)
    }

    /** A changed task goes back to the caller (RESULT_OK with its id and list positions) to be reloaded. */
    fun setChangedResult() {
        // No result is set when there is no task id or none of the three change flags is set.
        val id = task?.id ?: return
        if (!hasChanges && !completionChanged && !dateChanged) return
        val intent = android.content.Intent()
        intent.putExtra("EXTRA_TASK_ID", id)
        intent.putExtra("EXTRA_TASK_POS", taskPosition)
        intent.putExtra("EXTRA_TIME_POS", timePosition)
        setResult(RESULT_OK, intent)
    }

    /** The completion state as opened: the progress fill is full or empty, without animation. */
    fun setCompleted(completed: Boolean) {
        // Sets the width directly, with no animation.
        val params = binding.progressLayout.layoutParams
        params.width = if (completed) targetWidth else 0
        binding.progressLayout.layoutParams = params
    }

    /** The user toggled completion: the progress fill and the label colour animate to the new state. */
    fun updateCompletedState(completed: Boolean) {
        // Marks the animation as running before it starts, so handlers can check isAnimating while
        // it plays.
        isAnimating = true
        animateWidth(completed)
    }

    fun setAlarmVisible(on: Boolean) {
        // The flag is stored before the icon is drawn from it.
        reminderEnabled = on
        updateAlarmIcon(on)
    }

    fun setTouchActive(active: Boolean) {
        // Only the pressed look changes here; the touch handler decides when to call this.
        binding.tasksList.isPressed = active
    }

    /** A title or description editor took focus: the sub-task edit mode ends and the sub-tasks are saved. */
    fun exitEditMode() = saveTodos()

    /** A sub-task changed. */
    fun onTasksChanged() {
        hasChanges = true
    }

    /** The task's date or time changed: the reminder calendar follows it, and the alarm icon is redrawn. */
    fun updateTimeView() = syncCalendar()
    fun updateTitleView() = syncCalendar()
    fun refreshDisplay() = syncCalendar()
    fun updateButtons() = updateAlarmIcon(reminderEnabled)
    fun updateNoteView() = updateAlarmIcon(reminderEnabled)

    /** The handlers' names for the description and sub-task sections. */
    fun showDescription(show: Boolean, requestFocus: Boolean) = toggleTitleMode(show, requestFocus)
    fun showNote(show: Boolean, requestFocus: Boolean) = toggleTitleMode(show, requestFocus)
    fun setTitleEditMode(show: Boolean, requestFocus: Boolean) = toggleTitleMode(show, requestFocus)
    fun showSubtasks(show: Boolean) = toggleSubTaskSection(show)
    fun setTodoListVisible(show: Boolean) = toggleSubTaskSection(show)
    fun addSubtask(id: Long) = addSubTask(id)

    /** After the sub-task list changed: the expand arrow, the "more" button and the "+N more" label. */
    fun refreshTasks() = rotateMoreArrow()
    fun refreshSubTasks() = rotateMoreArrow()
    fun updateProgress() = rotateMoreArrow()
    fun refreshExpandButton() = updateMoreButton()
    fun refreshProgress() = updateMoreButton()
    fun updateDates() = updateMoreButton()
    fun refreshLayout() = updateTextMore()
    fun refreshHeader() = updateTextMore()
    fun updateToolbar() = updateTextMore()

}

/** Names this screen uses for the views of its binding (activity_task_details), by what they do. */
private val NoteOptionsBaseBinding.optionsCard get() = rightOption
/**
 * Each getter returns the generated binding field, so a renamed layout view needs only its
 * right-hand name changed here.
 */
private val NoteOptionsBaseBinding.styleCard get() = r1
private val NoteOptionsBaseBinding.colorIcon get() = iconDone
private val NoteOptionsBaseBinding.textMore get() = titleTask
private val NoteOptionsBaseBinding.addButton get() = buttonSave
private val NoteOptionsBaseBinding.saveIcon get() = r5
private val NoteOptionsBaseBinding.bulletIcon get() = r4
private val NoteOptionsBaseBinding.backgroundCard get() = r2
private val NoteOptionsBaseBinding.fontCard get() = r3
private val NoteOptionsBaseBinding.shareIcon get() = titleEdit
private val NoteOptionsBaseBinding.tasksList get() = leftOption
private val NoteOptionsBaseBinding.colorCard get() = textEdit
private val NoteOptionsBaseBinding.leftCard get() = closedCheckBox
private val NoteOptionsBaseBinding.rightCard get() = checkBox
private val NoteOptionsBaseBinding.noteEdit get() = text
private val NoteOptionsBaseBinding.recSubTasks get() = taskRecyclerView
private val NoteOptionsBaseBinding.rootLayout get() = root
private val NoteOptionsBaseBinding.progressLayout get() = removeLayout
private val NoteOptionsBaseBinding.moreIcon get() = threeEdit
private val NoteOptionsBaseBinding.optionsLayout get() = mixedChipLayout

// A new empty subtask: its noteId is the parent task's id (the details screen loads the subtasks by it);
// the other fields take TaskModel's defaults.
private fun TaskModel(id: Long, parentTaskId: Long) =
    TaskModel(id, parentTaskId, null, null, "", 0, 0, "", "", "", 1, 1, "")

// The subtask adapter's state under this screen's names: fromIndex is the forced (collapsed) row count,
// -1 when every subtask shows; inserting is set while a row is being added.
private val TodoAdapter.fromIndex: Int get() = forcedItemCount
/**
 * Forwards straight to the adapter's isInserting, so both names always hold the same value.
 */
private var TodoAdapter.inserting: Boolean
    get() = isInserting
    set(value) { isInserting = value }

// LazyResourceProvider (a raw Function0) loads the editor typeface.
private fun lazy(provider: LazyResourceProvider): Lazy<Typeface> = kotlin.lazy { provider.invoke() as Typeface }
