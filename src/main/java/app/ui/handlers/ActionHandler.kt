/*
 * Routes UI callbacks from many listener interfaces to one host: [target] is an activity,
 * fragment, adapter, dialog or view, and each method picks a branch by [kind], casts [target] to
 * the type that branch expects and drives that host's launchers, dialogs, adapters and view
 * models. The same kind number names different hosts in different methods, so an instance only
 * serves the callbacks whose branch matches its target; a mismatch throws ClassCastException. Some
 * branches build new ActionHandler instances with other kinds as PremiumDialogFragment callbacks.
 * The companion checks and creates the database tables, and the private extensions at the end
 * supply the member names the branches use.
 */
package app.ui.handlers

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.privenex.notesApp.R
import app.notes.ui2.AppHelper
import app.notes.ui2.CalendarDayAdapter as CalendarTasksAdapter
import app.notes.ui2.TimelineAdapter
import app.notes.ui2.TodoAdapter
import app.databinding.AbstractEditorBinding
import app.databinding.NoteItemBaseBinding
import app.ui.support.BaseActivity
import androidx.core.content.ContextCompat
import app.dialogs.BadgePickerDialog
import com.privenex.notesApp.dialogs.DialogActionListener
import app.dialogs.MoreOptionsBottomSheet
import app.dialogs.PremiumCallback
import app.dialogs.PremiumDialogFragment
import app.dialogs.RepeatingDialogFragment
import com.privenex.notesApp.extensions.showBadgeName
import app.notes.ui.CalendarFragment
import app.notes.ui.ReminderDialogListener as TimeSlotCallbacks
import app.notes.ui.WeekFragment as TimeSlotsFragment
import app.notes.ui.TimelineFragment
import app.notes.ui.TodoFragment
import app.notes.ui.TodoItemCallbacks
import com.privenex.notesApp.listeners.ActionHolder
import com.privenex.notesApp.listeners.ActionHost
import listeners.BadgeListener
import app.listeners.NoteChangeListener
import com.privenex.notesApp.listeners.PremiumListener
import com.privenex.notesApp.listeners.TaskActionListener
import app.actions.RepeatingAction as TaskListener
import listeners.CalendarEventListener as TasksCalendarListener
import app.spans.BadgeModel
import app.spans.NoteModel
import app.spans.TaskModel
import com.privenex.notesApp.room.NotesRoomDB_Impl
import com.privenex.notesApp.ui.activity.ArchiveActivity
import com.privenex.notesApp.ui.activity.BadgesActivity
import com.privenex.notesApp.ui.activity.CalendarActivity
import com.privenex.notesApp.ui.activity.CreateBadgeActivity
import com.privenex.notesApp.ui.activity.NoteEditorActivity
import com.privenex.notesApp.ui.activity.PagerCalendarActivity
import com.privenex.notesApp.ui.activity.PremiumScreenV3
import com.privenex.notesApp.ui.activity.RecycledActivity
import com.privenex.notesApp.ui.activity.RepeatingTasksActivity
import com.privenex.notesApp.ui.activity.TaskDetailsActivity
import com.privenex.notesApp.ui.custom.TasksCalendar
import com.privenex.notesApp.ui.custom.TimeSlotDetailsView
import com.privenex.notesApp.ui.fragment.NotesFragment
import app.badges.ArchiveMode
import app.badges.DateFormats
import app.badges.PendingAction
import app.tasks.TaskViewModel
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.Calendar

/**
 * Shared callback object: [kind] tells which host [target] is and how each callback is handled for it.
 */
