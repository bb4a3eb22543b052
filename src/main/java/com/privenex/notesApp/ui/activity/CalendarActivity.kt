package com.privenex.notesApp.ui.activity

import app.notes.ui2.CalendarDayAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.s0_2
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.n_2
import app.ui.support.BaseActivity
import com.privenex.notesApp.R
import app.databinding.HomeBinding2
import app.dialogs.PremiumDialogFragment
import e.c_2
import app.dispatch.h_2
import app.ui.handlers.ActionHandler
import app.ui.handlers.CalendarTasksCallback
import app.badges.DateFormats
import viewmodels.TaskViewModel
import java.util.Calendar

class CalendarActivity : BaseActivity() {

    private lateinit var binding: HomeBinding2
    private val viewModel: TaskViewModel by viewModels()

    private lateinit var adapter: CalendarDayAdapter
    private var headerAdapter: PremiumDialogFragment? = null
    private var calendar = Calendar.getInstance()

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calendar)

        // Ui setup
        setupWindow()
        // Reset to the current time so the adapter and the first date query use the moment the
        // screen opens.
        calendar = Calendar.getInstance()
        binding.taskCalendar.setCalendar(getViewModel())

        onBackPressedDispatcher.addCallback(s0_2(this, 4))

        binding.taskCalendar.setListener(ActionHandler(this, 1))

        // Observers are attached before loadTasksByDate below so its first result is delivered.
        getViewModel().calendarTasksLiveData.observe(this, Observer(CalendarTasksCallback(this, 0)))
        getViewModel().dateTasksLiveData.observe(this, Observer(CalendarTasksCallback(this, 1)))

        // Starts empty and shares the same Calendar instance and view model as the rest of the
        // screen.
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

        binding.buttonCreate.setOnClickListener(com.google.android.material.datepicker.c_2(this, 3))

        // Loads the current day, formatted with the same isoDate formatter ReminderBroadcast uses
        // for alarm dates.
        getViewModel().loadTasksByDate(
            -1,
            DateFormats.isoDate.format(calendar.timeInMillis)
        )

        // Delayed Actions
        binding.root.postDelayed(
            n_2(this, 14),
            1000
        )
    }

    /**
     * Registered at construction, as registerForActivityResult requires before the activity is
     * STARTED.
     */
    private val resultLauncher =
        registerForActivityResult(
            c_2(),
            h_2(this, 15)
        )

    private val itemAction = ActionHandler(this, 0)

    fun getViewModel(): TaskViewModel {
        return viewModel
    }
}
