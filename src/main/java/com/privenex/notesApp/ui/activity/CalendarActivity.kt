/*
 * Shows a calendar and the tasks for the selected day, starting from today. The calendar view and
 * the ViewModel's two LiveData streams are handled by ActionHandler and CalendarTasksCallback
 * instances. These receive this activity and read its public binding, adapter and calendar fields.
 * The create button opens a time picker on a copy of the current calendar, and the first load asks
 * the ViewModel for tasks on today's ISO-formatted date.
 */
package com.privenex.notesApp.ui.activity

import app.notes.ui2.CalendarDayAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.ui.support.BaseActivity
import com.privenex.notesApp.R
import app.databinding.HomeBinding2
import app.dialogs.PremiumDialogFragment
import app.dialogs.TimePickerDialogFragment
import androidx.activity.result.contract.ActivityResultContracts
import app.dispatch.CallbackDispatcher
import app.ui.handlers.ActionHandler
import app.ui.handlers.CalendarTasksCallback
import app.badges.DateFormats
import app.tasks.TaskViewModel
import java.util.Calendar

class CalendarActivity : BaseActivity() {

    lateinit var binding: HomeBinding2
    // The getter's JVM name leaves getViewModel() to the function below.
    @get:JvmName("viewModelProperty")
    val viewModel: TaskViewModel by viewModels()

    lateinit var adapter: CalendarDayAdapter
    @JvmField
    var headerAdapter: PremiumDialogFragment? = null
    /**
     * Reset to now in onCreate and passed to the adapter. It is the date the create button's
     * picker starts from.
     */
    var calendar: Calendar = Calendar.getInstance()

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calendar)

        // Ui setup
        setupWindow()
        calendar = Calendar.getInstance()
        // The calendar view gets the ViewModel before its listener and observers are attached.
        binding.taskCalendar.setTasksViewModel(getViewModel())

        onBackPressedDispatcher.addCallback(this) { closeScreen() }

        binding.taskCalendar.setListener(ActionHandler(this, 1))

        // Index 0 handles header refreshes and index 1 handles the task list for a date.
        getViewModel().refreshHeader.observe(this, Observer(CalendarTasksCallback(this, 0)))
        getViewModel().dateTasksLiveData.observe(this, Observer(CalendarTasksCallback(this, 1)))

        // The adapter starts with an empty list, which fills once dateTasksLiveData delivers.
        adapter = CalendarDayAdapter(
            this, mutableListOf(), calendar, getViewModel(),
            3
        )

        binding.recyclerTasks.setHasFixedSize(true)
        binding.recyclerTasks.layoutManager = LinearLayoutManager(
            this, RecyclerView.VERTICAL,
            false
        )
        binding.recyclerTasks.adapter = adapter

        // The picker gets a new Calendar set to the same millis, so changes made in the picker do
        // not move this activity's calendar. itemAction is declared below but is set at
        // construction, so it is non-null by the time a click can happen.
        binding.buttonCreate.setOnClickListener { TimePickerDialogFragment(Calendar.getInstance().apply { timeInMillis = calendar.timeInMillis }, 1).apply { listener = itemAction }.show(supportFragmentManager, TimePickerDialogFragment::class.java.name) }

        // -1 is passed together with today's date, formatted as ISO date text from the calendar's
        // millis.
        getViewModel().loadTasksByDate(
            -1,
            DateFormats.isoDate.format(calendar.timeInMillis)
        )

        // Delayed Actions
        binding.root.postDelayed(
            { binding.layer.visibility = android.view.View.GONE },
            1000
        )
    }

    /**
     * The integer 15 selects which handler the CallbackDispatcher runs for this result.
     */
    val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            CallbackDispatcher(this, 15)
        )

    val itemAction = ActionHandler(this, 0)

    fun getViewModel(): TaskViewModel {
        return viewModel
    }

    /** Status and navigation bars take the screen's background colour. */
    fun setupWindow() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.background_color)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.background_color)
    }
}

/** Names this screen uses for the views of its binding (activity_calendar). */
private val HomeBinding2.recyclerTasks get() = recTasks
/**
 * Maps this screen's names onto the binding's generated view fields.
 */
private val HomeBinding2.buttonCreate get() = fabAddTask
