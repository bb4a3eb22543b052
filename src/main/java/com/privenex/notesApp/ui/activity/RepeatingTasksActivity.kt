/*
 * Lists repeating tasks grouped by time of day and keeps a placeholder in sync with the list.
 * onCreate wires the layout, back handling, toolbar texts and click listeners, and builds a
 * CalendarDayAdapter with an empty list. It then starts TaskViewModel.loadTasksByType. When
 * taskColorLiveData emits, showRepeatingTasks rebuilds the adapter's days and calls
 * updateEmptyState. A configuration change dismisses the dialogs the activity knows about and then
 * recreates it. A launch intent can open the FAB action at once.
 */
package com.privenex.notesApp.ui.activity

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.spans.NotesLoadedEvent
import app.spans.TaskModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.privenex.notesApp.R
import app.notes.ui2.CalendarDayAdapter
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.databinding.FabListBinding
import app.dialogs.PremiumDialogFragment
import app.dialogs.TimePickerDialogFragment
import app.dispatch.CallbackDispatcher
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.handlers.ActionHandler
import app.ui.handlers.ActivityViewModelSupplier
import app.ui.handlers.DefaultExtrasProvider
import app.ui.handlers.RepeatingTasksClickListener
import app.ui.support.BaseActivity
import app.tasks.TaskViewModel
import java.util.Calendar

class RepeatingTasksActivity : BaseActivity() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    lateinit var binding: FabListBinding
    /**
     * Null until onCreate assigns it, so onConfigurationChanged and updateEmptyState both tolerate
     * null.
     */
    var adapter: CalendarDayAdapter? = null
    /**
     * Kept here so onConfigurationChanged can dismiss it when visible; null means there is nothing
     * to dismiss.
     */
    @JvmField
    var taskPickerDialog: PremiumDialogFragment? = null
    @JvmField
    var taskInfoDialog: TimePickerDialogFragment? = null

    /**
     * Resolved on first access from this activity's ViewModelStore, and the same instance is
     * handed to the adapter in onCreate.
     */
    val viewModel: TaskViewModel by ViewModelLazy(
        TaskViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    @JvmField
    val calendar: Calendar = Calendar.getInstance()

    /**
     * Runs as a property initializer at construction, which meets the rule that
     * registerForActivityResult be called before the activity is started.
     */
    val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 19))

    /**
     * Installed as the adapter's dialogListener in onCreate.
     */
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
            val adapterDialog = calendarAdapter.dialog
            if (adapterDialog != null && adapterDialog.isVisible) {
                adapterDialog.dismiss()
            }
        }
        // The view model lives in the ViewModelStore, which recreate keeps, so the loaded tasks
        // are not lost.
        recreate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_repeating_tasks)
        // Any analytics failure is swallowed so that the screen setup below still runs.
        try {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle = Bundle()
            bundle.putString("screen_opened_repeating", "")
            firebaseAnalytics.logEvent("screen_opened_repeating", bundle)
        } catch (e: Exception) {
        }
        onBackPressedDispatcher.addCallback(this) { closeScreen() }
        // Each emission replaces the whole list; payloads of any other type are ignored in
        // showRepeatingTasks.
        viewModel.taskColorLiveData.observe(this) { event -> showRepeatingTasks(event) }
        val toolbar = binding.toolbar
        toolbar.labelSecondary.setText(ContextCompat.getString(this, R.string.repeating_tasks))
        toolbar.labelPrimary.setText(
            ContextCompat.getString(
                this,
                R.string.tasks_which_repeat_every_day_set_them_here_to_add_in_calendar_easily
            )
        )
        // Starts empty; rows appear only after the view model emits.
        val calendarAdapter = CalendarDayAdapter(this, ArrayList(), calendar, viewModel, 4)
        this.adapter = calendarAdapter
        calendarAdapter.dialogListener = this.calendarTasksAction
        val list: RecyclerView = binding.list
        list.setHasFixedSize(true)
        // Orientation 1 is vertical, and the layout is not reversed.
        val linearLayoutManager = LinearLayoutManager(this, 1, false)
        binding.list.layoutManager = linearLayoutManager
        binding.list.adapter = this.adapter
        binding.toolbar.imageFirst.setOnClickListener(RepeatingTasksClickListener(this, 0))
        binding.fab.setOnClickListener(RepeatingTasksClickListener(this, 1))
        val taskViewModel = viewModel
        // Runs in viewModelScope, so it is tied to the view model's lifetime rather than to this
        // activity's views; its result comes back through taskColorLiveData.
        taskViewModel.viewModelScope.launch { taskViewModel.loadTasksByType() }
        val launchIntent: Intent? = intent
        // A missing extra reads as -1; a value of 1 simulates a FAB tap, so the same listener
        // (index 1) runs as for a user's tap.
        if (launchIntent != null && launchIntent.getIntExtra("EXTRA_REPEATING_TYPE", -1) == 1) {
            binding.fab.performClick()
        }
    }

    // Shows the empty placeholder when there is no adapter data or the list is empty
    fun updateEmptyState() {
        // 0 is View.VISIBLE and 8 is View.GONE.
        var vis = 0
        val days = this.adapter?.days
        if (days != null && !days.isEmpty()) {
            vis = 8
        }
        binding.emptyText.visibility = vis
    }

    /** The repeating tasks arrived: they are listed grouped by their time of day. */
    @Suppress("UNCHECKED_CAST")
    private fun showRepeatingTasks(event: Any?) {
        // A null event or a payload of another type ends the method with the list unchanged; the
        // unchecked cast does not check the elements.
        val tasks = (event as? NotesLoadedEvent<*>)?.data as? List<TaskModel> ?: return
        val calendarAdapter = adapter ?: return
        calendarAdapter.days.clear()
        // groupBy keeps the order in which each key first appears and the task order within each
        // group, and it puts null times under "". For example, tasks at "08:00", "09:00" and
        // "08:00" give ("08:00", [t1, t3]) and then ("09:00", [t2]).
        tasks.groupBy { it.stringTime ?: "" }.forEach { (time, group) -> calendarAdapter.days.add(Pair(time, ArrayList(group))) }
        // The whole list was replaced, so a full refresh is used instead of item-level
        // notifications.
        calendarAdapter.notifyDataSetChanged()
        updateEmptyState()
    }
}

/** Names this screen uses for the views of its binding (activity_repeating_tasks). */
private val FabListBinding.emptyText get() = tileName