class ActionHandler(@JvmField var target: Any, @JvmField var kind: Int) :
    app.listeners.NoteListener,
    app.dialogs.PermissionCallback,
    app.listeners.TimePickerListener,
    ActionHolder,
    TaskActionListener,
    PremiumCallback,
    PremiumListener,
    TaskListener,
    DialogActionListener,
    NoteChangeListener,
    ActionHost,
    BadgeListener,
    TasksCalendarListener {

    /**
     * Wraps the database object with kind 16, which no branch below names, so every when on such
     * an instance takes its else branch, and the kind == 1 and kind == 0 checks let the call
     * through to the casts that follow them.
     */
    constructor(db: NotesRoomDB_Impl) : this(db, 16)

    /**
     * Kinds 2 and above open TaskDetailsActivity for the task with both positions through a
     * launcher owned by the host fragment, so the result comes back to the callback that fragment
     * registered on that launcher; kinds 0 and 1 ignore the call. animateOpen runs only after the
     * launch has been requested.
     */
    override fun openTaskDetails(task: TaskModel, timePos: Int, taskPos: Int) {
        when (kind) {
            0, 1 -> {}
            2 -> {
                val fragment = target as CalendarFragment
                val intent = Intent(fragment.requireContext(), TaskDetailsActivity::class.java)
                // Intent extras are matched by these string keys, so the screen that reads them
                // must use the same names; the same three keys are written in the timeline branch
                // below.
                intent.putExtra("EXTRA_TASK_MODEL", task)
                intent.putExtra("EXTRA_TASK_POS", taskPos)
                intent.putExtra("EXTRA_TIME_POS", timePos)
                fragment.permissionLauncher.launch(intent)
                fragment.animateOpen()
            }
            else -> {
                val fragment = target as TimelineFragment
                val intent = Intent(fragment.requireContext(), TaskDetailsActivity::class.java)
                intent.putExtra("EXTRA_TASK_MODEL", task)
                intent.putExtra("EXTRA_TASK_POS", taskPos)
                intent.putExtra("EXTRA_TIME_POS", timePos)
                fragment.tasksLauncher.launch(intent)
                fragment.animateOpen()
            }
        }
    }

    /**
     * Kinds 0 and 1 only recompute their empty view. Kind 2 opens the database if needed, tells
     * the calendar strip that the day named by [flag] changed, reloads the tasks for the adapter's
     * current day and then redraws the list with [isSameTask], in that order. Other kinds rebuild
     * the whole timeline instead. onBadgeSelected passes an ISO date string as [flag] with false.
     */
    override fun refreshCalendar(flag: String, isSameTask: Boolean) {
        when (kind) {
            0 -> {
                (target as PagerCalendarActivity).updateEmptyState()
            }
            1 -> {
                (target as RepeatingTasksActivity).updateEmptyState()
            }
            2 -> {
                val fragment = target as CalendarFragment
                val context = fragment.requireContext()
                AppHelper.initializeAppData(context)
                fragment.binding.taskCalendar.notifyDateChanged(flag)
                fragment.loadTasksForDate(fragment.calendarTasksAdapter.calendar.timeInMillis)
                fragment.refreshTasksView(isSameTask)
            }
            else -> {
                val fragment = target as TimelineFragment
                val context = fragment.requireContext()
                AppHelper.initializeAppData(context)
                fragment.updateTimeline()
            }
        }
    }

    /**
     * Picks the set or removed message from [isSet] and, for kinds 2 and above, shows the snackbar
     * that AppHelper.showSnackbar returns on the fragment's root view by calling show() on it;
     * kinds 0 and 1 show nothing.
     */
    override fun showReminderToast(isSet: Boolean) {
        val msgId = if (isSet) R.string.reminder_set else R.string.reminder_removed
        when (kind) {
            0, 1 -> {}
            2 -> {
                val fragment = target as CalendarFragment
                val msg = fragment.getString(msgId)
                AppHelper.showSnackbar(fragment.binding.root, msg).show()
            }
            else -> {
                val fragment = target as TimelineFragment
                val msg = fragment.getString(msgId)
                AppHelper.showSnackbar(fragment.binding.root, msg).show()
            }
        }
    }

    /**
     * Smooth-scrolls the host's list to [position] and then refreshes that same host's list state.
     * addRepeatingTasks reaches this through the timeline adapter's listener after appending to an
     * existing group, so on that path the timeline is also rebuilt.
     */
    override fun scrollToPosition(position: Int) {
        when (kind) {
            0 -> {
                val activity = target as PagerCalendarActivity
                activity.binding.recTasks.smoothScrollToPosition(position)
                activity.updateEmptyState()
            }
            1 -> {
                val activity = target as RepeatingTasksActivity
                activity.binding.list.smoothScrollToPosition(position)
                activity.updateEmptyState()
            }
            2 -> {
                val fragment = target as CalendarFragment
                fragment.binding.recTasks.smoothScrollToPosition(position)
                fragment.refreshTasksView()
            }
            else -> {
                val fragment = target as TimelineFragment
                fragment.binding.recTasks.smoothScrollToPosition(position)
                fragment.updateTimeline()
            }
        }
    }

    /**
     * Only kind 1, RecycledActivity, reacts; both footer images share one visibility, and GONE
     * rather than INVISIBLE also frees their layout space, so the footer reflows when they hide.
     */
    override fun setRecycledVisible(visible: Boolean) {
        when (kind) {
            1 -> {
                val activity = target as RecycledActivity
                val visibility = if (visible) View.VISIBLE else View.GONE
                activity.binding.footer.imageSecond.visibility = visibility
                activity.binding.footer.imageThird.visibility = visibility
            }
            else -> {}
        }
    }

    /**
     * For kind 1 a new BadgePickerDialog is built for [position] and kept on the view before it is
     * shown; the task argument is not read. The view's context must be an AppCompatActivity, since
     * the dialog goes into that activity's fragment manager; any other context throws
     * ClassCastException at the cast.
     */
    override fun showTimeSlotDialog(task: TaskModel, position: Int) {
        when (kind) {
            1 -> {
                val view = target as TimeSlotDetailsView
                val dialog = BadgePickerDialog(position, null)
                view.badgeDialog = dialog
                // badgeAction on the view builds a new TimeSlotDetailsListener on each read, so
                // the dialog gets its own listener instance tied to this view.
                dialog.badgeAction = view.badgeAction
                val badgeDialog = view.badgeDialog
                if (badgeDialog != null) {
                    val context = view.context
                    badgeDialog.show(
                        (context as AppCompatActivity).supportFragmentManager,
                        if (view.badgeDialog != null) BadgePickerDialog::class.java.name else null
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Kind 1 ignores the call; for other kinds the target must be a TasksCalendar, and the call is
     * passed on to its calendarAction, or dropped when none is set. onDateTimeChanged,
     * onCalendarItemClick and onCalendarDateChanged below relay the same way.
     */
    override fun onCalendarRefresh() {
        if (kind == 1) return
        val listener = (target as TasksCalendar).calendarAction
        if (listener != null) {
            listener.onCalendarRefresh()
        }
    }

    /**
     * Relays the time string, the calendar (which may be null) and the position unchanged.
     */
    override fun onDateTimeChanged(time: String, calendar: Calendar?, position: Int) {
        if (kind == 1) return
        val listener = (target as TasksCalendar).calendarAction
        listener?.onDateTimeChanged(time, calendar, position)
    }

    /**
     * Relays the click's year, date and time in milliseconds unchanged; with no listener set the
     * click has no effect.
     */
    override fun onCalendarItemClick(year: Int, date: Int, timeInMillis: Long) {
        if (kind == 1) return
        val calendar = target as TasksCalendar
        val listener = calendar.calendarAction
        if (listener != null) {
            listener.onCalendarItemClick(
                year,
                date,
                timeInMillis,
            )
        }
    }

    /**
     * Kinds 0 and 1 return at once; all others treat the target as NotesFragment. An analytics
     * event is logged first, then TaskDetailsActivity opens through the fragment's
     * noteEditorLauncher, the same launcher openNoteEditor uses, with EXTRA_FROM_UPCOMING set to
     * true to mark this path in the intent.
     */
    override fun openTaskFromUpcoming(task: TaskModel, pos: Int) {
        if (kind == 1 || kind == 0) return
        val fragment = target as NotesFragment
        val context = fragment.requireContext()
        // Analytics failures are caught and ignored, so a failing getInstance or logEvent does not
        // stop the screen from opening below.
        try {
            val analytics = FirebaseAnalytics.getInstance(context)
            val bundle = Bundle()
            bundle.putString("action_open_task_from_upcoming", "")
            analytics.logEvent("action_open_task_from_upcoming", bundle)
        } catch (e: Exception) {
        }

        val intent = Intent(fragment.requireContext(), TaskDetailsActivity::class.java)
        intent.putExtra("EXTRA_TASK_MODEL", task)
        intent.putExtra("EXTRA_TASK_POS", pos)
        intent.putExtra("EXTRA_FROM_UPCOMING", true)
        fragment.noteEditorLauncher.launch(intent)
        fragment.animateOpen()
    }

    /**
     * Each kind names a host and the launcher on it that opens PremiumScreenV3, so the result is
     * delivered to that launcher's callback; any other kind is taken as TimeSlotsFragment. The
     * handlers this class builds as PremiumDialogFragment callbacks use kind 0 with
     * BadgesActivity, 1 with CalendarActivity, 3 with NoteEditorActivity and 4 with
     * RepeatingTasksActivity, matching the hosts here, so a new host needs the same kind in both
     * places.
     */
    override fun openPremiumScreen() {
        when (kind) {
            0 -> {
                val activity = target as BadgesActivity
                val intent = Intent(activity, PremiumScreenV3::class.java)
                activity.resultLauncher.launch(intent)
                activity.animateOpen()
            }
            1 -> {
                val activity = target as CalendarActivity
                val intent = Intent(activity, PremiumScreenV3::class.java)
                activity.resultLauncher.launch(intent)
                activity.animateOpen()
            }
            2 -> {
                val activity = target as CreateBadgeActivity
                val intent = Intent(activity, PremiumScreenV3::class.java)
                activity.pickerLauncher.launch(intent)
                activity.animateOpen()
            }
            3 -> {
                val activity = target as NoteEditorActivity
                val intent = Intent(activity, PremiumScreenV3::class.java)
                activity.fileLauncher.launch(intent)
                activity.animateOpen()
            }
            4 -> {
                val activity = target as RepeatingTasksActivity
                val intent = Intent(activity, PremiumScreenV3::class.java)
                activity.intentLauncher.launch(intent)
                activity.animateOpen()
            }
            5 -> {
                val fragment = target as CalendarFragment
                val intent = Intent(fragment.requireContext(), PremiumScreenV3::class.java)
                fragment.launcher.launch(intent)
                fragment.animateOpen()
            }
            6 -> {
                val fragment = target as TimelineFragment
                val intent = Intent(fragment.requireContext(), PremiumScreenV3::class.java)
                fragment.galleryLauncher.launch(intent)
                fragment.animateOpen()
            }
            else -> {
                val fragment = target as TimeSlotsFragment
                val intent = Intent(fragment.requireContext(), PremiumScreenV3::class.java)
                fragment.activityLauncher.launch(intent)
                fragment.animateOpen()
            }
        }
    }

    /**
     * Every branch opens MoreOptionsBottomSheet for the note and position, with a different
     * integer argument per host, and stores the sheet on the host before showing it. Only the
     * RecycledActivity branch first checks that no sheet of its own is visible; the other two
     * replace the stored sheet and show a new one on each call.
     */
    override fun showRepeatDialog(position: Int, note: NoteModel) {
        when (kind) {
            0 -> {
                val activity = target as ArchiveActivity
                val sheet = MoreOptionsBottomSheet(note, 3, position)
                activity.bottomSheet = sheet
                sheet.setCallback(activity.itemAction)
                activity.bottomSheet?.show(
                    activity.supportFragmentManager,
                    MoreOptionsBottomSheet::class.java.name
                )
            }
            1 -> {
                val activity = target as RecycledActivity
                val current = activity.bottomSheet
                // A null stored sheet or one that is not visible lets a new one show; a visible
                // sheet makes the call do nothing.
                val shouldShow = current == null || !current.isVisible
                if (shouldShow) {
                    val sheet = MoreOptionsBottomSheet(note, 5, position)
                    activity.bottomSheet = sheet
                    sheet.setCallback(activity.deleteAction)
                    activity.bottomSheet?.show(
                        activity.supportFragmentManager,
                        MoreOptionsBottomSheet::class.java.name
                    )
                }
            }
            else -> {
                val fragment = target as NotesFragment
                val sheet = MoreOptionsBottomSheet(note, 2, position)
                fragment.preferences = sheet
                sheet.setCallback(fragment.onNoteSelected)
                // The fragment shows its sheet through childFragmentManager, so the sheet belongs
                // to the fragment rather than to the activity like the two branches above.
                fragment.preferences?.show(
                    fragment.childFragmentManager,
                    MoreOptionsBottomSheet::class.java.name
                )
            }
        }
    }

    /**
     * Kind 0 starts the delete in the view model's scope and refreshes the list state right after
     * launching it, without waiting; a task with a null id is skipped by the deleteTask extension.
     * Kind 1 marks the time slot sheet changed, redraws it, lowers its size by one, deletes the
     * task's reminder when both the id and the listener exist, and then calls notifyFragments.
     */
    override fun onTaskChanged(task: TaskModel) {
        when (kind) {
            0 -> {
                val activity = target as NoteEditorActivity
                val viewModel = activity.notesViewModel
                viewModel.viewModelScope.launch { viewModel.deleteTask(task) }
                activity.updateTasks()
            }
            1 -> {
                val view = target as TimeSlotDetailsView
                view.toggleComplete = true
                view.render()
                view.size--
                val taskId = task.id
                if (taskId != null) {
                    // The listener must be a ReminderDialogListener, imported here as
                    // TimeSlotCallbacks; any other type throws ClassCastException at the cast
                    // below.
                    val listener = view.listener
                    if (listener != null) {
                        (listener as TimeSlotCallbacks).fragment.eventViewModel.deleteReminder(taskId)
                    }
                }
                view.notifyTasksChanged()
            }
            else -> {}
        }
    }

    /**
     * Kind 0 opens RepeatingTasksActivity without [repeatType]; kinds 2 and above pass it as
     * EXTRA_REPEATING_TYPE. startActivity is used rather than a launcher, so no result comes back
     * to the host. Kind 1 does nothing.
     */
    override fun openRepeatingTasks(repeatType: Int) {
        when (kind) {
            0 -> {
                val activity = target as CalendarActivity
                activity.startActivity(Intent(activity, RepeatingTasksActivity::class.java))
                activity.animateOpen()
            }
            1 -> {}
            2 -> {
                val fragment = target as CalendarFragment
                val context = fragment.requireContext()
                val intent = Intent(context, RepeatingTasksActivity::class.java)
                intent.putExtra("EXTRA_REPEATING_TYPE", repeatType)
                fragment.startActivity(intent)
                fragment.animateOpen()
            }
            else -> {
                val fragment = target as TimelineFragment
                val context = fragment.requireContext()
                val intent = Intent(context, RepeatingTasksActivity::class.java)
                intent.putExtra("EXTRA_REPEATING_TYPE", repeatType)
                fragment.startActivity(intent)
                fragment.animateOpen()
            }
        }
    }

    /**
     * These two do nothing; the calls applyBadgeFilter and onBadgeSelected make to the calendar's
     * listener have no effect when that listener is an ActionHandler.
     */
    override fun onTaskSelected(task: TaskModel, position: Int) {}

    override fun onIndexSelected(showEmpty: Int) {}

    /**
     * Kind 1 saves the changed task through the listener's fragment view model, then redraws the
     * sheet; without a listener the redraw still runs but nothing is saved. [adjust] is not read.
     */
    override fun onTaskCompleted(model: TaskModel, adjust: Boolean) {
        when (kind) {
            1 -> {
                val view = target as TimeSlotDetailsView
                val listener = view.listener
                if (listener != null) {
                    (listener as TimeSlotCallbacks).fragment.eventViewModel.updateTask(model)
                }
                view.render()
            }
            else -> {}
        }
    }

    override fun onCalendarDateChanged(calendar: Calendar) {
        if (kind == 1) return
        val listener = (target as TasksCalendar).calendarAction
        listener?.onCalendarDateChanged(calendar)
    }

    /**
     * Kind 0 refreshes the editor's list state, then asks TransitionManager to animate the list:
     * beginDelayedTransition records the children's current bounds and animates them to where the
     * next layout pass puts them. Kind 1 repeats the sheet refresh of onTaskChanged without the
     * deletion or the size change.
     */
    override fun animateTaskChange(model: TaskModel) {
        when (kind) {
            0 -> {
                val activity = target as NoteEditorActivity
                activity.updateTasks()
                val binding = activity.binding
                val bounds = ChangeBounds()
                TransitionManager.beginDelayedTransition(binding.list, bounds)
            }
            1 -> {
                val view = target as TimeSlotDetailsView
                view.toggleComplete = true
                view.render()
                view.notifyTasksChanged()
            }
            else -> {}
        }
    }

    /**
     * The host's empty indicator is shown exactly when [list] is empty: no notes gives VISIBLE,
     * one note gives GONE. RecycledActivity uses its header view as that indicator, and
     * NotesFragment decides for itself from the list.
     */
    override fun updateEmptyState(list: ArrayList<NoteModel>) {
        when (kind) {
            0 -> {
                (target as ArchiveActivity).binding.emptyState.root.visibility =
                    if (list.isEmpty()) View.VISIBLE else View.GONE
            }
            1 -> {
                (target as RecycledActivity).binding.header.root.visibility =
                    if (list.isEmpty()) View.VISIBLE else View.GONE
            }
            else -> {
                (target as NotesFragment).updateEmptyView(list)
            }
        }
    }

    /**
     * Adds the tasks of [entry], whose first value is the time key and second the task list, to
     * the host's day. Each host first looks for a group with the same key: if one exists the tasks
     * join it, otherwise the entry becomes a new group. A user without premium is stopped by the
     * premium dialog once incoming plus existing tasks reach 5, and nothing is added. Tasks are
     * stamped in place before they go to the adapter and to insertTasks, so both receive the same
     * objects.
     */
    override fun addRepeatingTasks(entry: Pair<String, ArrayList<TaskModel>>, dialog: RepeatingDialogFragment?) {
        val taskList = entry.second
        val time = entry.first
        when (kind) {
            0 -> {
                // CalendarActivity counts only the matching group's tasks, and only when that
                // group exists: 2 incoming plus 3 in the group gives 5 and opens the premium
                // dialog, 1 plus 3 gives 4 and proceeds. A new time group is added without this
                // check.
                val activity = target as CalendarActivity
                val currentTime = System.currentTimeMillis()
                val adapter = activity.adapter
                if (adapter != null) {
                    val groups = adapter.items
                    if (groups != null) {
                        val group = groups.firstOrNull { time == it.first }
                        if (group != null) {
                            val index = groups.indexOf(group)
                            // runBlocking holds the calling thread until the suspending premium
                            // check returns, so the limit decision is made before anything is
                            // changed.
                            if (!runBlocking { activity.isPremium() }) {
                                val size = group.second.size
                                if (taskList.size + size >= 5) {
                                    dialog?.dismiss()
                                    val premiumDialog = PremiumDialogFragment(0)
                                    activity.headerAdapter = premiumDialog
                                    // Kind 1 makes the dialog's callbacks reach
                                    // openPremiumScreen's CalendarActivity branch.
                                    premiumDialog.callback = ActionHandler(activity, 1)
                                    premiumDialog.show(
                                        activity.supportFragmentManager,
                                        if (activity.headerAdapter != null) PremiumDialogFragment::class.java.name else null
                                    )
                                    return
                                }
                            }
                            // mapIndexed is used only for its side effects; its result list is
                            // dropped and each task object is changed in place, including taskType
                            // 3 and created and modified times set to the chosen day.
                            taskList.mapIndexed { i, task ->
                                val id = task.id
                                // This derives the new id from the calendar time plus the current
                                // time, the list index and the incoming id, so copies of the same
                                // template tasks get distinct ids, also when the same time is added
                                // to the same date again. A null id stays null.
                                task.id = if (id != null) activity.calendar.timeInMillis + currentTime + i + id else null
                                task.stringTime = time
                                task.stringDate = DateFormats.isoDate.format(activity.calendar.timeInMillis)
                                task.stringFullDate = DateFormats.dateTime12.format(activity.calendar.timeInMillis)
                                task.taskType = 3
                                task.createdDate = activity.calendar.timeInMillis
                                task.modifiedDate = activity.calendar.timeInMillis
                            }
                            // The group at index is expanded, the tasks are appended to it, and
                            // the list then scrolls to that group.
                            activity.adapter?.expand(index)
                            activity.adapter?.addTasks(index, taskList)
                            activity.binding.recTasks.smoothScrollToPosition(index)
                        } else {
                            // Same stamping as the existing-group path; taskList is the very list
                            // inside [entry], so addGroup below receives the stamped tasks.
                            taskList.mapIndexed { i, task ->
                                val id = task.id
                                task.id = if (id != null) activity.calendar.timeInMillis + currentTime + i + id else null
                                task.stringTime = time
                                task.stringDate = DateFormats.isoDate.format(activity.calendar.timeInMillis)
                                task.stringFullDate = DateFormats.dateTime12.format(activity.calendar.timeInMillis)
                                task.taskType = 3
                                task.createdDate = activity.calendar.timeInMillis
                                task.modifiedDate = activity.calendar.timeInMillis
                            }
                            activity.adapter?.addGroup(entry)
                        }
                        // Both paths persist the same stamped objects; a task whose id was null is
                        // inserted with a null id.
                        activity.viewModel.insertTasks(taskList)
                    }
                }
                // Reached after a successful add and also when the adapter or its items are null,
                // so the dialog closes in every case that does not return early.
                dialog?.dismiss()
            }
            // Here the target is the repeating dialog itself: it forwards to its own
            // repeatingAction and passes itself as the dialog so that handler can dismiss it; with
            // no repeatingAction the tasks are dropped.
            1 -> {
                val repeatingDialog = target as RepeatingDialogFragment
                repeatingDialog.repeatingAction?.addRepeatingTasks(entry, repeatingDialog)
            }
            // CalendarFragment logs the event, then applies the limit on both paths against
            // calendarTasksAdapter.taskCount(), the adapter's count rather than one group's; a
            // null count is taken as 0.
            2 -> {
                val fragment = target as CalendarFragment
                val context = fragment.requireContext()
                try {
                    val analytics = FirebaseAnalytics.getInstance(context)
                    val bundle = Bundle()
                    bundle.putString("action_repeating_time_added_calendar", "")
                    analytics.logEvent("action_repeating_time_added_calendar", bundle)
                } catch (e: Exception) {
                }

                val currentTime = System.currentTimeMillis()
                val groups = fragment.calendarTasksAdapter.items
                if (groups != null) {
                    val group = groups.firstOrNull { time == it.first }
                    if (group != null) {
                        val index = groups.indexOf(group)
                        if (!runBlocking { fragment.isPremium() }) {
                            val taskCount = fragment.calendarTasksAdapter.taskCount() ?: 0
                            if (taskList.size + taskCount >= 5) {
                                // Both limit checks close a given dialog and show the fragment's
                                // premium dialog, then return; without a dialog only the premium
                                // dialog shows.
                                if (dialog != null) {
                                    dialog.dismiss()
                                    fragment.showPremiumDialog(0)
                                    return
                                }
                                fragment.showPremiumDialog(0)
                                return
                            }
                        }
                        taskList.mapIndexed { i, task ->
                            val id = task.id
                            // With the adapter day at 1,000 ms, currentTime at 5,000, an incoming
                            // id of 7 and list index 2, the new id is 1,000 + 5,000 + 2 + 7 =
                            // 6,009; a second task with id 7 at index 3 gets 6,010.
                            task.id = if (id != null) {
                                fragment.calendarTasksAdapter.calendar.timeInMillis + currentTime + i + id
                            } else {
                                null
                            }
                            task.stringTime = time
                            task.stringDate =
                                DateFormats.isoDate.format(fragment.calendarTasksAdapter.calendar.timeInMillis)
                            task.stringFullDate =
                                DateFormats.dateTime12.format(fragment.calendarTasksAdapter.calendar.timeInMillis)
                            task.taskType = 3
                            task.createdDate = fragment.calendarTasksAdapter.calendar.timeInMillis
                            task.modifiedDate = fragment.calendarTasksAdapter.calendar.timeInMillis
                        }
                        // This adapter expands and adds through its own methods, then the list
                        // scrolls to the group.
                        fragment.calendarTasksAdapter.expand(index)
                        fragment.calendarTasksAdapter.addTasks(index, taskList)
                        fragment.binding.recTasks.smoothScrollToPosition(index)
                    } else {
                        if (!runBlocking { fragment.isPremium() }) {
                            val taskCount = fragment.calendarTasksAdapter.taskCount() ?: 0
                            if (taskList.size + taskCount >= 5) {
                                if (dialog != null) {
                                    dialog.dismiss()
                                    fragment.showPremiumDialog(0)
                                    return
                                }
                                fragment.showPremiumDialog(0)
                                return
                            }
                        }
                        taskList.mapIndexed { i, task ->
                            val id = task.id
                            task.id = if (id != null) {
                                fragment.calendarTasksAdapter.calendar.timeInMillis + currentTime + i + id
                            } else {
                                null
                            }
                            task.stringTime = time
                            task.stringDate =
                                DateFormats.isoDate.format(fragment.calendarTasksAdapter.calendar.timeInMillis)
                            task.stringFullDate =
                                DateFormats.dateTime12.format(fragment.calendarTasksAdapter.calendar.timeInMillis)
                            task.taskType = 3
                            task.createdDate = fragment.calendarTasksAdapter.calendar.timeInMillis
                            task.modifiedDate = fragment.calendarTasksAdapter.calendar.timeInMillis
                        }
                        fragment.calendarTasksAdapter.addGroup(entry)
                    }
                    // After the insert the day's tasks are reloaded for the adapter's current
                    // date, on either path.
                    fragment.viewModel.insertTasks(taskList)
                    fragment.loadTasksForDate(fragment.calendarTasksAdapter.calendar.timeInMillis)
                }
                dialog?.dismiss()
            }
            else -> {
                // TimelineFragment applies the same limit against the timeline adapter's count,
                // but stamps tasks only while TimelineFragment.selectedDate is set; when it is
                // null the tasks keep their original ids, times and dates and are still added and
                // inserted.
                val fragment = target as TimelineFragment
                val context = fragment.requireContext()
                try {
                    val analytics = FirebaseAnalytics.getInstance(context)
                    val bundle = Bundle()
                    bundle.putString("action_repeating_time_added_timeline", "")
                    analytics.logEvent("action_repeating_time_added_timeline", bundle)
                } catch (e: Exception) {
                }

                val currentTime = System.currentTimeMillis()
                val adapter = fragment.timelineAdapter
                if (adapter != null) {
                    val groups = adapter.items
                    if (groups != null) {
                        val group = groups.firstOrNull { time == it.first }
                        if (group != null) {
                            val index = groups.indexOf(group)
                            if (!runBlocking { fragment.isPremium() }) {
                                val taskCount = fragment.timelineAdapter?.taskCount() ?: 0
                                if (taskList.size + taskCount >= 5) {
                                    if (dialog != null) {
                                        dialog.dismiss()
                                        fragment.showPremiumDialog(0)
                                        return
                                    }
                                    fragment.showPremiumDialog(0)
                                    return
                                }
                            }
                            taskList.mapIndexed { i, task ->
                                TimelineFragment.selectedDate?.let { selectedDate ->
                                    val id = task.id
                                    task.id = if (id != null) {
                                        selectedDate.timeInMillis + currentTime + i + id
                                    } else {
                                        null
                                    }
                                    task.stringTime = time
                                    task.stringDate = DateFormats.isoDate.format(selectedDate.timeInMillis)
                                    task.stringFullDate = DateFormats.dateTime12.format(selectedDate.timeInMillis)
                                    task.taskType = 3
                                    task.createdDate = selectedDate.timeInMillis
                                    task.modifiedDate = selectedDate.timeInMillis
                                }
                            }
                            // For an existing group the adapter highlights that row through
                            // expandedPosition, appends the tasks straight into the group's own
                            // list and redraws the row, instead of calling an add method.
                            val expandAdapter = fragment.timelineAdapter
                            if (expandAdapter != null) {
                                expandAdapter.expandedPosition = index
                                expandAdapter.notifyItemChanged(index)
                            }
                            val addAdapter = fragment.timelineAdapter
                            if (addAdapter != null) {
                                val modelList = taskList
                                addAdapter.items!![index].second.addAll(modelList)
                                addAdapter.notifyItemChanged(index)
                                // The adapter's listener must be an ActionHandler, else the cast
                                // throws ClassCastException; its scrollToPosition scrolls and
                                // rebuilds the timeline, and the fragment's list then scrolls to
                                // the same index again.
                                val listener = addAdapter.listener
                                if (listener != null) {
                                    (listener as ActionHandler).scrollToPosition(index)
                                }
                            }
                            fragment.binding.recTasks.smoothScrollToPosition(index)
                        } else {
                            if (!runBlocking { fragment.isPremium() }) {
                                val taskCount = fragment.timelineAdapter?.taskCount() ?: 0
                                if (taskList.size + taskCount >= 5) {
                                    if (dialog != null) {
                                        dialog.dismiss()
                                        fragment.showPremiumDialog(0)
                                        return
                                    }
                                    fragment.showPremiumDialog(0)
                                    return
                                }
                            }
                            taskList.mapIndexed { i, task ->
                                TimelineFragment.selectedDate?.let { selectedDate ->
                                    val id = task.id
                                    task.id = if (id != null) {
                                        selectedDate.timeInMillis + currentTime + i + id
                                    } else {
                                        null
                                    }
                                    task.stringTime = time
                                    task.stringDate = DateFormats.isoDate.format(selectedDate.timeInMillis)
                                    task.stringFullDate = DateFormats.dateTime12.format(selectedDate.timeInMillis)
                                    task.taskType = 3
                                    task.createdDate = selectedDate.timeInMillis
                                    task.modifiedDate = selectedDate.timeInMillis
                                }
                            }
                            fragment.timelineAdapter?.addGroup(entry)
                        }
                        // This is TimelineFragment's own getViewModel, not the one this class
                        // defines.
                        fragment.getViewModel().insertTasks(taskList)
                    }
                }
                // Also reached when the adapter or its groups are null.
                dialog?.dismiss()
            }
        }
    }

    /**
     * Kind 0 opens the archived note in the editor through ArchiveActivity's second launcher. Kind
     * 1 shows the options sheet rather than the editor. Other kinds record the position and an
     * UPDATE action in PendingAction before launching, so that shared state is already set when
     * the editor's result reaches NotesFragment's launcher.
     */
    override fun openNoteEditor(pos: Int, note: NoteModel) {
        when (kind) {
            0 -> {
                val activity = target as ArchiveActivity
                val intent = Intent(activity, NoteEditorActivity::class.java)
                intent.putExtra("EXTRA_NOTE_MODEL", note)
                activity.secondResultLauncher.launch(intent)
                activity.animateOpen()
            }
            1 -> showRepeatDialog(pos, note)
            else -> {
                PendingAction.selectedId = pos
                PendingAction.action = ArchiveMode.UPDATE
                val fragment = target as NotesFragment
                val intent = Intent(fragment.requireContext(), NoteEditorActivity::class.java)
                intent.putExtra("EXTRA_NOTE_MODEL", note)
                fragment.noteEditorLauncher.launch(intent)
                fragment.animateOpen()
            }
        }
    }

    /**
     * Kind 0 shows nothing. Kind 1 logs an open event, shows a PremiumDialogFragment for [feature]
     * in RepeatingTasksActivity and then logs a per-feature shown event. Kinds 2 and above log an
     * open event and leave the dialog to the fragment's own showPremiumDialog.
     */
    override fun showPremiumDialog(feature: Int) {
        when (kind) {
            0 -> {}
            1 -> {
                val activity = target as RepeatingTasksActivity
                try {
                    val analytics = FirebaseAnalytics.getInstance(activity)
                    val bundle = Bundle()
                    bundle.putString("dialog_opened_repeating_premium", "")
                    analytics.logEvent("dialog_opened_repeating_premium", bundle)
                } catch (e: Exception) {
                }

                val premiumDialog = PremiumDialogFragment(feature)
                activity.taskPickerDialog = premiumDialog
                // Kind 4 makes the dialog's callbacks reach openPremiumScreen's
                // RepeatingTasksActivity branch.
                premiumDialog.callback = ActionHandler(activity, 4)
                premiumDialog.show(
                    activity.supportFragmentManager,
                    if (activity.taskPickerDialog != null) PremiumDialogFragment::class.java.name else null
                )

                runCatching {
                    // Features 0 and 1 have event names; for any other value the return leaves
                    // showPremiumDialog itself, since runCatching is inline, and nothing follows,
                    // so it only skips the logging.
                    val eventName = when (feature) {
                        0 -> "premium_dialog_shown_repeating_tasks"
                        1 -> "premium_dialog_shown_repeating_badge"
                        else -> return
                    }
                    try {
                        val analytics = FirebaseAnalytics.getInstance(activity)
                        val bundle = Bundle()
                        bundle.putString(eventName, "")
                        analytics.logEvent(eventName, bundle)
                    } catch (e: Exception) {
                    }
                }
            }
            2 -> {
                val fragment = target as CalendarFragment
                val context = fragment.requireContext()
                try {
                    val analytics = FirebaseAnalytics.getInstance(context)
                    val bundle = Bundle()
                    bundle.putString("dialog_opened_calendar_premium", "")
                    analytics.logEvent("dialog_opened_calendar_premium", bundle)
                } catch (e: Exception) {
                }
                fragment.showPremiumDialog(feature)
            }
            else -> {
                val fragment = target as TimelineFragment
                val context = fragment.requireContext()
                try {
                    val analytics = FirebaseAnalytics.getInstance(context)
                    val bundle = Bundle()
                    bundle.putString("dialog_opened_timeline_premium", "")
                    analytics.logEvent("dialog_opened_timeline_premium", bundle)
                } catch (e: Exception) {
                }
                fragment.showPremiumDialog(feature)
            }
        }
    }

    /**
     * Kind 0 slides the calendar only when its top margin must change: showing with a margin
     * already non-zero returns, hiding with a margin already zero returns. Example: show true with
     * margin 0 runs the slide, show false with margin 0 returns. Layout params that are not
     * MarginLayoutParams count as margin 0. Kind 2 leaves the animation to the fragment; other
     * kinds do nothing.
     */
    override fun updateCalendarMargin(show: Boolean) {
        when (kind) {
            0 -> {
                val activity = target as PagerCalendarActivity
                if (show) {
                    val layoutParams = activity.binding.taskCalendar.layoutParams
                    val marginParams = layoutParams as? ViewGroup.MarginLayoutParams
                    if ((marginParams?.topMargin ?: 0) != 0) {
                        return
                    }
                }
                if (!show) {
                    val layoutParams = activity.binding.taskCalendar.layoutParams
                    val marginParams = layoutParams as? ViewGroup.MarginLayoutParams
                    if ((marginParams?.topMargin ?: 0) == 0) {
                        return
                    }
                }
                // runOnUiThread runs the runnable at once when called on the UI thread and posts
                // it to that thread otherwise.
                activity.runOnUiThread(CalendarSlideRunnable(activity, 0, show))
            }
            2 -> {
                (target as CalendarFragment).animateCalendarVisibility(show)
            }
            else -> {}
        }
    }

    /**
     * Only kind 0, NoteEditorActivity, saves. Editing ends before the change check; a null editor
     * adapter counts as unchanged, so nothing is written, and clearing the flag in saveTasks makes
     * a second call with no new edits write nothing.
     */
    override fun onSaveAction() {
        if (kind == 0) {
            val activity = target as NoteEditorActivity
            activity.setEditing(false)
            if (activity.isModified()) {
                activity.saveNote()
                activity.saveTasks()
                activity.finishSaving()
            }
        }
    }

    override fun onTaskChangeTriggered() {}

    /** The permission dialog's button (CallbackDispatcher 13): the target asks for the permission again. */
    override fun requestPermission() {
        (target as app.dialogs.PermissionCallback).requestPermission()
    }

    /**
     * Each kind names the host that owns the picker. Kinds 0, 1 and the last branch open
     * CreateBadgeActivity for a badge with id -900, and kind 3 shows the title bar and runs a
     * delayed action for it; a badge with isPremium 1 picked by a user without premium leads to
     * the premium dialog; other badges are applied to the note or the task at the picker's
     * position.
     */
    override fun onBadgeSelected(badgeModel: BadgeModel) {
        when (kind) {
            0 -> {
                // The -900 check comes before the premium test, so in this branch that badge is
                // never stopped by it.
                if (badgeModel.id == -900) {
                    val adapter = target as CalendarTasksAdapter
                    val badgeDialog = adapter.badgeDialog
                    if (badgeDialog != null) {
                        badgeDialog.dismiss()
                        adapter.badgeDialog = null
                    }
                    val activity = adapter.activity
                    activity.startActivity(Intent(activity, CreateBadgeActivity::class.java))
                    (activity as BaseActivity).animateOpen()
                } else {
                    // For a premium badge, applyBadge runs before the premium check; a user
                    // without premium then gets the picker closed and the premium dialog through
                    // the adapter's listener, which must be an ActionHandler, and the method
                    // returns before the final applyBadge.
                    if (badgeModel.isPremium == 1) {
                        val adapter = target as CalendarTasksAdapter
                        adapter.applyBadge(badgeModel)
                        if (!runBlocking { adapter.isPremium() }) {
                            val badgeDialog = adapter.badgeDialog
                            if (badgeDialog != null) {
                                badgeDialog.dismiss()
                                adapter.badgeDialog = null
                            }
                            val listener = adapter.listener
                            if (listener != null) {
                                (listener as ActionHandler).showPremiumDialog(1)
                            }
                            return
                        }
                    }
                    (target as CalendarTasksAdapter).applyBadge(badgeModel)
                }
            }
            // TimelineAdapter has the same -900 and premium handling as kind 0, except that the
            // badge is not applied before the check.
            1 -> {
                if (badgeModel.id == -900) {
                    val adapter = target as TimelineAdapter
                    val badgeDialog = adapter.badgeDialog
                    if (badgeDialog != null) {
                        badgeDialog.dismiss()
                        adapter.badgeDialog = null
                    }
                    val activity = adapter.activity
                    activity.startActivity(Intent(activity, CreateBadgeActivity::class.java))
                    (activity as BaseActivity).animateOpen()
                } else {
                    if (badgeModel.isPremium == 1) {
                        val adapter = target as TimelineAdapter
                        if (!runBlocking { adapter.isPremium() }) {
                            val badgeDialog = adapter.badgeDialog
                            if (badgeDialog != null) {
                                badgeDialog.dismiss()
                                adapter.badgeDialog = null
                            }
                            val listener = adapter.listener
                            if (listener != null) {
                                (listener as ActionHandler).showPremiumDialog(1)
                            }
                            return
                        }
                    }
                    // The picker's badgeStyle holds the task list adapter and badgeCount is used
                    // as the row index; both the picker and badgeStyle must be set, else nothing
                    // is applied. The listener refreshes the calendar for the adapter's day before
                    // the badge is written and saved, and a badgeCount beyond the list size throws
                    // IndexOutOfBoundsException.
                    val adapter = target as TimelineAdapter
                    val badgeDialog = adapter.badgeDialog
                    if (badgeDialog != null) {
                        val tasksAdapter = badgeDialog.badgeStyle
                        if (tasksAdapter != null) {
                            val listener = adapter.listener
                            if (listener != null) {
                                val date = DateFormats.isoDate.format(adapter.calendar.timeInMillis)
                                listener.refreshCalendar(date, false)
                            }
                            badgeDialog.dismiss()
                            val tasks = tasksAdapter.tasks
                            val position = badgeDialog.badgeCount
                            tasks[position].badgeId = badgeModel.id
                            tasksAdapter.notifyItemChanged(position)
                            val task = tasks[position]
                            adapter.viewModel.updateTask(task)
                            adapter.badgeDialog = null
                        }
                    }
                }
            }
            // BadgesActivity: a badge of type 1 opens CreateBadgeActivity with that badge through
            // the second launcher; other badges only show their name, plus the premium dialog when
            // the badge is premium and the user is not.
            2 -> {
                if (badgeModel.badgeType == 1) {
                    val activity = target as BadgesActivity
                    val intent = Intent(activity, CreateBadgeActivity::class.java)
                    intent.putExtra("EXTRA_BADGE_MODEL", badgeModel)
                    activity.secondResultLauncher.launch(intent)
                    activity.animateOpen()
                } else {
                    val activity = target as BadgesActivity
                    showBadgeName(activity, badgeModel.name)
                    if (badgeModel.isPremium == 1 && !runBlocking { activity.isPremium() }) {
                        val premiumDialog = PremiumDialogFragment(1)
                        // Kind 0 makes the dialog's callbacks reach openPremiumScreen's
                        // BadgesActivity branch.
                        premiumDialog.callback = ActionHandler(activity, 0)
                        premiumDialog.show(activity.supportFragmentManager, PremiumDialogFragment::class.java.name)
                        try {
                            val analytics = FirebaseAnalytics.getInstance(activity)
                            val bundle = Bundle()
                            bundle.putString("premium_dialog_shown_badge_page", "")
                            analytics.logEvent("premium_dialog_shown_badge_page", bundle)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            // NoteEditorActivity: for -900 the title bar is shown and NoteEditorDelayedAction runs
            // 300 ms later on the current thread's looper; Looper.myLooper()!! throws on a thread
            // without a looper.
            3 -> {
                if (badgeModel.id == -900) {
                    val activity = target as NoteEditorActivity
                    activity.toggleTitleBar(true)
                    val looper = Looper.myLooper()!!
                    Handler(looper).postDelayed(NoteEditorDelayedAction(activity, 1), 300L)
                } else {
                    val premium = badgeModel.isPremium
                    val icon = badgeModel.icon
                    if (premium == 1) {
                        val activity = target as NoteEditorActivity
                        if (runBlocking { activity.isPremium() }) {
                            activity.toggleTitleBar(true)
                            val note = activity.note
                            // The adapter is marked changed when there is no note or the note's
                            // badge differs, so picking the badge the note already has leaves the
                            // flag alone and onSaveAction will not save for it.
                            if (!(note != null && note.badgeId == badgeModel.id)) {
                                val editorAdapter = activity.editorAdapter
                                if (editorAdapter != null) {
                                    editorAdapter.hasChanges = true
                                }
                            }
                            if (note != null) {
                                note.badgeId = badgeModel.id
                            }
                            if (icon != null) {
                                activity.binding.badgeLayout.badgeIcon.setImageDrawable(
                                    ContextCompat.getDrawable(activity, icon)
                                )
                            }
                        } else {
                            val premiumDialog = PremiumDialogFragment(1)
                            activity.colorPickerDialog = premiumDialog
                            // Kind 3 makes this dialog's callbacks reach openPremiumScreen's
                            // NoteEditorActivity branch.
                            premiumDialog.callback = ActionHandler(activity, 3)
                            premiumDialog.show(activity.supportFragmentManager, PremiumDialogFragment::class.java.name)
                            runCatching {
                                try {
                                    val analytics = FirebaseAnalytics.getInstance(activity)
                                    val bundle = Bundle()
                                    bundle.putString("premium_dialog_shown_note_editor_badge", "")
                                    analytics.logEvent("premium_dialog_shown_note_editor_badge", bundle)
                                } catch (e: Exception) {
                                }
                            }
                        }
                    } else {
                        // Free badges get the same change marking; then type 0 shows the resource
                        // icon and hides the custom view, type 1 builds the custom view from the
                        // stored color and icon name, and any other type leaves both views as they
                        // were.
                        val activity = target as NoteEditorActivity
                        AppHelper.initializeAppData(activity)
                        activity.toggleTitleBar(true)
                        val note = activity.note
                        if (!(note != null && note.badgeId == badgeModel.id)) {
                            val editorAdapter = activity.editorAdapter
                            if (editorAdapter != null) {
                                editorAdapter.hasChanges = true
                            }
                        }
                        if (note != null) {
                            note.badgeId = badgeModel.id
                        }

                        when (badgeModel.badgeType) {
                            0 -> {
                                if (icon != null) {
                                    activity.binding.badgeLayout.badgeIcon.setImageDrawable(
                                        ContextCompat.getDrawable(activity, icon)
                                    )
                                }
                                activity.binding.badgeLayout.badgeIcon.visibility = View.VISIBLE
                                activity.binding.badgeLayout.customBadgeIcon.visibility = View.GONE
                            }
                            1 -> {
                                val color = badgeModel.color
                                val iconName = badgeModel.iconCustom
                                // getIdentifier returns 0 for a name with no drawable, getDrawable
                                // then throws Resources.NotFoundException, and the catch falls
                                // back to badge_work. Color.parseColor below is outside the try
                                // and throws IllegalArgumentException for a color string it cannot
                                // parse.
                                val drawable: Drawable? = try {
                                    ContextCompat.getDrawable(
                                        activity,
                                        activity.resources.getIdentifier(iconName, "drawable", activity.packageName)
                                    )
                                } catch (e: Exception) {
                                    ContextCompat.getDrawable(activity, R.drawable.badge_work)
                                }
                                activity.binding.badgeLayout.customBadgeIcon.setBackgroundColor(Color.parseColor(color))
                                activity.binding.badgeLayout.customBadgeIcon.setImageDrawable(drawable)
                                activity.binding.badgeLayout.badgeIcon.visibility = View.GONE
                                activity.binding.badgeLayout.customBadgeIcon.visibility = View.VISIBLE
                            }
                            else -> {}
                        }
                    }
                }
            }
            // CalendarFragment's calendar: after logging, a badge other than the highlighted one
            // is applied by applyBadgeFilter on the main dispatcher, which highlights it and then
            // makes the three listener calls; picking the highlighted badge again makes only those
            // calls, leaving the highlight as it is.
            4 -> {
                val badgeId = badgeModel.id
                val calendar = (target as CalendarFragment).binding.taskCalendar
                val context = calendar.context
                if (context != null) {
                    try {
                        val analytics = FirebaseAnalytics.getInstance(context)
                        val bundle = Bundle()
                        bundle.putString("action_filter_applied", "")
                        analytics.logEvent("action_filter_applied", bundle)
                    } catch (e: Exception) {
                    }
                }

                if (calendar.calendarAdapter.highlightPosition != badgeId) {
                    CoroutineScope(Dispatchers.Main).launch { calendar.applyBadgeFilter(badgeId) }
                } else {
                    calendar.calendarAction?.onIndexSelected(badgeId)
                    calendar.calendarAction?.onCalendarRefresh()
                    calendar.calendarAction?.onTaskChangeTriggered()
                }
            }
            else -> {
                if (badgeModel.id == -900) {
                    val fragment = target as TodoFragment
                    val badgeDialog = fragment.badgeDialog
                    if (badgeDialog != null) {
                        badgeDialog.dismiss()
                        fragment.badgeDialog = null
                    }
                    val activity = fragment.activity
                    val intent = Intent(activity, CreateBadgeActivity::class.java)
                    fragment.requireContext().startActivity(intent)
                    val context = fragment.requireContext()
                    (context as BaseActivity).animateOpen()
                } else {
                    if (badgeModel.isPremium == 1) {
                        val fragment = target as TodoFragment
                        if (!runBlocking { fragment.isPremium() }) {
                            val context = fragment.requireContext()
                            try {
                                val analytics = FirebaseAnalytics.getInstance(context)
                                val bundle = Bundle()
                                bundle.putString("dialog_opened_todo_premium", "")
                                analytics.logEvent("dialog_opened_todo_premium", bundle)
                            } catch (e: Exception) {
                            }
                            val premiumDialog = PremiumDialogFragment(1)
                            fragment.premiumDialog = premiumDialog
                            premiumDialog.callback = TodoItemCallbacks(fragment, 0)
                            val badgeDialog = fragment.badgeDialog
                            if (badgeDialog != null) {
                                badgeDialog.dismiss()
                            }
                            fragment.badgeDialog = null
                            val shownDialog = fragment.premiumDialog
                            if (shownDialog != null) {
                                shownDialog.show(
                                    fragment.childFragmentManager,
                                    if (fragment.premiumDialog != null) PremiumDialogFragment::class.java.name else null
                                )
                            }
                            runCatching {
                                val shownContext = fragment.requireContext()
                                try {
                                    val analytics = FirebaseAnalytics.getInstance(shownContext)
                                    val bundle = Bundle()
                                    bundle.putString("premium_dialog_shown_todo_badge", "")
                                    analytics.logEvent("premium_dialog_shown_todo_badge", bundle)
                                } catch (e: Exception) {
                                }
                            }
                            return
                        }
                    }
                    // The row at badgeCount gets the badge id, is redrawn and saved, the picker
                    // reference is cleared and the fragment marks its date updated; with no picker
                    // nothing changes.
                    val fragment = target as TodoFragment
                    val todoAdapter = fragment.todoAdapter
                    val badgeDialog = fragment.badgeDialog
                    if (badgeDialog != null) {
                        badgeDialog.dismiss()
                        val items = todoAdapter.items
                        val position = badgeDialog.badgeCount
                        items[position].badgeId = badgeModel.id
                        todoAdapter.notifyItemChanged(position)
                        val viewModel = fragment.viewModel
                        viewModel.updateTask(items[position])
                        fragment.badgeDialog = null
                        fragment.markDateUpdated()
                    }
                }
            }
        }
    }

    /**
     * Kind 1 reads CalendarActivity's view model; every other kind needs a TasksCalendar whose
     * tasksViewModel is set, else the !! throws NullPointerException.
     */
    override fun getViewModel(): TaskViewModel {
        return if (kind == 1) (target as CalendarActivity).viewModel else (target as TasksCalendar).tasksViewModel!!
    }

    companion object {

        @JvmStatic
        fun validateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
            // The map capacity equals the column count, 18 here; it only sizes the map.
            val notesColumns = HashMap<String, TableInfo.Column>(18)
            notesColumns.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
            notesColumns.put("createdDate", TableInfo.Column("createdDate", "INTEGER", false, 0, null, 1))
            notesColumns.put("modifiedDate", TableInfo.Column("modifiedDate", "INTEGER", false, 0, null, 1))
            notesColumns.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
            notesColumns.put("content", TableInfo.Column("content", "TEXT", false, 0, null, 1))
            // A notNull of true here pairs with NOT NULL in createTables; id above is nullable
            // with primary key position 1, matching `id` INTEGER with PRIMARY KEY(`id`).
            notesColumns.put("pinned", TableInfo.Column("pinned", "INTEGER", true, 0, null, 1))
            notesColumns.put("archived", TableInfo.Column("archived", "INTEGER", true, 0, null, 1))
            notesColumns.put("badgeId", TableInfo.Column("badgeId", "INTEGER", true, 0, null, 1))
            notesColumns.put("images", TableInfo.Column("images", "TEXT", false, 0, null, 1))
            notesColumns.put("smallImages", TableInfo.Column("smallImages", "TEXT", false, 0, null, 1))
            notesColumns.put("isNewNote", TableInfo.Column("isNewNote", "INTEGER", true, 0, null, 1))
            notesColumns.put("spanList", TableInfo.Column("spanList", "TEXT", true, 0, null, 1))
            notesColumns.put("recycled", TableInfo.Column("recycled", "INTEGER", true, 0, null, 1))
            notesColumns.put("noteStyle", TableInfo.Column("noteStyle", "INTEGER", true, 0, null, 1))
            notesColumns.put("colorId", TableInfo.Column("colorId", "INTEGER", true, 0, null, 1))
            notesColumns.put("backgroundType", TableInfo.Column("backgroundType", "INTEGER", true, 0, null, 1))
            notesColumns.put("backgroundColor", TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, 1))
            notesColumns.put("backgroundImage", TableInfo.Column("backgroundImage", "INTEGER", true, 0, null, 1))
            // No foreign keys or indices are expected, so the database must have none on this
            // table for the check to pass.
            val notesTable = TableInfo("Notes", notesColumns, HashSet(0), HashSet(0))
            // TableInfo.read reads the table's actual columns, foreign keys and indices from the
            // open database, and equality compares them with the expected ones.
            val notesFound = TableInfo.read(db, "Notes")
            if (notesTable != notesFound) {
                return RoomOpenHelper.ValidationResult(
                    false,
                    "Notes(com.privenex.notesApp.model.NoteModel).\n Expected:\n" + notesTable + "\n Found:\n" + notesFound
                )
            }
            val tasksColumns = HashMap<String, TableInfo.Column>(13)
            tasksColumns.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
            tasksColumns.put("noteId", TableInfo.Column("noteId", "INTEGER", false, 0, null, 1))
            tasksColumns.put("createdDate", TableInfo.Column("createdDate", "INTEGER", false, 0, null, 1))
            tasksColumns.put("modifiedDate", TableInfo.Column("modifiedDate", "INTEGER", false, 0, null, 1))
            tasksColumns.put("task", TableInfo.Column("task", "TEXT", true, 0, null, 1))
            tasksColumns.put("checked", TableInfo.Column("checked", "INTEGER", true, 0, null, 1))
            // index is an SQL keyword, so createTables quotes it with backticks; the name here
            // stays plain.
            tasksColumns.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, 1))
            tasksColumns.put("stringDate", TableInfo.Column("stringDate", "TEXT", true, 0, null, 1))
            tasksColumns.put("stringTime", TableInfo.Column("stringTime", "TEXT", true, 0, null, 1))
            tasksColumns.put("stringFullDate", TableInfo.Column("stringFullDate", "TEXT", true, 0, null, 1))
            tasksColumns.put("taskType", TableInfo.Column("taskType", "INTEGER", true, 0, null, 1))
            tasksColumns.put("badgeId", TableInfo.Column("badgeId", "INTEGER", true, 0, null, 1))
            tasksColumns.put("repeatingId", TableInfo.Column("repeatingId", "TEXT", true, 0, null, 1))
            val tasksTable = TableInfo("Tasks", tasksColumns, HashSet(0), HashSet(0))
            val tasksFound = TableInfo.read(db, "Tasks")
            if (tasksTable != tasksFound) {
                return RoomOpenHelper.ValidationResult(
                    false,
                    "Tasks(com.privenex.notesApp.model.TaskModel).\n Expected:\n" + tasksTable + "\n Found:\n" + tasksFound
                )
            }
            val passwordColumns = HashMap<String, TableInfo.Column>(2)
            passwordColumns.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
            passwordColumns.put("password", TableInfo.Column("password", "TEXT", false, 0, null, 1))
            val passwordTable = TableInfo("Password", passwordColumns, HashSet(0), HashSet(0))
            val passwordFound = TableInfo.read(db, "Password")
            if (passwordTable != passwordFound) {
                return RoomOpenHelper.ValidationResult(
                    false,
                    "Password(com.privenex.notesApp.model.PasswordModel).\n Expected:\n" + passwordTable + "\n Found:\n" + passwordFound
                )
            }
            val badgesColumns = HashMap<String, TableInfo.Column>(8)
            // Unlike the other tables with an integer key, Badges has a NOT NULL id.
            badgesColumns.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
            badgesColumns.put("icon", TableInfo.Column("icon", "INTEGER", false, 0, null, 1))
            badgesColumns.put("smallIcon", TableInfo.Column("smallIcon", "INTEGER", false, 0, null, 1))
            badgesColumns.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
            badgesColumns.put("isPremium", TableInfo.Column("isPremium", "INTEGER", true, 0, null, 1))
            // Defaults are compared as the SQL text of the DEFAULT clauses in createTables, so
            // changing a default in one place needs the same text in the other.
            badgesColumns.put("badgeType", TableInfo.Column("badgeType", "INTEGER", true, 0, "0", 1))
            badgesColumns.put("color", TableInfo.Column("color", "TEXT", true, 0, "''", 1))
            badgesColumns.put("iconCustom", TableInfo.Column("iconCustom", "TEXT", true, 0, "''", 1))
            val badgesTable = TableInfo("Badges", badgesColumns, HashSet(0), HashSet(0))
            val badgesFound = TableInfo.read(db, "Badges")
            if (badgesTable != badgesFound) {
                return RoomOpenHelper.ValidationResult(
                    false,
                    "Badges(com.privenex.notesApp.model.BadgeModel).\n Expected:\n" + badgesTable + "\n Found:\n" + badgesFound
                )
            }
            val taskColorColumns = HashMap<String, TableInfo.Column>(2)
            // TaskColor's key is a NOT NULL TEXT id rather than an integer.
            taskColorColumns.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
            taskColorColumns.put("backgroundColorId", TableInfo.Column("backgroundColorId", "INTEGER", true, 0, null, 1))
            val taskColorTable = TableInfo("TaskColor", taskColorColumns, HashSet(0), HashSet(0))
            val taskColorFound = TableInfo.read(db, "TaskColor")
            if (taskColorTable != taskColorFound) {
                return RoomOpenHelper.ValidationResult(
                    false,
                    "TaskColor(com.privenex.notesApp.model.TaskColorModel).\n Expected:\n" + taskColorTable + "\n Found:\n" + taskColorFound
                )
            }
            val remindersColumns = HashMap<String, TableInfo.Column>(3)
            remindersColumns.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
            remindersColumns.put("reminderTime", TableInfo.Column("reminderTime", "INTEGER", false, 0, null, 1))
            remindersColumns.put("taskId", TableInfo.Column("taskId", "INTEGER", false, 0, null, 1))
            val remindersTable = TableInfo("Reminders", remindersColumns, HashSet(0), HashSet(0))
            val remindersFound = TableInfo.read(db, "Reminders")
            if (remindersTable != remindersFound) {
                return RoomOpenHelper.ValidationResult(
                    false,
                    "Reminders(com.privenex.notesApp.model.ReminderModel).\n Expected:\n" + remindersTable + "\n Found:\n" + remindersFound
                )
            }
            val todoDescriptionColumns = HashMap<String, TableInfo.Column>(3)
            todoDescriptionColumns.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
            todoDescriptionColumns.put("content", TableInfo.Column("content", "TEXT", false, 0, null, 1))
            todoDescriptionColumns.put("spanList", TableInfo.Column("spanList", "TEXT", true, 0, null, 1))
            val todoDescriptionTable = TableInfo("TodoDescription", todoDescriptionColumns, HashSet(0), HashSet(0))
            val todoDescriptionFound = TableInfo.read(db, "TodoDescription")
            if (todoDescriptionTable != todoDescriptionFound) {
                return RoomOpenHelper.ValidationResult(
                    false,
                    "TodoDescription(com.privenex.notesApp.model.TodoDescriptionModel).\n Expected:\n" + todoDescriptionTable +
                        "\n Found:\n" + todoDescriptionFound
                )
            }
            // Only reached when all seven tables matched.
            return RoomOpenHelper.ValidationResult(true, null)
        }

        /**
         * Creates the seven tables with IF NOT EXISTS, so running it on a database that already
         * has them leaves them and their rows as they are, then records the schema identity row.
         */
        @JvmStatic
        fun createTables(db: SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `Notes` (`id` INTEGER, `createdDate` INTEGER, `modifiedDate` INTEGER, `title` TEXT, `content` TEXT, `pinned` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `badgeId` INTEGER NOT NULL, `images` TEXT, `smallImages` TEXT, `isNewNote` INTEGER NOT NULL, `spanList` TEXT NOT NULL, `recycled` INTEGER NOT NULL, `noteStyle` INTEGER NOT NULL, `colorId` INTEGER NOT NULL, `backgroundType` INTEGER NOT NULL, `backgroundColor` INTEGER NOT NULL, `backgroundImage` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `Tasks` (`id` INTEGER, `noteId` INTEGER, `createdDate` INTEGER, `modifiedDate` INTEGER, `task` TEXT NOT NULL, `checked` INTEGER NOT NULL, `index` INTEGER NOT NULL, `stringDate` TEXT NOT NULL, `stringTime` TEXT NOT NULL, `stringFullDate` TEXT NOT NULL, `taskType` INTEGER NOT NULL, `badgeId` INTEGER NOT NULL, `repeatingId` TEXT NOT NULL, PRIMARY KEY(`id`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `Password` (`id` INTEGER, `password` TEXT, PRIMARY KEY(`id`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `Badges` (`id` INTEGER NOT NULL, `icon` INTEGER, `smallIcon` INTEGER, `name` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `badgeType` INTEGER NOT NULL DEFAULT 0, `color` TEXT NOT NULL DEFAULT '', `iconCustom` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `TaskColor` (`id` TEXT NOT NULL, `backgroundColorId` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `Reminders` (`id` INTEGER, `reminderTime` INTEGER, `taskId` INTEGER, PRIMARY KEY(`id`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `TodoDescription` (`id` INTEGER, `content` TEXT, `spanList` TEXT NOT NULL, PRIMARY KEY(`id`))")
            // room_master_table holds the identity hash Room compares on open; INSERT OR REPLACE
            // on the fixed id keeps a single row however often this runs.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '194d2ef5328bc099713abd0b6a9dd2da')")
        }
    }
}

// The names the branches above use for members their targets hold under other names.
private val TodoAdapter.items: ArrayList<TaskModel> get() = tasks

/**
 * The editor's footer binding is where the badge views used by onBadgeSelected live.
 */
private val AbstractEditorBinding.badgeLayout: NoteItemBaseBinding get() = footerBinding

private val NoteItemBaseBinding.badgeIcon: AppCompatImageView get() = badge

private val NoteItemBaseBinding.customBadgeIcon: AppCompatImageView get() = badgeCustom

/**
 * The picker shown for a timeline row is stored in the adapter's reminderDialog field; setting
 * null here clears that field.
 */
private var TimelineAdapter.badgeDialog: BadgePickerDialog?
    get() = reminderDialog
    set(value) { reminderDialog = value }

private val TimelineAdapter.listener: ActionHost? get() = actionListener

private val TimelineAdapter.viewModel: TaskViewModel get() = taskViewModel

/**
 * Each pair is a time key and the tasks under it; addRepeatingTasks matches groups by that key.
 */
private val TimelineAdapter.items: ArrayList<Pair<String, ArrayList<TaskModel>>> get() = taskGroups

/**
 * countItems supplies the existing count for the timeline's limit check.
 */
private fun TimelineAdapter.taskCount(): Int = countItems()

/**
 * insertSorted places a new group by its ordering rather than at the end, and addRepeatingTasks
 * does not scroll after adding one.
 */
private fun TimelineAdapter.addGroup(group: Pair<String, ArrayList<TaskModel>>) = insertSorted(group)

/**
 * Suspends; the callers above wrap it in runBlocking.
 */
private suspend fun TimelineAdapter.isPremium(): Boolean = AppHelper.getPremiumAsync(activity)

/**
 * Written by addRepeatingTasks to highlight the group that just received tasks.
 */
private var TimelineAdapter.expandedPosition: Int
    get() = highlightedPosition
    set(value) { highlightedPosition = value }

/**
 * The picker's selectionListener is what showTimeSlotDialog wires to the sheet's listener.
 */
private var BadgePickerDialog.badgeAction: BadgeListener?
    get() = selectionListener
    set(value) { selectionListener = value }

/** The app's data (its Room database) is opened if it is not yet, before the lists reload from it. */
private fun AppHelper.initializeAppData(context: android.content.Context) {
    getDatabase(context)
}

/**
 * A task without an id is not deleted; otherwise the view model's delete by id runs.
 */
private fun TaskViewModel.deleteTask(task: TaskModel) {
    task.id?.let { deleteTask(it) }
}

/** The badge filter of the calendar: the chosen badge is highlighted and the listener reloads the month with it. */
private fun TasksCalendar.applyBadgeFilter(badgeId: Int) {
    // The highlight is set before notifyDataSetChanged so rebound rows read the new value; the
    // three listener calls follow in the same order as the already-highlighted path in
    // onBadgeSelected.
    calendarAdapter.highlightPosition = badgeId
    calendarAdapter.notifyDataSetChanged()
    calendarAction?.onIndexSelected(badgeId)
    calendarAction?.onCalendarRefresh()
    calendarAction?.onTaskChangeTriggered()
}

// The time slot sheet: its badge listener, its "changed" flag, its redraw and the refresh of the other lists.
private val TimeSlotDetailsView.badgeAction: BadgeListener
    get() = app.calendar.ui.TimeSlotDetailsListener(context, this)

/**
 * The sheet's enabled flag is what onTaskChanged and animateTaskChange set to true.
 */
private var TimeSlotDetailsView.toggleComplete: Boolean
    get() = enabled
    set(value) { enabled = value }

/**
 * Rows are rebound before the empty state is recomputed.
 */
private fun TimeSlotDetailsView.render() {
    todoAdapter.notifyDataSetChanged()
    updateEmptyState()
}

private fun TimeSlotDetailsView.notifyTasksChanged() = notifyFragments()

// The note editor's checklist: a change redraws the list state; saveNote writes the note and then its items.
private fun NoteEditorActivity.updateTasks() = updateEmptyState()

/**
 * Cleared by onSaveAction before the change check.
 */
private fun NoteEditorActivity.setEditing(editing: Boolean) {
    isEditing = editing
}

/**
 * No editor adapter counts as unchanged.
 */
private fun NoteEditorActivity.isModified(): Boolean = editorAdapter?.isChanged == true

/** The items were written by saveNote with the note (the non-empty ones kept, the empty ones deleted). */
private fun NoteEditorActivity.saveTasks() {
    // Clearing the flag makes the next isModified false until another edit sets it again.
    editorAdapter?.isChanged = false
}

/** The panels and dialogs close; the editor itself closes when EditorObserver hears that the save is done. */
private fun NoteEditorActivity.finishSaving() = dismissDialogs()
