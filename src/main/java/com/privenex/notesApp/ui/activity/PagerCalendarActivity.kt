/*
 * Shows a month pager and, below it, the tasks for the selected day. Choosing a day in the pager
 * or the first load calls TaskViewModel.loadTasks, and the observer of dateTasksLiveData groups
 * the loaded tasks by time for CalendarDayAdapter. The pager view's binding and view model are
 * attached here before its adapter and page listener are set. Clicks and the back press go to
 * handler objects or to closeScreen.
 */
package com.privenex.notesApp.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.notes.ui2.CalendarDayAdapter
import adapters.CalendarPagerAdapter
import com.privenex.notesApp.ui.custom.TasksCalendarPager
import com.privenex.notesApp.R
import app.ui.support.BaseActivity
import app.databinding.PagerBindingBase
import app.databinding.TasksFragmentBinding2
import app.ui.handlers.ActionHandler
import app.ui.handlers.PagerCalendarClickListener as ClickListenerHolder
import app.tasks.TaskViewModel
import app.calendar.ui.TasksPageChangeListener as PageChangeListener
import app.calendar.ui.TasksPagerClickListener as PagerClickListener
import app.badges.DateFormats
import app.spans.NotesLoadedEvent
import app.spans.TaskModel
import java.util.ArrayList
import java.util.Calendar

class PagerCalendarActivity : BaseActivity() {

    lateinit var binding: TasksFragmentBinding2
    var adapter: CalendarDayAdapter? = null
    val viewModel: TaskViewModel by viewModels()
    @JvmField
    var selectedDate: Calendar = Calendar.getInstance()

    /**
     * Set as the adapter's dialog listener once the adapter exists.
     */
    private val calendarTasksAction = ActionHandler(this, DEFAULT_FLAG)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pager_calendar)

        // It is reset to now on every creation, so the screen always opens on today.
        selectedDate = Calendar.getInstance()
        // Pager Setup
        val pagerView = binding.taskCalendar
        pagerView.viewModel = viewModel
        // The pager layout is inflated into pagerView and attached to it, and the binding is
        // stored for the calls below.
        pagerView.binding = DataBindingUtil.inflate(LayoutInflater.from(pagerView.context), R.layout.layout_tasks_calendar_pager, pagerView, true)
        val pagerViewModel = pagerView.viewModel
        // The pager adapter and page listener are wired only when the view model reads back as
        // non-null.
        if (pagerViewModel != null) {
            val pagerAdapter = CalendarPagerAdapter(pagerView.pagerSource, pagerViewModel)
            // A tapped day becomes the selected day and its tasks load, as the Calendar tab's day tap does.
            pagerAdapter.onDaySelected = { date, day -> selectedDate.timeInMillis = day.timeInMillis; viewModel.loadTasks(-1, date) }
            pagerView.binding.calendarPager.setAdapter(pagerAdapter)
            // Old page listeners are cleared first, so only the listener added below reacts to
            // page changes.
            pagerView.binding.calendarPager.clearOnPageChangeListeners()
            val calendarPager = pagerView.binding.calendarPager
            // The pager opens on page 250, with no scroll animation.
            calendarPager.setCurrentItem(250, false)
            val pageChangeListener = PageChangeListener(pagerView)
            val listenerPager = pagerView.binding.calendarPager
            listenerPager.addOnPageChangeListener(pageChangeListener)
        }
        // One listener class serves both buttons: code 0 for next and code 1 for previous.
        pagerView.binding.nextButton.setOnClickListener(PagerClickListener(pagerView, 0))
        pagerView.binding.prevButton.setOnClickListener(PagerClickListener(pagerView, 1))

        // Logic Handlers
        onBackPressedDispatcher.addCallback(this) { closeScreen() }

        // The day's tasks, one row per time, as CalendarActivity's list shows them (CalendarTasksCallback).
        viewModel.dateTasksLiveData.observe(this) { event ->
            if (event is NotesLoadedEvent<*>) adapter?.submitDays((event.tasks as List<TaskModel>).groupBy { it.stringTime }.map { Pair(it.key, ArrayList(it.value)) }.sortedByDescending { it.first }, selectedDate)
            // Above, tasks are grouped by stringTime and sorted by that string in descending
            // order. For example, tasks at 09:00, 10:00 and 09:00 become [10:00 with one task,
            // 09:00 with two]. The empty label is checked again after every event, including
            // events that are not NotesLoadedEvent.
            updateEmptyState()
        }

        // RecyclerView Setup
        adapter = CalendarDayAdapter(this, ArrayList(), selectedDate, viewModel, 3)
        // The adapter was assigned on the previous line, so the non-null assertion holds here.
        adapter!!.dialogListener = calendarTasksAction
        binding.recTasks.setHasFixedSize(true)
        binding.recTasks.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recTasks.adapter = adapter

        // Click Listeners
        binding.fabToday.setOnClickListener(ClickListenerHolder(this, 0))
        // The same listener class serves both buttons: code 0 for the today button and code 1 for
        // the add-task button.
        binding.fabAddTask.setOnClickListener(ClickListenerHolder(this, 1))

        // Initial Load
        viewModel.loadTasks(-1, DateFormats.isoDate.format(selectedDate.timeInMillis))
    }

    /**
     * The label is shown when there is no adapter, when its days list is null, or when the list is
     * empty. Otherwise the label is hidden.
     */
    fun updateEmptyState() {
        if (adapter == null || adapter!!.days == null || adapter!!.days!!.isEmpty()) {
            binding.textNoTasks.visibility = View.VISIBLE
        } else {
            binding.textNoTasks.visibility = View.GONE
        }
    }

    companion object {
        /**
         * The flag passed to the ActionHandler that handles task dialogs.
         */
        const val DEFAULT_FLAG: Int = 0
    }
}

/** The pager view's members under the names this screen uses. */
private var TasksCalendarPager.viewModel: TaskViewModel?
    get() = tasksViewModel
    set(value) { tasksViewModel = value }
/**
 * Exposes the binding's viewPager under the name this screen uses.
 */
private val PagerBindingBase.calendarPager get() = viewPager
