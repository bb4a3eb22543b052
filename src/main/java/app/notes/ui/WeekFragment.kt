/*
 * Shows a week timetable built from a header table, a body table and a time row. Its content is
 * driven by observers on a CalendarViewModel shared with the activity and on a TaskViewModel owned
 * by this fragment. Small helper objects, namely CalendarObserver, WeekNavClickListener,
 * TimetableSetupTask and TypefaceSupplier, each take this fragment plus an integer code, while
 * both scroll views share one ScrollSyncListener. The back callback is added again whenever the
 * fragment becomes visible. A setup task is posted 500 ms after view creation, and again on unhide
 * when CalendarViewModel.initialized is set.
 */
package app.notes.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.badges.BadgeDefaults
import app.badges.DateFormats
import app.dispatch.CallbackDispatcher
import app.notes.ui2.AppHelper
import app.databinding.WeekBaseBinding as DayCellBinding
import app.databinding.TimeSlotBinding
import app.dialogs.PremiumDialogFragment
import app.tasks.CalendarViewModel
import app.tasks.loadWeek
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
    @JvmField var adapter: PremiumDialogFragment? = null

    // ViewModels
    val weekViewModel: CalendarViewModel by activityViewModels()
    /**
     * viewModels() scopes this one to the fragment, while weekViewModel above is shared with the
     * activity.
     */
    val eventViewModel: TaskViewModel by viewModels()

    /**
     * Result launchers must be registered before the fragment is started, and a field initializer
     * meets that.
     */
    val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 22))

    /**
     * Both typefaces are built on first use by TypefaceSupplier, with 0 and 1 as the codes for the
     * two faces.
     */
    val defaultTypeface by lazy(TypefaceSupplier(this, 0))
    val todayTypeface by lazy(TypefaceSupplier(this, 1))

    /**
     * Kept so registerBackHandler can remove the previous callback before adding a new one, which
     * stops callbacks from piling up.
     */
    private var backCallback: OnBackPressedCallback? = null

    /**
     * Clears the view model cache and empties the row and both tables, so later content is built
     * from scratch.
     */
    fun clearEventViews() {
        weekViewModel.clearCache()
        binding.row.removeAllViews()
        binding.bodyTable.removeAllViews()
        binding.headerTable.removeAllViews()
    }

    /**
     * Looks up the color stored for the day that date and time fall on, and paints the cell's root
     * with it. A null cell is ignored.
     */
    fun applyDayColor(date: Long, time: Long, cell: DayCellBinding?) {
        if (cell != null) {
            val formatted = DateFormats.dateTime12.format(AppHelper.mergeTimeOfDay(date, time).timeInMillis)
            // The lookup key is the 12-hour date-time text with every space removed.
            val dayKey = formatted.replace(" ", "")
            // runBlocking holds the calling thread until the color is returned.
            val color = runBlocking { eventViewModel.getDayColor(dayKey) }
            // Black and white mean no color was picked for the day
            val background = if (color != Color.BLACK && color != Color.WHITE) {
                BadgeDefaults.backgroundFor(color)
            } else {
                // 0 is a fully transparent color, so a day with no color leaves the cell clear.
                0
            }
            cell.weekRoot.setBackgroundColor(background)
        }
    }

    fun registerBackHandler() {
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // Called from view creation, resume and unhide. Each call replaces the callback added
        // before.
        backCallback?.remove()
        // Tying the callback to this fragment as LifecycleOwner makes the dispatcher drop it when
        // the fragment is destroyed. Pressing back switches to MainActivity's home fragment, if
        // there is one.
        backCallback = onBackPressedDispatcher.addCallback(this) { AppHelper.getMainActivity().homeFragment?.let { AppHelper.getMainActivity().switchFragment(it) } }
    }

    fun refreshWeek() {
        binding.timeRow.visibility = View.VISIBLE
        val viewModel = weekViewModel
        // Loading runs in the view model's own scope, not in the fragment's.
        viewModel.viewModelScope.launch { viewModel.loadWeek() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_week, container, false)
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each time the fragment is shown again, it resets the input mode and takes the back
        // handler.
        if (!hidden) {
            setSoftInputAdjustNothing()
            registerBackHandler()
            // The flag is read and then cleared below, so the delayed setup is posted once for
            // each time the flag is set.
            if (CalendarViewModel.initialized) {
                binding.timeRow.visibility = View.VISIBLE
                binding.root.postDelayed(TimetableSetupTask(this, 0), 300L)
            }
            // Cleared on every unhide, whether or not setup was posted.
            CalendarViewModel.initialized = false
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs while the fragment is hidden, so the back handler is taken only when
        // the fragment is visible.
        if (!isHidden) {
            setSoftInputAdjustNothing()
            registerBackHandler()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup toolbar
        binding.toolbar.textTitle.text = getString(R.string.week)
        // INVISIBLE rather than GONE, so both icons keep their space in the toolbar layout.
        binding.toolbar.imgBack.visibility = View.INVISIBLE
        binding.toolbar.imgMore.visibility = View.INVISIBLE

        setSoftInputAdjustNothing()
        registerBackHandler()

        // Setup scrolling sync
        val scrollListener = ScrollSyncListener(this)
        val body = binding.scrollBody
        body.setOnScrollChangeListener(scrollListener)
        binding.scrollHeader.setOnScrollChangeListener(scrollListener)

        // Observe ViewModels
        weekViewModel.weekState.observe(viewLifecycleOwner, Observer(CalendarObserver(0, this)))
        // Observing with viewLifecycleOwner stops the observers when the view is destroyed. It
        // also keeps them from being added twice when the view is recreated.
        weekViewModel.loadingState.observe(viewLifecycleOwner, Observer(CalendarObserver(1, this)))
        weekViewModel.eventState.observe(viewLifecycleOwner, Observer(CalendarObserver(2, this)))
        eventViewModel.dayColors.observe(viewLifecycleOwner, Observer(CalendarObserver(3, this)))

        // Setup navigation buttons
        binding.prevButton.setOnClickListener(WeekNavClickListener(this, 0))
        binding.nextButton.setOnClickListener(WeekNavClickListener(this, 1))

        // Initial setup after view is created
        binding.root.postDelayed(TimetableSetupTask(this, 1), 500L)
    }

}
