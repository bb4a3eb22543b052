package app.notes.ui

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.privenex.notesApp.R
import com.privenex.notesApp.ui.fragment.HomeFragment
import app.ui.handlers.ActionHandler
import app.ui.support.BaseFragment
import app.notes.ui2.AppHelper
import app.notes.ui2.TimelineAdapter
import app.databinding.AbstractTodayBinding
import app.dialogs.TimePickerDialogFragment
import app.dialogs.PremiumDialogFragment
import app.dialogs.RepeatingDialogFragment
import app.notes.ui.TaskListObserver
import app.notes.time.CalendarUtils
import app.badges.DateFormats
import app.tasks.CalendarViewModel
import app.tasks.TaskViewModel
import java.util.Calendar

class TimelineFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, so every method that touches binding must run after the view is
     * inflated.
     */
    lateinit var binding: AbstractTodayBinding

    // The delegate's private getter gets its own JVM name: getViewModel() is the public accessor.
    @get:JvmName("viewModelDelegate")
    private val viewModel: TaskViewModel by viewModels()
    /**
     * viewModels() scopes the model to this fragment and creates it lazily on the first call, so
     * the fragment must be attached by then.
     */
    fun getViewModel(): TaskViewModel = viewModel

    /**
     * Stays null until onViewCreated builds it; updateTimeline and updateExpandButton reach it
     * through safe calls, so they skip adapter work before that.
     */
    @JvmField var timelineAdapter: TimelineAdapter? = null
    @JvmField var premiumDialog: PremiumDialogFragment? = null
    @JvmField var repeatingDialog: RepeatingDialogFragment? = null
    @JvmField var calendarDialog: TimePickerDialogFragment? = null
    @JvmField var datePicker: DatePickerDialog? = null

    /**
     * Both launchers are registered in property initializers, which run at construction, because
     * the Activity Result API requires registration before the fragment is created.
     */
    val tasksLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultConsumer(this, 0))

    val taskAction: ActionHandler = ActionHandler(this, 4)

    val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultConsumer(this, 1))

    /**
     * Handed to the adapter as its actionListener. It is built with the same arguments as
     * taskAction but is a separate instance.
     */
    private val calendarAction: ActionHandler = ActionHandler(this, 4)

    /**
     * The dialog is shown for any type, but an analytics event is logged only for types 0 and 1.
     * Any other type returns right after the dialog is shown.
     */
    fun showPremiumDialog(type: Int) {
        val dialog = PremiumDialogFragment(type)
        premiumDialog = dialog
        dialog.callback = ActionHandler(this, 6)
        // premiumDialog was assigned just above, so the tag passed here is the
        // PremiumDialogFragment class name.
        dialog.show(childFragmentManager, premiumDialog?.let { PremiumDialogFragment::class.java.name })

        val eventName = when (type) {
            0 -> "premium_dialog_shown_timeline_tasks"
            1 -> "premium_dialog_shown_timeline_badge"
            else -> return
        }
        // Analytics failures are ignored
        runCatching {
            val context: Context? = requireContext()
            if (context == null) return
            try {
                val analytics = FirebaseAnalytics.getInstance(context)
                val bundle = Bundle()
                bundle.putString(eventName, "")
                // The event name is used both as the event and as its single bundle key, with an
                // empty value.
                analytics.logEvent(eventName, bundle)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Tag "1" means expanded. The button hides when the adapter has no groups, or when it is
     * expanded with nothing to flatten. If the adapter is null, both checks compare null with
     * true, so the button stays visible.
     */
    fun updateExpandButton() {
        val isExpanded = binding.fabCollapse.tag == "1" // Retrieve the button state

        val shouldHide = timelineAdapter?.groups?.isEmpty() == true
                || (timelineAdapter?.flattenItems()?.isEmpty() == true && isExpanded)

        binding.fabCollapse.visibility = if (shouldHide) View.GONE else View.VISIBLE

        // When expanded, the button offers to fold the groups; otherwise it offers to unfold them.
        val iconRes = if (isExpanded) R.drawable.baseline_unfold_less_24
        else R.drawable.baseline_unfold_more_24

        binding.fabCollapse.setImageDrawable(ContextCompat.getDrawable(requireContext(), iconRes))
    }

    /**
     * Today is truncated to midnight and compared with selectedDate. The same day gives "today", a
     * later time gives "plan ahead" and an earlier one gives "review". For example, tomorrow at
     * midnight minus today at midnight is positive, which gives "plan ahead". Nothing changes
     * while selectedDate is null.
     */
    fun updateTodayHeader(immediate: Boolean) {
        val today = Calendar.getInstance().also { CalendarUtils.truncateToDay(it) }
        selectedDate?.let { cal ->
            getString(R.string.today)
            val dateText = "${AppHelper.getDayName(cal)} ${DateFormats.dayMonth.format(cal.time)}"
            val titleText = if (AppHelper.compareDays(cal.timeInMillis, today.timeInMillis).first) {
                getString(R.string.today)
            } else {
                if (cal.timeInMillis - today.timeInMillis > 0) {
                    getString(R.string.plan_ahead)
                } else {
                    getString(R.string.review)
                }
            }

            // Text is set directly on first display and after a pending refresh; otherwise both
            // lines animate over 250 ms.
            if (immediate) {
                binding.todayTitle.text = titleText
                binding.todayDate.text = dateText
            } else {
                // Animate the header change
                AppHelper.animateTextChange(binding.todayTitle, titleText, 250L, false)

                AppHelper.animateTextChange(binding.todayDate, dateText, 250L, false)

                // Fade the arrow out
                val chevron = binding.imgChev
                // The chevron fades to transparent over 250 ms, then snaps back to full opacity
                // when the fade ends.
                chevron.animate().alpha(0f).setDuration(250)
                    .withEndAction {
                        chevron.alpha = 1f
                    }
            }
        }
    }

    /**
     * On the header, a double tap goes back to today and a single tap opens the date picker.
     */
    fun setupGestures() {
        // Each call builds a new detector; setting the touch listeners replaces earlier ones, so
        // repeated calls from onResume and onHiddenChanged do not stack.
        val detector = GestureDetector(requireContext(), TimelineGestureListener(this))
        binding.todayTitle.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
        binding.todayDate.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
    }

    /**
     * Holds the callback currently registered, so it can be removed before re-registering or when
     * the fragment is hidden.
     */
    private var backCallback: BackPressedCallback? = null

    fun registerBackCallback() {
        // Removing the old callback first leaves exactly one registered, even though
        // onViewCreated, onResume and onHiddenChanged all call this method.
        backCallback?.remove()
        val callback = BackPressedCallback()
        backCallback = callback
        // Bound to viewLifecycleOwner, so the callback is also dropped when the view is destroyed;
        // this method needs the view to exist.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_timeline, container, false)
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // On becoming visible, a pending refresh first shows the spinner and the header, then
        // delays the reload by 500 ms. The delayed reload runs only if the fragment is still added
        // and still has a view.
        if (!hidden) {
            setupGestures()
            registerBackCallback()

            if (pendingRefresh) {
                showPlaceholder()
                pendingRefresh = false
                updateTodayHeader(true)
                binding.root.postDelayed({ if (isAdded && view != null) updateTimeline(forceInit = true) }, 500)
            } else {
                updateTimeline(forceInit = true)
            }
        } else {
            // When hidden, the back callback is removed so this fragment does not take back
            // presses while out of sight.
            hiddenByUser = false
            backCallback?.remove()
        }
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment is skipped here, so it never registers a back callback.
        if (!isHidden) {
            setupGestures()
            registerBackCallback()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The companion field outlives the view, so a date chosen earlier survives recreation; it
        // defaults to now.
        if (selectedDate == null) selectedDate = Calendar.getInstance()
        // When dateLocked is set, the time of day is kept instead of being truncated to midnight.
        if (!dateLocked) { selectedDate?.let { CalendarUtils.truncateToDay(it) } }
        showPlaceholder()

        registerBackCallback()
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        getViewModel().taskColorLiveData.observe(viewLifecycleOwner, Observer(TaskListObserver(0, this)))

        getViewModel().backupLiveData.observe(viewLifecycleOwner, Observer(TaskListObserver(1, this)))
        getViewModel().taskRefresh.observe(viewLifecycleOwner, Observer(TaskListObserver(2, this)))
        updateTodayHeader(true)
        selectedDate?.let {
            timelineAdapter = TimelineAdapter(requireActivity(), ArrayList(), it, getViewModel()).also { adapter ->
                adapter.actionListener = calendarAction
            }

            binding.recTasks.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                adapter = timelineAdapter
            }
        }

        val gestureDetector = GestureDetector(requireContext(), TimelineGestureListener(this@TimelineFragment))

        // One listener instance is shared by the chevron, the date and the title.
        val headerClickListener = TimelineClickListener(this@TimelineFragment, 0)
        binding.imgChev.setOnClickListener(headerClickListener)
        binding.todayDate.setOnClickListener(headerClickListener)
        binding.todayTitle.setOnClickListener(headerClickListener)

        binding.fabRepeating.setOnClickListener(TimelineClickListener(this@TimelineFragment, 1))
        binding.fabAddTask.setOnClickListener(TimelineClickListener(this@TimelineFragment, 2))
        binding.fabCollapse.setOnClickListener(TimelineClickListener(this@TimelineFragment, 3))

        // The same guarded 500 ms delay as in onHiddenChanged keeps the spinner up until the first
        // load.
        binding.root.postDelayed({ if (isAdded && this.view != null) updateTimeline(forceInit = true) }, 500)
    }

    fun showDatePicker() {
        // The picker opens on the current date rather than on selectedDate. Its positive button is
        // replaced with DatePickerConfirmListener.
        datePicker = DatePickerDialog(requireContext(), R.style.datePickerStyle)
        val cal = Calendar.getInstance()
        datePicker?.apply {
            updateDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))
        }
        datePicker?.apply {
            setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok), DatePickerConfirmListener(this@TimelineFragment))
        }
        datePicker?.apply {
            show()
        }
    }

    /**
     * Hides both the list and the empty-state text and shows the spinner; this method does not
     * reveal them again.
     */
    fun showPlaceholder() {
        binding.textNoTasks.visibility = View.GONE
        binding.recTasks.visibility = View.GONE
        binding.circularProgress.visibility = View.VISIBLE
    }

    fun updateTimeline(forceInit: Boolean = false, refreshTimStamp: Long? = null, celebrate: Boolean = false) {
        // The delayed initial loads pass forceInit = true, so only the other calls set the
        // initialized flag.
        if (!forceInit) CalendarViewModel.initialized = true
        selectedDate?.let {
            // A timestamp is added only when it is absent, so each day and each refreshTimStamp
            // appears at most once.
            if (!selectedTimestamps.contains(it.timeInMillis))
            {
                selectedTimestamps.add(it.timeInMillis)
            }
            refreshTimStamp?.let { timeInMillis -> if (!selectedTimestamps.contains(timeInMillis)) selectedTimestamps.add(timeInMillis) }
            if (AppHelper.getMainActivity().homeFragment != null) {
                val home = AppHelper.getMainActivity().homeFragment as HomeFragment
                home.notesFragment.isSearchActive = true
                val todo = home.todoFragment

                todo.selectedDate.let { mainDate ->
                    if (AppHelper.compareDays(mainDate.timeInMillis, it.timeInMillis).first) {
                        todo.needsRefresh = true
                    }
                }
            }
        }
        // Tag "2" with items but nothing expanded resets the adapter, backs up and continues. Tag
        // "2" with nothing to flatten either clicks collapse (if anything is expanded) or resets
        // and returns. Tag "1" with fewer than 24 groups resets and returns; with 24 or more
        // groups it falls through to the progress step.
        when (binding.fabCollapse.tag) {
            "2" -> {
                val adapter = timelineAdapter
                if (adapter != null) {
                    val flattenEmpty = adapter.flattenItems().isEmpty()
                    val expanded = adapter.expandedItems
                    if (!flattenEmpty) {
                        if (expanded.isNullOrEmpty()) {
                            showPlaceholder()
                            timelineAdapter?.clearExpanded()
                            AppHelper.resetTimelineFlags()
                            getViewModel().backupNotes(requireContext())
                        }
                    } else {
                        if (!expanded.isNullOrEmpty()) {
                            binding.fabCollapse.performClick()
                            return
                        }
                        showPlaceholder()
                        timelineAdapter?.clearExpanded()
                        AppHelper.resetTimelineFlags()
                        getViewModel().backupNotes(requireContext())
                        return
                    }
                }
            }
            "1" -> {
                val adapter = timelineAdapter
                if (adapter != null && adapter.groups.size < 24) {
                    showPlaceholder()
                    timelineAdapter?.clearExpanded()
                    AppHelper.resetTimelineFlags()
                    getViewModel().backupNotes(requireContext())
                    return
                }
            }
        }

        timelineAdapter?.let { adapter ->
            var totalTasks = 0
            var doneTasks = 0
            // Each group's second list adds to the total; items with checked == 1 count as done.
            adapter.groups.mapIndexed { _, group ->
                totalTasks += group.second.size
                doneTasks += group.second.filter { it.checked == 1 }.size
            }
            // Integer percentage: 3 done of 8 gives 300 / 8 = 37; no done tasks gives 0.
            var progress = if (totalTasks != 0 && doneTasks != 0) doneTasks * 100 / totalTasks else 0
            if (binding.linearProgress.progress == 0) {
                binding.linearProgress.progress = 0
            }
            // Keep a sliver of progress visible
            if (progress == 0) progress = 2
            getString(R.string.let_s_get_your_tasks_done)
            // With 8 total and 3 done, 5 are pending, giving "5 out of 8". When all 5 are pending,
            // the message omits the total. With 1 or 2 pending and 1 or 2 done, the generic string
            // is used. With none pending, the message depends on whether any tasks exist.
            val pending = totalTasks - doneTasks
            val message = if (pending != 0) {
                if (pending != 1 && pending != 2) {
                    if (pending != totalTasks) {
                        "You have $pending out of $totalTasks tasks pending."
                    } else {
                        "You have $pending tasks pending."
                    }
                } else if (doneTasks == 2 || doneTasks == 1) {
                    getString(R.string.let_s_get_your_tasks_done)
                } else if (pending == 1) {
                    "You have only $pending task pending."
                } else {
                    "You have only $pending tasks pending."
                }
            } else {
                getString(if (totalTasks == 0) R.string.let_s_begin_sorting_tasks else R.string.cheers_you_have_no_pending_tasks)
            }
            val title = if (totalTasks == 0) "Tasks" else "Task Updated"
            binding.textPending.text = message
            binding.linearProgress.setProgress(progress, true)
            val progressView: View = binding.linearProgress
            // The first run in the process waits 1500 ms, a run with progressAnimPending set waits
            // 1000 ms, and any other run waits 0. Both flags are cleared, so only one run is
            // delayed.
            val startDelay = if (initialAnimPending) 1500L else if (progressAnimPending) 1000L else 0L
            initialAnimPending = false
            progressAnimPending = false
            // A pulse: the bar scales to double height over 250 ms, then back over 250 ms.
            progressView.animate().scaleY(2f).setDuration(250).setStartDelay(startDelay)
                .withEndAction {
                    progressView.animate().scaleY(1f).setDuration(250)
                }
            if (celebrate) {
                AppHelper.getMainActivity().showBanner(progress, title, message)
            }
        }
        // Early returns in the tag handling skip this refresh of the collapse button.
        updateExpandButton()
    }

    companion object {
        // State shared across fragment instances
        @JvmField
        var initialAnimPending = true
        @JvmField
        var progressAnimPending = false
        @JvmField
        var pendingRefresh = false
        @JvmField
        var hiddenByUser = false
        @JvmField
        var selectedDate: Calendar? = null
        @JvmField
        var dateLocked = false
        @JvmField
        val selectedTimestamps = ArrayList<Long>()
    }
}
