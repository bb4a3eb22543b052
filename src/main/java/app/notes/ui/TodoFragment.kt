/*
 * Shows a horizontal strip of dates above a vertical, draggable list of tasks for the selected
 * day, both fed by LiveData from the activity-scoped TaskViewModel. onViewCreated reads the saved
 * font choice, registers the observers, builds or reuses the two adapters and asks the view model
 * for today's tasks and calendar. Each delivered task list replaces the adapter's rows, adds a
 * blank row if needed and updates counts, the progress banner and the empty-list hint. saveTasks
 * persists filled rows and deletes blank ones. The hint rotator's Timer is shared state:
 * toggleHintAnimation starts it, and cancelHintTimer and onDestroyView stop it.
 */
package app.notes.ui

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.calendar.ui.RotationTimerTask
import app.calendar.ui.TextRotator
import app.calendar.ui.TextSwitcherTask
import app.databinding.ActionButtonBaseBinding
import app.databinding.TwoListBaseBinding
import app.dialogs.BadgePickerDialog
import app.dialogs.PremiumDialogFragment
import app.dialogs.TimePickerDialog
import app.extensions.formatDate
import app.notes.ui2.AppHelper
import app.notes.ui2.DateAdapter
import app.notes.ui2.NotifyItemsRunnable
import app.notes.ui2.TodoAdapter
import app.spans.NotesLoadedEvent
import app.spans.TaskModel
import app.tasks.ReminderViewModel
import app.tasks.CalendarViewModel
import app.tasks.TaskViewModel
import app.ui.handlers.HomeListener
import app.tasklist.SwipeCallback as TaskTouchCallback
import app.ui.support.BaseFragment
import app.badges.DateFormats
import app.views.refreshLayout
import app.views.scrollToTop
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.privenex.notesApp.R
import com.privenex.notesApp.ui.activity.MainActivity
import com.privenex.notesApp.ui.fragment.HomeFragment
import kotlinx.coroutines.runBlocking
import java.util.ArrayList
import java.util.Calendar
import java.util.Timer

// The two lists of fragment_todo under their layout ids.
private val TwoListBaseBinding.recDays get() = mainList
private val TwoListBaseBinding.recTasks get() = secondList

// The placeholder's text rotator under the names the hint animation uses.
private val TextRotator.hintBinding get() = binding
private val TextRotator.view get() = container
private val TextRotator.interval get() = switchInterval
private var TextRotator.index: Int
    get() = variantIndex
    set(value) { variantIndex = value }
private val ActionButtonBaseBinding.firstHint get() = titleText
private val ActionButtonBaseBinding.secondHint get() = subtitleText

/**
 * Adapters live in fields of the fragment, so they outlive a destroyed view and are reattached
 * when the view is created again.
 */
class TodoFragment : BaseFragment() {

    lateinit var binding: TwoListBaseBinding
    lateinit var dateAdapter: DateAdapter
    lateinit var todoAdapter: TodoAdapter
    var badgeDialog: BadgePickerDialog? = null
    var premiumDialog: PremiumDialogFragment? = null
    var timePickerDialog: TimePickerDialog? = null
    var pendingRefresh = false
    /**
     * Set by the taskRefresh observer; markDateUpdated sets the flag of the same name on the home
     * screen's notes fragment, not this one.
     */
    var needsRefresh = false
    /**
     * Row count when the banner was last built; saveTasks shows the banner again only when the row
     * count differs from it.
     */
    var totalTaskCount = 0
    /**
     * Assigned in onViewCreated before the task adapter is built; the adapter takes it only at
     * construction.
     */
    private lateinit var currentTypeFace: Typeface
    val viewModel: TaskViewModel by activityViewModels()
    private val homeViewModel: ReminderViewModel by activityViewModels()
    @JvmField var homeFragmentRef: HomeListener? = null
    var selectedDate: Calendar = Calendar.getInstance()

