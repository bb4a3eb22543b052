/*
 * Reacts to the choices made in a time-slot sheet's dialogs (colour, badge, repeating type and
 * repeating task groups) and to the sheet's add button. Colours are saved under a date-time key
 * through the week fragment's view model. Badges are applied to the sheet unless they need premium
 * or are the create-badge entry. Tasks are appended to the sheet's adapter, and its size count is
 * kept in step. Free users are held to five tasks per slot, and reaching the limit calls
 * ReminderDialogListener.onPremiumOptionSelected(0) instead.
 */
package app.calendar.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import app.badges.BadgeDefaults
import app.badges.DateFormats
import app.dialogs.RepeatingDialogFragment
import app.notes.ui.ReminderDialogListener
import app.notes.ui.WeekFragment
import app.notes.ui2.AppHelper
import app.spans.BadgeModel
import app.spans.TaskColorModel
import app.spans.TaskModel
import app.tasks.SaveTaskJob
import app.ui.support.BaseActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.privenex.notesApp.ui.activity.CreateBadgeActivity
import com.privenex.notesApp.ui.activity.RepeatingTasksActivity
import com.privenex.notesApp.ui.custom.TimeSlotDetailsView
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import listeners.BadgeListener
import app.listeners.ColorListener
import listeners.RepeatingListener
import java.util.Calendar

/**
 * context is nullable, but onBadgeSelected, addEmptyTask and onRepeatingTimeAdded cast or
 * force-unwrap it and throw when it is null.
 */
