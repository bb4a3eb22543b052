/*
 * Runs the calendar screen. It inflates the calendar layout and lists one day's tasks vertically
 * and the filter badges horizontally, and it asks TaskViewModel for tasks one month at a time.
 * onViewCreated must run first, because it assigns binding and calendarTasksAdapter, which every
 * other method reads. After that, refreshTasksView redraws the screen: it marks other screens for
 * refresh, switches between the date header and the empty-state layout, and can post a completion
 * banner. Hiding and showing the fragment removes and re-adds the back handler, applies the shared
 * TimelineFragment.selectedTimestamps list and reloads the current month.
 */
package app.notes.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import app.badges.DateFormats
import app.databinding.HomeBinding2 as ActivityCalendarBinding
import app.dialogs.PremiumDialogFragment
import app.dialogs.RepeatingDialogFragment
import app.dialogs.TimePickerDialogFragment
import app.notes.ui2.AppHelper
import app.notes.ui2.BadgeAdapter3
import app.notes.ui2.CalendarDayAdapter
import app.spans.TaskModel
import app.tasks.CalendarViewModel
import app.tasks.TaskViewModel
import app.ui.handlers.ActionHandler
import app.ui.handlers.CalendarSlideRunnable
import app.ui.support.BaseActivity
import app.ui.support.BaseFragment
import app.utils.animateIn
import app.utils.animateOut
import com.google.firebase.analytics.FirebaseAnalytics
import com.privenex.notesApp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.Calendar

class CalendarFragment : BaseFragment() {

    /**
     * Scoped to this fragment through viewModels(), so it outlives view recreation but not the
     * fragment itself.
     */
    val viewModel: TaskViewModel by viewModels()

    var badgeAdapter: BadgeAdapter3? = null
    /**
     * Assigned only in onViewCreated; any earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var calendarTasksAdapter: CalendarDayAdapter
    @JvmField var taskDialog: PremiumDialogFragment? = null
    @JvmField var sortDialog: TimePickerDialogFragment? = null
    @JvmField var syncDialog: RepeatingDialogFragment? = null
    lateinit var binding: ActivityCalendarBinding
    @JvmField var pendingRefresh = false
    /**
     * Kept so the callback can be removed when the fragment is hidden or when
     * registerBackPressCallback replaces it.
     */
    private var backPressCallback: OnBackPressedCallback? = null
    /** Set until the first task list has been shown; that first list waits 300 ms. */
    var isFirstLoad = true
    /**
     * registerForActivityResult must be called before the fragment is created, which a property
     * initializer ensures.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler2(this, 0))

    @JvmField val dialogAction = ActionHandler(this, 2)

    /**
     * Types 0 and 1 map to analytics event names. Any other type still shows the dialog but
     * returns before logging.
     */
    fun showPremiumDialog(type: Int) {
        val dialog = PremiumDialogFragment(type)
        taskDialog = dialog
        dialog.callback = ActionHandler(this, 5)
        // taskDialog was assigned just above, so the tag is always the dialog class name.
        dialog.show(
            childFragmentManager,
            if (taskDialog == null) null else PremiumDialogFragment::class.java.name
        )
        val event = when (type) {
            0 -> {
                "premium_dialog_shown_calendar_tasks"
            }

            1 -> {
                "premium_dialog_shown_calendar_badge"
            }

            else -> {
                return
            }
        }

        // Analytics failures are ignored
        try {
            // The event name is used both as the bundle key, with an empty string value, and as
            // the logged event.
            Bundle().also {
                FirebaseAnalytics.getInstance(requireContext()).apply {
                    it.putString(event, "")
                    logEvent(event, it)
                }

            }
        } catch (e: Exception) {
        } catch (t: Throwable) {
        }


    }