    private var hintRotator: TextRotator? = null
    /**
     * Built on first access from the current binding, so it is valid only after onCreateView;
     * onDestroyView nulls the backing field so the next view gets a rotator tied to its own views.
     */
    private val timerHolder: TextRotator
        get() = hintRotator ?: TextRotator(requireActivity(), binding.header, binding.container).also { hintRotator = it }
    /**
     * Lazy and backed by requireContext, so first use must come after the fragment is attached.
     */
    private val primaryTypeface by lazy { Typeface.createFromAsset(requireContext().assets, "fonts/Arimo_Regular.ttf") }
    private val secondaryTypeface by lazy { Typeface.createFromAsset(requireContext().assets, "fonts/Roboto_Regular.ttf") }
    /**
     * Activity-result launchers have to be registered before the fragment reaches CREATED, which
     * property initialisation guarantees.
     */
    val calendarLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 0))

    val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 1))

    /**
     * Stores the chosen day and reloads its tasks through refreshDates.
     */
    private val dateSelectListener: (Calendar) -> Unit = { calendar ->
        selectedDate = calendar
        refreshDates()
    }

    private val onTaskAction: () -> Unit = { updateTaskState() }

    /**
     * Marks the selected date (and optionally another one) as changed so that the
     * home and timeline screens reload, then refreshes the selected day in the date strip.
     */
    fun markDateUpdated(extraDate: Long? = null, refreshProgress: Boolean = false) {
        // Each date goes into the shared TimelineFragment.selectedTimestamps only once; the
        // contains checks keep repeated calls from adding duplicates.
        val timeInMillis = selectedDate.timeInMillis
        if (AppHelper.getMainActivity().homeFragment != null) {
            (AppHelper.getMainActivity().homeFragment as HomeFragment).notesFragment.needsRefresh = true
        }
        CalendarViewModel.initialized = true
        val changedDates = TimelineFragment.selectedTimestamps
        if (!changedDates.contains(timeInMillis)) {
            changedDates.add(timeInMillis)
        }
        if (extraDate != null) {
            if (!changedDates.contains(extraDate)) {
                changedDates.add(extraDate)
            }
        }
        if (AppHelper.getMainActivity().timelineFragment != null) {
            AppHelper.getMainActivity().timelineFragment as TimelineFragment
            if (TimelineFragment.selectedDate != null) {
                val month = TimelineFragment.selectedDate
                if (month != null) {
                    // The timeline is flagged for reload only when the first value of
                    // compareMonths for its shown month and the selected date is true.
                    if (AppHelper.compareMonths(month.timeInMillis, timeInMillis).first) {
                        TimelineFragment.pendingRefresh = true
                    }
                }
            }
        }
        val selectedPosition = dateAdapter.selectedPosition
        // -1 means the strip has no selected item, so nothing is rebound.
        if (selectedPosition != -1) {
            dateAdapter.notifyItemChanged(selectedPosition)
        }
        if (refreshProgress) {
            showProgressNotification()
        }
    }

    /**
     * Adds a blank row for the selected date unless the first row is already blank. For rows ["",
     * "Buy milk"] it returns early without adding or scrolling; for no rows or ["Buy milk"] it
     * adds one and scrolls the list to the top.
     */
    fun addEmptyTaskIfNeeded() {
        val adapter = todoAdapter
        adapter.activity.runOnUiThread(NotifyItemsRunnable(adapter, true, true))
        if (adapter.tasks.isEmpty()) {
            adapter.addTaskForDate(selectedDate)
        } else {
            // an empty first row is already waiting for input
            if (adapter.tasks[0].task.isNullOrEmpty()) {
                return
            }
            adapter.addTaskForDate(selectedDate)
        }
        binding.recTasks.scrollToTop()
    }

    /**
     * Pushes the row count and edit mode to the home listener, then uses the same count to show or
     * hide the empty-list hint.
     */
    fun updateTaskState() {
        val adapter = todoAdapter
        homeFragmentRef?.updateTaskCount(adapter.tasks.size, adapter.isEditMode)
        toggleHintAnimation(adapter.tasks.size)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_todo, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var fontIndex = 1
        // runBlocking holds the main thread until the font index is read; index 1 selects Arimo
        // and any other value selects Roboto.
        runBlocking {
            fontIndex = viewModel.readFontIndex()
        }
        currentTypeFace = if (fontIndex == 1) primaryTypeface else secondaryTypeface
        // On ACTION_MOVE the parent is told not to intercept, so horizontal swipes on the date
        // strip stay with it; returning false still lets the RecyclerView handle the event itself.
        binding.recDays.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                view.parent.requestDisallowInterceptTouchEvent(true)
            }
            return@setOnTouchListener false
        }
        viewModel.taskColorLiveData.observe(this.viewLifecycleOwner) { tasks ->
            todoAdapter.setTasks((tasks as? NotesLoadedEvent<*>)?.data as? List<TaskModel> ?: return@observe, true)
            addEmptyTaskIfNeeded()
            updateTaskState()
        }
        viewModel.taskRefresh.observe(this.viewLifecycleOwner) { date ->
            needsRefresh = true
            ((date as? NotesLoadedEvent<*>)?.data as? TaskModel)?.stringDate?.let { scrollToDate(it) }
        }
        viewModel.taskCountLiveData.observe(this.viewLifecycleOwner) {
            showProgressNotification()
        }
        // The date strip: the days of the month.
        viewModel.calendarTasksLiveData.observe(this.viewLifecycleOwner) { NotesResultCallback(this, 3).invoke(it) }
        // The emitted value is passed as the hint index, so 0 shows the hint and any other value
        // hides it.
        viewModel.animatorSet.observe(this.viewLifecycleOwner) { selection ->
            toggleHintAnimation(selection)
        }
        // Runs on every layout pass; a bottom system-bar inset of 0 makes the home listener show
        // its option. Exceptions such as requireActivity on a detached fragment are swallowed.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            try {
                val rootInsets = ViewCompat.getRootWindowInsets(requireActivity().window.decorView)
                if (rootInsets != null) {
                    val insets = rootInsets.getInsets(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
                    val bottomInset = insets.bottom
                    homeFragmentRef?.showOption(bottomInset == 0)
                }
            } catch (e: Exception) {
            }
        }
        if (!::dateAdapter.isInitialized) {
            dateAdapter = DateAdapter(ArrayList<Calendar>()).apply {
                this.viewModel = FragmentRef(this@TodoFragment)
            }
        } else {
            // A reused adapter is only told to rebind, since its data is still in memory.
            dateAdapter.notifyDataSetChanged()
        }
        binding.recDays.setHasFixedSize(true)
        binding.recDays.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recDays.adapter = dateAdapter
        (binding.recDays.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        if (!::todoAdapter.isInitialized) {
            // The typeface is fixed here, so a reused adapter keeps the one it was first built
            // with.
            todoAdapter = TodoAdapter(requireActivity(), ArrayList<TaskModel>(), currentTypeFace, 0, 0, true, false, viewModel).apply {
                this.changeListener = TodoItemCallbacks(this@TodoFragment, 1)
            }
        } else {
            todoAdapter.notifyDataSetChanged()
        }
        binding.recTasks.setHasFixedSize(true)
        binding.recTasks.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recTasks.adapter = todoAdapter
        val touchHelper = ItemTouchHelper(TaskTouchCallback(todoAdapter, requireContext()))
        // The adapter keeps the helper so its rows can start drags.
        todoAdapter.touchHelper = touchHelper
        touchHelper.attachToRecyclerView(binding.recTasks)
        binding.header.actionButton.setOnClickListener {
            addEmptyTaskIfNeeded()
        }
        // Every new view starts on today, whatever day was selected before.
        selectedDate = Calendar.getInstance()
        val today = Calendar.getInstance()
        val fullDate = today.formatDate(DateFormats.fullDate)
        binding.emptyText.text = fullDate
        // The isoDate text is the key the view model loads by, and the same format scrollToDate
        // matches against.
        val dateString = DateFormats.isoDate.format(today.timeInMillis)
        viewModel.loadDateTasks(dateString)
        viewModel.loadCalendarTasks(today)
    }

    /**
     * With index 0 the hint container is shown, and rotation starts only if the rotator's view is
     * visible and no timer runs: the first hint pair is set, then the first switch comes after
     * half an interval and later ones every interval, so 4000 gives 2000, 6000, 10000. If the view
     * is hidden, any timer is stopped and the first hint is restored. Any other index hides the
     * container and stops the timer.
     */
    fun toggleHintAnimation(index: Int) {
        if (index == 0) {
            binding.container.visibility = android.view.View.VISIBLE
            val rotator = timerHolder
            val hintBinding = rotator.hintBinding
            if (rotator.view.visibility == android.view.View.VISIBLE) {
                if (rotator.timer == null) {
                    hintBinding.firstHint.post(TextSwitcherTask(rotator, 0))
                    hintBinding.firstHint.text = "\"Exercise\""
                    hintBinding.secondHint.text = "\"Plan a meeting\""
                    if (rotator.timer == null) {
                        rotator.timer = Timer()
                    }
                    rotator.index = 0
                    val timer = rotator.timer
                    if (timer != null) {
                        val interval = rotator.interval
                        timer.schedule(RotationTimerTask(rotator), interval / 2, interval)
                    }
                }
            } else {
                val timer = rotator.timer
                if (timer != null) {
                    timer.cancel()
                    rotator.timer = null
                }
                hintBinding.firstHint.post(TextSwitcherTask(rotator, 0))
            }
        } else {
            binding.container.visibility = android.view.View.GONE
            cancelHintTimer()
        }
    }

    /** Stops the hint rotation; the cancelled Timer is cleared so the next rotation makes a new one. */
    private fun cancelHintTimer() {
        hintRotator?.timer?.cancel()
        hintRotator?.timer = null
    }

    override fun onDestroyView() {
        // Stops the Timer thread and drops the rotator, which holds the old binding's views.
        cancelHintTimer()
        hintRotator = null
        super.onDestroyView()
    }

    /**
     * Derives the banner from the rows: with 5 rows and 2 checked, completedX100 is 200 / 5 = 40
     * and three pending gives "You have 3 out of 5 tasks pending for today." With 2 rows and none
     * checked the text is "You have only 2 tasks pending for the day."
     */
    fun showProgressNotification() {
        val tasks = todoAdapter.tasks
        val incomplete = tasks.size
        val completed = tasks.filter { it.checked == 1 }.size
        totalTaskCount = incomplete
        // Integer division truncates, so 1 checked of 3 gives 33.
        var completedX100 = if (incomplete != 0 && completed != 0)
            completed.times(100).div(incomplete)
        else
            0
        // A zero result is shown as 2, so the banner never gets a 0 value.
        if (completedX100 == 0) completedX100 = 2
        val progressText = getString(R.string.let_s_get_your_tasks_done)
        val pendingTasks = incomplete - completed
        val title = if (pendingTasks == 0) {
            if (incomplete == 0)
                getString(R.string.let_s_begin_sorting_tasks)
            else
                getString(R.string.cheers_you_have_no_pending_tasks)
        } else if (pendingTasks == 1 || pendingTasks == 2) {
            if (completed == 1 || completed == 2)
                getString(R.string.let_s_get_your_tasks_done)
            else
                "You have only $pendingTasks ${if (pendingTasks == 1) "task" else "tasks"} pending for the day."
        } else {
            "You have $pendingTasks${if (pendingTasks == incomplete) "" else " out of $incomplete"} tasks pending for today."
        }
        val copy = if (incomplete == 0) {
            "Tasks"
        } else {
            "Task Updated"
        }
        AppHelper.getMainActivity().showBanner(
            completedX100,
            copy,
            title
        )
    }

    fun refreshDates() {
        showSelectedDate(selectedDate)
        dateAdapter.notifyDataSetChanged()
    }

    fun saveTasks() {
        val context = requireContext()
        try {
            val firebaseInstance = FirebaseAnalytics.getInstance(context)
            val params = Bundle()
            params.putString("action_todo_save_data", "")
            firebaseInstance.logEvent("action_todo_save_data", params)
        } catch (e: Exception) {
            // Ignored
        }
        val adapter = todoAdapter
        // Filled and blank lists are taken after reindexing but before blank rows leave the
        // adapter, so deleteTasks still gets every blank row.
        adapter.reindexTasks()   // the rows keep the order they were dragged into
        val filledTasks = adapter.tasks
            .filter { !it.task.isNullOrEmpty() }
        val emptyTasks = adapter.tasks
            .filter { it.task.isNullOrEmpty() }
        if (emptyTasks.isNotEmpty()) {
            // Removing from the end keeps the indices of rows not yet visited unchanged; for ["",
            // "A", ""] index 2 goes first, then index 0, leaving ["A"].
            for (i in (adapter.tasks.size - 1) downTo 0) {
                val item = adapter.tasks[i]
                if (item.task.isNullOrEmpty()) {
                    adapter.tasks.removeAt(i)
                }
            }
            adapter.notifyDataSetChanged()
        }
        viewModel.saveTasks(filledTasks)
        viewModel.deleteTasks(emptyTasks)
        adapter.activity.runOnUiThread(NotifyItemsRunnable(adapter, false, true))
        binding.recDays.refreshLayout()
        if (totalTaskCount != todoAdapter.tasks.size) {
            showProgressNotification()
        }
        try {
            // Clearing focus ends any row still being edited; errors here are ignored so the save
            // itself is unaffected.
            val currentFocus = requireActivity().currentFocus
            if (currentFocus != null) {
                currentFocus.clearFocus()
            }
            if (AppHelper.getMainActivity().binding.bottomNav.visibility != View.VISIBLE) {
                AppHelper.getMainActivity().binding.bottomNav.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            // Ignored
        }
        val reviewContext = requireContext()
        val launchCount = AppHelper.getLaunchCount(reviewContext)
        // The in-app review is requested only when the launch count is exactly 2; a failed request
        // or launch is dropped silently.
        if (launchCount == 2) {
            val activity = requireActivity()
            runCatching {
                val manager = ReviewManagerFactory.create(activity)
                val requestTask = manager.requestReviewFlow()
                requestTask.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val reviewInfo = task.result
                        manager.launchReviewFlow(activity, reviewInfo)
                    }
                }.addOnFailureListener {
                }
            }
        }
    }

    fun showSelectedDate(calendar: Calendar) {
        // Can be called before onCreateView, so it does nothing until the binding exists.
        if (::binding.isInitialized) {
            val fullDate = calendar.formatDate(DateFormats.fullDate)
            binding.emptyText.text = fullDate
            val dateString = DateFormats.isoDate.format(calendar.timeInMillis)
            viewModel.loadDateTasks(dateString)
        }
    }

    /**
     * Finds the strip entry whose isoDate text equals dateToScroll and rebinds only that item; no
     * scroll call is made here.
     */
    fun scrollToDate(dateToScroll: String) {
        val adapter = dateAdapter
        val datesList = adapter.dates
        val dateCalendar = datesList.find {
            DateFormats.isoDate.format((it as Calendar).timeInMillis) == dateToScroll
        }
        val position = dateCalendar?.let {
            datesList.indexOf(it)
        } ?: -1
        if (position != -1) {
            dateAdapter.notifyItemChanged(position)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

    }

}