internal class TimeSlotDetailsListener(
    private val context: Context?,
    private val view: TimeSlotDetailsView

) : BadgeListener, ColorListener, RepeatingListener {

    override fun onColorSelected(color: Int, position: Int, badge: Int) {
        try {
            val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
            val bundle = Bundle()
            bundle.putString("action_background_color_set_week", "")
            firebaseAnalytics?.logEvent("action_background_color_set_week", bundle)
        } catch (e: Exception) {
        }

        // position carries the tapped colour's value (ClickListener sends the resolved colour).
        val colorHex: Int = BadgeDefaults.colorIdAt(position)
        // Nothing is saved unless the sheet's listener is set, since the view model is reached
        // through its fragment.
        if (view.listener != null) {
            val listener: ReminderDialogListener = view.listener as ReminderDialogListener
            val builder: Calendar = AppHelper.mergeTimeOfDay(view.date, view.time)
            // The key is the merged date and time formatted with dateTime12 and stripped of
            // spaces, so the colour is stored for that exact slot moment.
            val timeKey = DateFormats.dateTime12.format(builder.getTimeInMillis())
            val dateTime: String = timeKey.replace(" ", "")
            val taskColorModel = TaskColorModel(dateTime, colorHex)
            // The save runs in the view model's scope, so it is cancelled only when that view
            // model is cleared.
            listener.fragment.eventViewModel.viewModelScope.launch {
                SaveTaskJob(listener.fragment.eventViewModel, taskColorModel).execute()
            }
        }
    }

    override fun onBadgeSelected(badge: BadgeModel) {
        val activity = context as Context
        // Badge id -900 is the create-badge entry: the badge dialog is closed and
        // CreateBadgeActivity opens, which needs context to be a BaseActivity for animateOpen.
        if (badge.id == -900) {
            if (view.badgeDialog != null) {
                view.badgeDialog?.dismiss()
                view.badgeDialog =  null
            }

            val intent =
                Intent(activity, CreateBadgeActivity::class.java)
            activity.startActivity(intent)
            (activity as BaseActivity).animateOpen()
        } else if (badge.isPremium == 1 && !runBlocking { activity.saveContextPremium() }) {
            // Reached only for badges with isPremium == 1 when the lookup reports a free user; the
            // && skips the lookup for free badges. The dialog closes and option 1 is offered.
            if (view.badgeDialog != null) {
                view.badgeDialog?.dismiss()
                view.badgeDialog =  null
            }

            if(view.listener != null) {
                val listener: ReminderDialogListener = view.listener as ReminderDialogListener
                listener.onPremiumOptionSelected(1)
            }
        } else {
            // Any other badge, or a premium badge chosen by a premium user, is applied to the
            // sheet directly.
            view.setBadge(badge)
        }

    }

    override fun onRepeatingTypeSelected(type: Int) {
        if(view.listener != null) {
            val listener: ReminderDialogListener = view.listener as ReminderDialogListener
            val fragment: WeekFragment = listener.fragment
            val intent: Intent =
                Intent(fragment.requireContext(), RepeatingTasksActivity::class.java)
            // The chosen type travels under EXTRA_REPEATING_TYPE; with no sheet listener, nothing
            // opens.
            intent.putExtra("EXTRA_REPEATING_TYPE", type)
            fragment.startActivity(intent)
            fragment.overrideFadeTransition()
        }
    }

    /**
     * The sheet's add button: adds a blank task to the slot, unless a free user already has five
     * tasks there, in which case the premium dialog opens instead.
     */
    fun addEmptyTask() {
        try {
            val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
            val bundle = Bundle()
            bundle.putString("button_clicked_add_task_week", "")
            firebaseAnalytics?.logEvent("button_clicked_add_task_week", bundle)
        } catch (e: Exception) {
        }
        // context!! throws when context is null. The safe call on the listener means a missing
        // listener simply ends the click with no task added.
        if (!runBlocking { context!!.loadContextPremium() } && view.size >= 5) {
            (view.listener as ReminderDialogListener?)?.onPremiumOptionSelected(0)
            return
        }
        // Enable the slot, notify fragments, append a task at the merged date and time, then bump
        // size so the limit check stays in step.
        view.enabled = true
        view.notifyFragments()
        (context as AppCompatActivity).currentFocus?.clearFocus()
        val newTask = AppHelper.createNoteTimestamps(AppHelper.mergeTimeOfDay(view.date, view.time).timeInMillis)
        view.todoAdapter.tasks.add(newTask)
        view.todoAdapter.notifyItemInserted(view.todoAdapter.tasks.size - 1)
        view.size += 1
        view.updateEmptyState()
    }

    /**
     * group.first is never read; only the task list is copied in.
     */
    override fun onRepeatingTimeAdded(group: Pair<*, ArrayList<TaskModel>>, dialog: RepeatingDialogFragment?) {
        try {
            val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
            val bundle = Bundle()
            bundle.putString("action_repeating_time_added_week", "")
            firebaseAnalytics?.logEvent("action_repeating_time_added_week", bundle)
        } catch (e: Exception) {
        }
        val isPremium = runBlocking { context!!.loadContextPremium() }
        if (!isPremium && view.size >= 5) {
            if(view.listener != null) {
                val listener: ReminderDialogListener = view.listener as ReminderDialogListener
                listener.onPremiumOptionSelected(0)
            }
            return
        }

        // A free user is refused unless the whole batch keeps the slot below five. For example,
        // size 2 with a group of 4 gives 6 and opens the premium dialog. Nothing is ever added
        // partially.
        if (!isPremium && view.size + group.second.size >= 5) {
            if(view.listener != null) {
                val listener: ReminderDialogListener = view.listener as ReminderDialogListener
                listener.onPremiumOptionSelected(0)
            }
            return
        }
        // One timestamp serves the whole batch; only the index below varies between entries.
        val currentTimeMillis: Long = System.currentTimeMillis()
        view.enabled = true
        view.notifyFragments()

        var i = 0
        for (entry: TaskModel in group.second) {
            // i++ yields the old value, so entries receive 0, 1, 2 and so on.
            val incrementAndGet = i++

            val selectedDate: Long = view.date
            val selectedTime: Long = view.time
            val targetDate: Calendar = AppHelper.mergeTimeOfDay(selectedDate, selectedTime)

            (context as AppCompatActivity).currentFocus?.clearFocus()

            val newTask = AppHelper.createNoteTimestamps(targetDate.getTimeInMillis())
            // Keeps ids of tasks added in one batch distinct
            newTask.id = newTask.id?.let { targetDate.getTimeInMillis() + currentTimeMillis + incrementAndGet + it }

            // Only the checked state, text and badge come from the template entry; everything else
            // comes from createNoteTimestamps.
            newTask.checked = entry.checked
            newTask.setTask(entry.task)
            newTask.badgeId = entry.badgeId
            view.todoAdapter.tasks.add(newTask)
        }
        // One full refresh covers every appended row instead of one insert notice per item.
        view.todoAdapter.notifyDataSetChanged()

        if(dialog != null ) dialog.dismiss()
        // size grows by the group's count, so later limit checks see every added task.
        view.size += group.second.size

        view.updateEmptyState()
    }
}
