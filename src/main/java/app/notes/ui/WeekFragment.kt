package app.notes.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.badges.BadgeDefaults
import app.badges.DateFormats
import app.notes.ui.ActivityResultHandler
import app.notes.ui2.AppHelper
import app.databinding.DayCellBinding
import app.databinding.TimeSlotBinding
import app.dialogs.PremiumDialogFragment
import app.tasks.CalendarViewModel
import app.tasks.TaskViewModel
import app.ui.support.BaseFragment
import com.privenex.notesApp.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class WeekFragment : BaseFragment() {
    companion object {
        const val DEFAULT_TAB = 0
    }

    lateinit var binding: TimeSlotBinding
    var adapter: PremiumDialogFragment? = null

    // ViewModels
    val weekViewModel: CalendarViewModel by activityViewModels()
    /**
     * weekViewModel is shared with the activity. This one lives only as long as this fragment.
     */
    val eventViewModel: TaskViewModel by viewModels()

    /**
     * Registered as a field initializer so registration happens while the fragment is being
     * created.
     */
    val activityLauncher =
        registerForActivityResult(e.c_2(), ActivityResultHandler(this, 22))

    val headerDialog by lazy(WeekLazyInitializer(this, 0))
    val listDialog by lazy(WeekLazyInitializer(this, 1))

    fun clearWeek() {
        weekViewModel.clear()
        binding.daysContainer.removeAllViews()
        binding.timeContainer.removeAllViews()
        binding.cellsContainer.removeAllViews()
    }

    /**
     * Does nothing for a null cell. Spaces are stripped from the key, so "1 2" becomes "12".
     * runBlocking holds the caller until the colour is read.
     */
    fun applyDayColor(date: Long, time: Long, cell: DayCellBinding?) {
        if (cell != null) {
            val formatted = DateFormats.dayKeyFormat.format(AppHelper.calendarOf(date, time).timeInMillis)
            val dayKey = formatted.replace(" ", "")
            val color = runBlocking { eventViewModel.getDayColor(dayKey) }
            // Black and white mean no color was picked for the day
            val background = if (color != Color.BLACK && color != Color.WHITE) {
                BadgeDefaults.backgroundFor(color)
            } else {
                // A background of 0 is fully transparent.
                0
            }
            cell.cellBackground.setBackgroundColor(background)
        }
    }

    fun registerBackHandler() {
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // Called from view creation, resume and unhide. Each call adds another callback to the
        // dispatcher.
        onBackPressedDispatcher.addCallback(androidx.fragment.app.s0_2(this, 22))
    }

    fun reloadWeek() {
        binding.timeRow.visibility = View.VISIBLE
        val viewModel = weekViewModel
        // Runs in the view model's scope, so loading continues past this view and stops when the
        // view model is cleared.
        viewModel.viewModelScope.launch { viewModel.loadWeek() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here, because the fragment manager adds the returned view to the container.
        binding = TimeSlotBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            setSoftInputAdjustResize()
            registerBackHandler()
            if (CalendarViewModel.initialized) {
                binding.timeRow.visibility = View.VISIBLE
                binding.root.postDelayed(WeekActionRunnable(this, 0), 300L)
            }
            // The flag is reset after every unhide, so the delayed action runs once per time it is
            // set.
            CalendarViewModel.initialized = false
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume also fires while hidden. The unhide path does this setup later.
        if (!isHidden) {
            setSoftInputAdjustResize()
            registerBackHandler()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup toolbar
        binding.toolbar.title.text = getString(R.string.week)
        binding.toolbar.startButton.visibility = View.INVISIBLE
        binding.toolbar.endButton.visibility = View.INVISIBLE

        setSoftInputAdjustResize()
        registerBackHandler()

        // Setup scrolling sync
        val scrollListener = ScrollSyncListener(this)
        val body = binding.gridTable
        body.setOnScrollChangeListener(scrollListener)
        // Both views share one listener so their scrolling stays in step.
        binding.rowScrollView.setOnScrollChangeListener(scrollListener)

        // Observe ViewModels
        weekViewModel.entries.observe(viewLifecycleOwner, Observer(WeekDataObserver(this, 0)))
        // Observers are tied to the view lifecycle and stop when the view is destroyed, before the
        // binding goes stale.
        weekViewModel.days.observe(viewLifecycleOwner, Observer(WeekDataObserver(this, 1)))
        weekViewModel.slots.observe(viewLifecycleOwner, Observer(WeekDataObserver(this, 2)))
        eventViewModel.dayColors.observe(viewLifecycleOwner, Observer(WeekDataObserver(this, 3)))

        // Setup navigation buttons
        binding.prevButton.setOnClickListener(WeekNavClickListener(this, 0))
        binding.nextButton.setOnClickListener(WeekNavClickListener(this, 1))

        // Initial setup after view is created
        binding.root.postDelayed(WeekActionRunnable(this, 1), 500L)
    }

}
