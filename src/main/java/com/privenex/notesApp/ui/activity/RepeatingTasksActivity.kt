package com.privenex.notesApp.ui.activity

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.s0_2
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binder.DataBinderMapper
import callbacks.ActivityObserverFunction
import com.google.firebase.analytics.FirebaseAnalytics
import com.privenex.notesApp.R
import app.notes.ui2.CalendarDayAdapter
import coroutines.BindingAdapters
import app.databinding.FabListBinding
import app.dialogs.PremiumDialogFragment
import app.dialogs.TimePickerDialogFragment
import app.dispatch.CallbackDispatcher
import e.c_2
import app.ui.handlers.ActionHandler
import app.ui.handlers.ActivityViewModelSupplier
import app.ui.handlers.DefaultExtrasProvider
import app.ui.handlers.RepeatingTasksClickListener
import listeners.ItemClickListener
import app.ui.support.BaseActivity
import app.tasks.LoadTasksByType
import viewmodel.TaskViewModel
import java.util.Calendar

/**
 * Screen for tasks that repeat every day, listed through a CalendarDayAdapter that shares this
 * activity's calendar and view model.
 */
class RepeatingTasksActivity : BaseActivity() {

    lateinit var binding: FabListBinding
    var adapter: CalendarDayAdapter? = null
    var taskPickerDialog: PremiumDialogFragment? = null
    var taskInfoDialog: TimePickerDialogFragment? = null

    val viewModel: TaskViewModel by ViewModelLazy(
        TaskViewModel::class,
        ActivityViewModelSupplier(this, 7),
        ActivityViewModelSupplier(this, 6),
        DefaultExtrasProvider(this, 16)
    )

    val calendar: Calendar = Calendar.getInstance()

    val intentLauncher = registerForActivityResult(c_2(), CallbackDispatcher(this, 19))

    val calendarTasksAction: ActionHandler = ActionHandler(this, 1)

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Close any open dialogs before the activity is recreated
        val infoDialog = this.taskInfoDialog
        if (infoDialog != null && infoDialog.isVisible) {
            infoDialog.dismiss()
        }
        val pickerDialog = this.taskPickerDialog
        if (pickerDialog != null && pickerDialog.isVisible) {
            pickerDialog.dismiss()
        }
        val calendarAdapter = this.adapter
        if (calendarAdapter != null) {
            // The adapter owns its own dialog, so it has to be dismissed here apart from the two
            // dialogs held by the activity.
            val adapterDialog = calendarAdapter.dialog
            if (adapterDialog != null && adapterDialog.isVisible) {
                adapterDialog.dismiss()
            }
        }
        // Each check above skips null or hidden dialogs, so recreate always runs, even when
        // nothing was showing.
        recreate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBinderMapper.setContentView(this, R.layout.activity_repeating_tasks)
        // Any analytics failure is swallowed so logging can never stop the screen from opening.
        try {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle = Bundle()
            bundle.putString("screen_opened_repeating", "")
            firebaseAnalytics.logEvent("screen_opened_repeating", bundle)
        } catch (e: Exception) {
        }
        onBackPressedDispatcher.addCallback(s0_2(this, 14))
        viewModel.taskColorLiveData.observe(this, ItemClickListener(8, ActivityObserverFunction(this, 3)))
        val toolbar = binding.toolbar
        toolbar.labelSecondary.setText(ContextCompat.getString(this, R.string.repeating_tasks))
        toolbar.labelPrimary.setText(
            ContextCompat.getString(
                this,
                R.string.tasks_which_repeat_every_day_set_them_here_to_add_in_calendar_easily
            )
        )
        // The adapter starts with an empty list; updateEmptyState treats that as no data.
        val calendarAdapter = CalendarDayAdapter(this, ArrayList(), calendar, viewModel, 4)
        this.adapter = calendarAdapter
        calendarAdapter.dialogListener = this.calendarTasksAction
        val list: RecyclerView = binding.list
        list.setHasFixedSize(true)
        // Orientation 1 is vertical, and false keeps the normal top-to-bottom order.
        val linearLayoutManager = LinearLayoutManager(this, 1, false)
        binding.list.layoutManager = linearLayoutManager
        binding.list.adapter = this.adapter
        binding.toolbar.imageFirst.setOnClickListener(RepeatingTasksClickListener(this, 0))
        binding.fab.setOnClickListener(RepeatingTasksClickListener(this, 1))
        val taskViewModel = viewModel
        BindingAdapters.launch(BindingAdapters.scopeOf(taskViewModel), null, LoadTasksByType(taskViewModel, null), 3)
        val launchIntent: Intent? = intent
        // A launch intent with EXTRA_REPEATING_TYPE set to 1 acts as if the fab was tapped. A
        // missing extra reads as -1 and does nothing. This must run after the fab listener is set
        // above.
        if (launchIntent != null && launchIntent.getIntExtra("EXTRA_REPEATING_TYPE", -1) == 1) {
            binding.fab.performClick()
        }
    }

    // Shows the empty placeholder when there is no adapter data or the list is empty
    fun updateEmptyState() {
        // 0 is VISIBLE and 8 is GONE. The placeholder is shown when the adapter is null or has no
        // days, and hidden only when days has items.
        var vis = 0
        val days = this.adapter?.days
        if (days != null && !days.isEmpty()) {
            vis = 8
        }
        binding.emptyText.visibility = vis
    }
}