    val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler2(this, 1))

    /**
     * The slide runnable is posted only when the requested state differs from the top margin. For
     * example, expand=true with topMargin 0 posts it, and expand=true with topMargin 48 returns.
     * Layout params that are not MarginLayoutParams count as margin 0.
     */
    fun animateCalendarVisibility(expand: Boolean) {
        if (expand && (binding.taskCalendar.layoutParams.let { it as? ViewGroup.MarginLayoutParams }?.topMargin ?: 0) != 0) {
            return
        } else if (!expand && (binding.taskCalendar.layoutParams.let { it as? ViewGroup.MarginLayoutParams }?.topMargin ?: 0) == 0) {
            return
        }
        (requireActivity()).runOnUiThread(
            CalendarSlideRunnable(
                this,
                1, expand
            )
        )
    }

    fun registerBackPressCallback() {
        // Each call replaces the previous callback, which is tied to the view lifecycle.
        backPressCallback?.remove()
        // Enabled from creation. If the filter panel is open, back closes it. Otherwise it hides
        // this fragment, using commitAllowingStateLoss so the commit does not throw after the
        // activity has saved its state.
        backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.filterOptions.visibility == View.VISIBLE) {
                    toggleFilterOptions()
                } else {
                    (requireActivity() as AppCompatActivity).supportFragmentManager.beginTransaction()
                        .hide(this@CalendarFragment).commitAllowingStateLoss()

                }
            }
        }
        // Bound to the view lifecycle, so the dispatcher drops the callback when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback!!)
    }

    fun updateDateLabels(time: Long) {
        // Both labels get the same formatted date, so whichever of them is visible shows the
        // selected day.
        binding.textDate.text = DateFormats.fullDate.format(time)
        binding.textNoDate.text = DateFormats.fullDate.format(time)
    }

    /**
     * Opening the panel sets a visible empty-state layout to INVISIBLE rather than GONE. When the
     * panel closes, that INVISIBLE state, together with an INVISIBLE date header, marks the layout
     * as one the panel hid. It is then restored if the adapter has no days; otherwise the progress
     * view is shown.
     */
    fun toggleFilterOptions() {
        if (binding.filterOptions.visibility == View.VISIBLE) {
            binding.filterOptions.visibility = View.GONE
            binding.filterOptions.animateOut()
            binding.faderView.visibility = View.GONE
            if (binding.textDate.visibility == View.INVISIBLE) {
                if (binding.layNoTasks.visibility == View.INVISIBLE) {
                    if (calendarTasksAdapter.days.isEmpty()) {
                        binding.layNoTasks.visibility = View.VISIBLE
                    } else {
                        setProgressVisible(true)
                    }
                }
            }
        } else {
            binding.filterOptions.visibility = View.VISIBLE
            binding.filterOptions.animateIn()
            binding.faderView.visibility = View.VISIBLE
            if (binding.layNoTasks.visibility == View.VISIBLE) {
                binding.layNoTasks.visibility = View.INVISIBLE
            }
        }
        // Starting a delayed transition after the visibility changes animates the resulting layout
        // change on the next frame.
        val changeBounds = ChangeBounds().setInterpolator(DecelerateInterpolator())
        TransitionManager.beginDelayedTransition(binding.rootLayout, changeBounds)
    }

    fun setProgressVisible(show: Boolean) {
        // Clears any running fade so the new visibility is not overridden by an earlier animation.
        binding.progressTask.clearAnimation()
        if (show) {
            binding.progressTask.visibility = View.VISIBLE
            binding.progressTask.animateIn()
        } else {
            binding.progressTask.visibility = View.GONE
            binding.progressTask.animateOut()
        }
    }

    fun refreshTasksView(skipTodoCalendar: Boolean = false, showToast: Boolean = false) {
        if (!skipTodoCalendar) {
            CalendarViewModel.initialized = true
            val timelineFragment = AppHelper.getMainActivity().timelineFragment
            if (timelineFragment != null) {
                timelineFragment as TimelineFragment
                if (TimelineFragment.selectedDate != null) {
                    val lastDate =
                        TimelineFragment.selectedDate
                    if (lastDate != null && (AppHelper.compareDates(
                            lastDate.timeInMillis,
                            calendarTasksAdapter.currentDay.timeInMillis
                        ).first as Boolean)
                    ) TimelineFragment.pendingRefresh = true
                }
            }
            val homeFragment = AppHelper.getMainActivity().homeFragment
            if (homeFragment != null) {
                val lastDate = homeFragment.notesFragment
                lastDate.needsRefresh = true
                val lastDate1 = homeFragment.todoFragment.selectedDate
                if (lastDate1 != null) {
                    if ((AppHelper.compareDates(
                            lastDate1.timeInMillis,
                            calendarTasksAdapter.currentDay.timeInMillis
                        ).first as Boolean)
                    ) homeFragment.todoFragment.needsRefresh = true
                }
            }
        }
        // A selectedFilter of -1 is treated as no filter: the generic empty text is shown and the
        // badge is hidden.
        if (binding.taskCalendar.selectedFilter == -1) {
            binding.textNoTasks.text = getString(R.string.no_tasks_added_yet)
            binding.filterBadge.visibility = View.GONE
        } else {
            binding.textNoTasks.text = getString(R.string.no_tasks_added_filter_badge)
            binding.filterBadge.visibility = View.VISIBLE
            // runBlocking blocks the calling thread until loadFilterIcon returns. The empty let
            // turns a non-null result into Unit and leaves null as null, and null hides the badge
            // again.
            val badgeShown = runBlocking { loadFilterIcon()?.let { } }
            if (badgeShown == null) {
                binding.filterBadge.visibility = View.GONE
            }
        }
        setProgressVisible(false)
        val days = calendarTasksAdapter.days
        // When days is null, the visibilities are set directly with no animation.
        if (days != null) {
            if (days.isNotEmpty()) {
                binding.textDate.clearAnimation()
                binding.textDate.visibility = View.VISIBLE
                // A 1 ms duration makes the fade to full alpha effectively immediate.
                binding.textDate.animate().alpha(1f).setDuration(1)
                    .setInterpolator(
                        DecelerateInterpolator()
                    )
                binding.layNoTasks.clearAnimation()
                binding.layNoTasks.visibility = View.INVISIBLE
                binding.layNoTasks.animateOut()

            } else {
                binding.textDate.clearAnimation()
                binding.textDate.visibility = View.INVISIBLE
                binding.textDate.animateOut()
                binding.layNoTasks.clearAnimation()
                binding.layNoTasks.visibility = View.VISIBLE
                binding.layNoTasks.animateIn()
            }
        } else {
            binding.textDate.visibility = View.GONE
            binding.layNoTasks.visibility = View.VISIBLE
        }

        // Clears the calendar's processing flag once the list state has been applied.
        binding.taskCalendar.setIsProcessingValue(false)
        if (showToast) {
            var totalTasks = 0
            var completedTasks = 0
            for (
            group in calendarTasksAdapter.days
            ) {
                // Each day group's second element is its task list; a task counts as completed
                // when checked == 1.
                if (group.second.isNotEmpty()) {
                    totalTasks += group.second.size
                    for (
                    p in group.second
                    ) {

                        if ((p as TaskModel).checked == 1) {
                            completedTasks += 1
                        }
                    }
                }
            }
            // Integer division truncates: 3 completed out of 8 gives 300 / 8 = 37. A result of 0
            // is passed to the banner as 2.
            val percentage =
                if (totalTasks == 0 || completedTasks == 0) 0 else (completedTasks * 100) / totalTasks
            val perToDisplay = if (percentage == 0) 2 else percentage
            val defaultMessage = getString(R.string.let_s_get_your_tasks_done)
            val pendingTasks = totalTasks - completedTasks
            // Traced cases: 0 of 0 pending gives the begin-sorting text, and 0 of 5 gives the
            // no-pending text. With 1 or 2 pending and 1 or 2 completed, the default text is used;
            // with 1 pending and 0 completed, the text is "You have only 1 task pending for the
            // day." Three or more pending gives "You have 3 out of 5 tasks pending for today.", or
            // "You have 4 tasks pending for today." when every task is still pending.
            val msgToDisplay =
                if (pendingTasks == 0) getString(if (totalTasks == 0) R.string.let_s_begin_sorting_tasks else R.string.cheers_you_have_no_pending_tasks) else {
                    if (pendingTasks == 1 || pendingTasks == 2) {
                        if (completedTasks == 2 || completedTasks == 1) defaultMessage else {
                            "You have only " + pendingTasks + (if (pendingTasks == 1) " task pending for the day." else " tasks pending for the day.")
                        }
                    } else {
                        val sb = StringBuilder("You have ").append(pendingTasks)
                        if (pendingTasks != totalTasks) sb.append(" out of ")
                            .append(totalTasks)
                        sb.append(" tasks pending for today.")
                        sb.toString()
                    }
                }

            // The title is "Tasks" when the day has no tasks and "Task Updated" otherwise.
            AppHelper.getMainActivity().showBanner(
                perToDisplay,
                (if (totalTasks == 0) "Tasks" else "Task Updated"),
                msgToDisplay
            )
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_calendar, container, false)

        return binding.root
    }
    /**
     * Only the year and month of the timestamp are used, so the whole month around that day is
     * requested. The launch runs in viewModelScope, which is cancelled only when the ViewModel is
     * cleared.
     */
    fun loadTasksForDate(timeInMillis: Long){
        val formattedDate = DateFormats.isoMonth.format(timeInMillis)
        viewModel.viewModelScope.launch { viewModel.loadTasksForMonth(formattedDate) }

    }

    /**
     * A separate handler built with the same arguments as dialogAction; it becomes the task
     * adapter's dialogListener.
     */
    val calendarTasksAction = ActionHandler(this, 2)
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Removing the callback while hidden lets the back press reach whatever screen is showing.
        if (hidden) backPressCallback?.remove()
        if (!hidden) {
            animateCalendarVisibility(false)
            setSoftInputAdjustNothing()
            registerBackPressCallback()
            // The shared timestamps are copied before the shared list is cleared below. Each
            // copied date is redrawn on the calendar, but only once the calendar has an adapter.
            val list = mutableListOf<Long>()
            list.addAll(TimelineFragment.selectedTimestamps)
            binding.taskCalendar.calendarAdapter?.let { calendarAdapter ->
                list.forEach { binding.taskCalendar.notifyDateChanged(DateFormats.isoDate.format(it)) }
            }
            for (time in list) {

                // Every timestamp that matches the current day posts its own refresh 500 ms later,
                // so duplicates post duplicates.
                if ((AppHelper.compareDates(
                        time,
                        calendarTasksAdapter.currentDay.timeInMillis
                    ).first as Boolean)) {
                    binding.root.postDelayed(
                        RefreshRunnable(
                            this,
                            1
                        ), 500
                    )
                }
            }
            TimelineFragment.selectedTimestamps.clear()
            requireActivity() as BaseActivity
            if (binding.filterOptions.visibility == View.VISIBLE) {
                toggleFilterOptions()
            }
            // Reloads the month of the current day each time the fragment is shown again.
            loadTasksForDate(calendarTasksAdapter.currentDay.timeInMillis)

        }

    }

    override fun onResume() {
        super.onResume()
        // Showing a hidden fragment does not call onResume, so onHiddenChanged registers back
        // handling in that case. This covers resumes while the fragment is already visible.
        if (!isHidden) {
            setSoftInputAdjustNothing()
            registerBackPressCallback()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSoftInputAdjustNothing()
        registerBackPressCallback()
        binding.taskCalendar.setListener(CalendarListener(this))
        // These observers are registered before calendarTasksAdapter is assigned below. LiveData
        // dispatches only once the view owner is at least STARTED, and by then onViewCreated has
        // finished.
        viewModel.isLoading.observe(
            viewLifecycleOwner,
            Observer(CalendarStateObserver(this, 0))
        )
        viewModel.taskColorLiveData.observe(
            viewLifecycleOwner,
            Observer(CalendarStateObserver(this, 1))
        )
        viewModel.selectedTaskLiveData.observe(
            viewLifecycleOwner,
            Observer(CalendarStateObserver(this, 2))
        )
        viewModel.taskRefresh.observe(
            viewLifecycleOwner,
            Observer(CalendarStateObserver(this, 3))
        )
        val calendar = Calendar.getInstance()
        // Calendar.getInstance gives the current time in the default zone; this becomes the
        // adapter's starting day.
        calendarTasksAdapter = CalendarDayAdapter(
            requireActivity(),
            ArrayList(), calendar, viewModel, 3
        )
        calendarTasksAdapter.dialogListener =calendarTasksAction

        binding.recTasks.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = calendarTasksAdapter
        }

        badgeAdapter =
            BadgeAdapter3(requireContext(), ArrayList()).apply {
                listener = ActionHandler(this@CalendarFragment, 4)

            }
        binding.recBadges.apply {
            setHasFixedSize(true)
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, true)
            adapter = badgeAdapter
        }
        // The badge list starts with the single entry -1 next to the calendar's current filter.
        badgeAdapter?.updateItems(
            binding.taskCalendar.selectedFilter,
            arrayListOf(-1)
        )
        binding.faderView.setOnClickListener(ButtonClickListener(this, 0))
        binding.fabRepeating.setOnClickListener(ButtonClickListener(this, 1))
        binding.fabAddTask.setOnClickListener(ButtonClickListener(this, 2))
        // The two refresh runnables are staggered, at 600 ms on the calendar view and 1600 ms on
        // the root.
        binding.taskCalendar.postDelayed(
            RefreshRunnable(this, 2),
            600
        )
        binding.root.postDelayed(RefreshRunnable(this, 0), 1600)
        requireActivity() as BaseActivity
        // The date labels show today before any tasks have loaded.
        updateDateLabels(System.currentTimeMillis())
        loadTasksForDate(calendarTasksAdapter.currentDay.timeInMillis)
    }

    companion object {
        /**
         * Same value as the type 0 branch in showPremiumDialog.
         */
        const val TYPE_TASKS = 0
    }
}
