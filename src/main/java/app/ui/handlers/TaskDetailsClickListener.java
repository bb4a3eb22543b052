package app.ui.handlers;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.activity.TaskDetailsActivity;

import app.databinding.NoteOptionsBaseBinding;
import app.dialogs.ConfirmDialogFragment;
import app.dialogs.TimePickerDialog;
import app.notes.ui2.NotifyItemsRunnable;
import app.notes.ui2.TodoAdapter;
import app.reminder.ReminderScheduler;
import app.spans.TaskModel;
import settings.ReminderSettings;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;

public final class TaskDetailsClickListener implements View.OnClickListener {
    // Selects which of the task details actions this listener performs
    public final int type;
    /**
     * Screen that every case reads and changes; the same instance serves every click.
     */
    public final TaskDetailsActivity activity;

    public TaskDetailsClickListener(TaskDetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TaskDetailsActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                int initialValue = TaskDetailsActivity.initialValue;
                // checkNotNullParameter throws if the listener was built with a null activity;
                // each case repeats the check.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    // An analytics failure is ignored so the share still happens; the event name
                    // doubles as the bundle key, with an empty value.
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                    Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                    Bundle bundle = new Bundle();
                    bundle.putString("button_clicked_share_task_details", "");
                    firebaseAnalytics.logEvent("button_clicked_share_task_details", bundle);
                } catch (Exception ignored) {
                }
                StringBuilder sharedMessage = new StringBuilder("");
                NoteOptionsBaseBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The trimmed text of binding.text opens the message and the trimmed noteTitle
                // text follows it; blank parts are left out.
                String title = StringsKt.trim(String.valueOf(binding.text.getText())).toString();
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String description = StringsKt.trim(String.valueOf(binding.noteTitle.getText())).toString();
                TodoAdapter todoAdapter = activity.todoAdapter;
                if (todoAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("todoAdapter");
                    throw null;
                }
                ArrayList nonBlankTasks = todoAdapter.getNonBlankTasks();
                // Example: first part Groceries, blank second part, tasks milk and eggs gives
                // Groceries, a blank line, then the lines "- milk" and "- eggs". With only tasks,
                // the message starts with two newlines.
                if (!StringsKt.isBlank(title)) {
                    sharedMessage.append(title);
                }
                if (!StringsKt.isBlank(description)) {
                    sharedMessage.append("\n\n");
                    sharedMessage.append(description);
                }
                if (!nonBlankTasks.isEmpty()) {
                    sharedMessage.append("\n");
                }
                int index = 0;
                for (Object item : nonBlankTasks) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    TaskModel taskModel = (TaskModel) item;
                    sharedMessage.append("\n- ");
                    sharedMessage.append(taskModel.task);
                    index = nextIndex;
                }
                String message = sharedMessage.toString();
                Intrinsics.checkNotNullExpressionValue(message, "toString(...)");
                // Nothing is shared when every part is blank, since the message is then empty.
                // Otherwise the text goes out as a plain text ACTION_SEND intent through a system
                // chooser.
                if (!StringsKt.isBlank(message)) {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", sharedMessage.toString());
                    // The chooser title comes from the share_with string.
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_with)));
                    return;
                }
                return;
            }
            case 1: {
                int initialValue = TaskDetailsActivity.initialValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                    Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                    Bundle bundle = new Bundle();
                    bundle.putString("button_clicked_time_task_details", "");
                    firebaseAnalytics.logEvent("button_clicked_time_task_details", bundle);
                } catch (Exception ignored) {
                }
                TaskModel task = activity.task;
                // Unlike the date and reminder cases, a null task is not skipped here:
                // checkNotNull throws a NullPointerException.
                Intrinsics.checkNotNull(task);
                // A fresh dialog is built on each click and kept on the activity, and
                // activity.timePickedAction is handed to it as amPmSelector before it is shown.
                TimePickerDialog timePickerDialog = new TimePickerDialog(task, -1);
                activity.timePickerDialog = timePickerDialog;
                // checkNotNullParameter throws if timePickedAction is null.
                TaskDetailsListener action = activity.timePickedAction;
                Intrinsics.checkNotNullParameter(action, "action");
                timePickerDialog.amPmSelector = action;
                DialogFragment dialogFragment = activity.timePickerDialog;
                if (dialogFragment != null) {
                    // The dialog's class name serves as the fragment tag.
                    dialogFragment.show(activity.getSupportFragmentManager(), activity.timePickerDialog != null ? TimePickerDialog.class.getName() : null);
                    return;
                }
                return;
            }
            case 2: {
                int initialValue = TaskDetailsActivity.initialValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                    Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                    Bundle bundle = new Bundle();
                    bundle.putString("button_clicked_date_task_details", "");
                    firebaseAnalytics.logEvent("button_clicked_date_task_details", bundle);
                } catch (Exception ignored) {
                }
                TaskModel task = activity.task;
                // Without a task, the click does nothing beyond the analytics event.
                if (task != null) {
                    // A new dialog replaces any earlier one on each click.
                    activity.datePickerDialog = new DatePickerDialog(activity, R.style.datePickerStyle);
                    Calendar instance = Calendar.getInstance();
                    Long createdDate = task.createdDate;
                    // createdDate must be set or checkNotNull throws; it gives the picker its
                    // starting date.
                    Intrinsics.checkNotNull(createdDate);
                    instance.setTimeInMillis(createdDate.longValue());
                    DatePickerDialog datePickerDialog = activity.datePickerDialog;
                    if (datePickerDialog != null) {
                        // Calendar fields 1, 2 and 5 are year, month and day of month. Calendar
                        // and DatePicker both count months from 0, so the month passes through
                        // unchanged.
                        datePickerDialog.updateDate(instance.get(1), instance.get(2), instance.get(5));
                    }
                    AlertDialog alertDialog = activity.datePickerDialog;
                    if (alertDialog != null) {
                        // -1 is the positive button. setButton gives it the OK label and sends its
                        // click to a DatePickerListener built with this task and type 1.
                        alertDialog.setButton(-1, activity.getString(R.string.ok), new DatePickerListener(activity, task, 1));
                    }
                    Dialog dialog = activity.datePickerDialog;
                    if (dialog != null) {
                        dialog.show();
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                int initialValue = TaskDetailsActivity.initialValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                    Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                    Bundle bundle = new Bundle();
                    bundle.putString("button_clicked_reminder_task_details", "");
                    firebaseAnalytics.logEvent("button_clicked_reminder_task_details", bundle);
                } catch (Exception ignored) {
                }
                TaskModel task = activity.task;
                // A null task ends the click after logging.
                if (task != null) {
                    Calendar calendar = activity.dateTime;
                    Intrinsics.checkNotNullExpressionValue(calendar, "dateTime");
                    // The scheduler works from activity.dateTime and reports through
                    // TaskReminderCallbacks built with this task and type 0.
                    ReminderScheduler reminderScheduler = new ReminderScheduler(activity, calendar);
                    reminderScheduler.listener = new TaskReminderCallbacks(activity, task, 0);
                    // ReminderSettings.instance is created on first use; isEnabled itself is read
                    // through a static call.
                    if (ReminderSettings.instance == null) {
                        ReminderSettings.instance = new ReminderSettings();
                    }
                    Intrinsics.checkNotNull(ReminderSettings.instance);
                    // enabled comes from ReminderSettings, hasReminder from
                    // activity.reminderEnabled.
                    boolean enabled = ReminderSettings.isEnabled(activity);
                    boolean hasReminder = activity.reminderEnabled;
                    // A task that already has a reminder has it cancelled, whatever the setting.
                    // Otherwise nothing happens when dateTime is in the past, and scheduleAlarm
                    // gets the opposite of the setting. Example: enabled true with dateTime an
                    // hour ahead calls scheduleAlarm(id, false).
                    if (enabled) {
                        if (!hasReminder) {
                            if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
                                return;
                            }
                            Long taskId = task.id;
                            // task.id must be set on every path that reaches the scheduler, or
                            // checkNotNull throws.
                            Intrinsics.checkNotNull(taskId);
                            reminderScheduler.scheduleAlarm(taskId, false);
                            return;
                        }
                    } else if (!hasReminder) {
                        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
                            return;
                        }
                        Long taskId = task.id;
                        Intrinsics.checkNotNull(taskId);
                        reminderScheduler.scheduleAlarm(taskId, true);
                        return;
                    }
                    // Reached only when the task already has a reminder.
                    Long taskId = task.id;
                    Intrinsics.checkNotNull(taskId);
                    reminderScheduler.cancelAlarm(taskId);
                    return;
                }
                return;
            }
            case 4: {
                int initialValue = TaskDetailsActivity.initialValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                NoteOptionsBaseBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Acts only while iconEdit is visible, since 0 is View.VISIBLE.
                if (binding.iconEdit.getVisibility() == 0) {
                    TodoAdapter todoAdapter = activity.todoAdapter;
                    if (todoAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("todoAdapter");
                        throw null;
                    }
                    // Toggles the forced count: -1 becomes 4 and any other value becomes -1.
                    // Tasks, the expand button and the layout are then refreshed in that order.
                    todoAdapter.setForcedItemCount(todoAdapter.forcedItemCount == -1 ? 4 : -1);
                    activity.refreshTasks();
                    activity.refreshExpandButton();
                    activity.refreshLayout();
                    return;
                }
                return;
            }
            case 5: {
                int initialValue = TaskDetailsActivity.initialValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                NoteOptionsBaseBinding binding = activity.binding;
                if (binding != null) {
                    // Reuses whatever click handling mainLayout has rather than repeating it here.
                    binding.mainLayout.performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 6: {
                int initialValue = TaskDetailsActivity.initialValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                    Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                    Bundle bundle = new Bundle();
                    bundle.putString("button_clicked_add_subtask", "");
                    firebaseAnalytics.logEvent("button_clicked_add_subtask", bundle);
                } catch (Exception ignored) {
                }
                TaskModel task = activity.task;
                // No subtask is added without a parent task; the new one is tied to task.id, which
                // must be set.
                if (task != null) {
                    TodoAdapter todoAdapter = activity.todoAdapter;
                    if (todoAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("todoAdapter");
                        throw null;
                    }
                    // reindexTasks supplies the current list, and adding goes ahead when it is
                    // empty or its last task has text.
                    ArrayList reindexTasks = todoAdapter.reindexTasks();
                    if (reindexTasks.isEmpty()) {
                        TodoAdapter adapter = activity.todoAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("todoAdapter");
                            throw null;
                        }
                        NotifyItemsRunnable notifyItemsRunnable = new NotifyItemsRunnable(adapter, true, true);
                        // Activity.runOnUiThread runs the runnable at once when called on the UI
                        // thread, as a click handler is, so the adapter is notified before
                        // addSubtask runs.
                        adapter.activity.runOnUiThread(notifyItemsRunnable);
                        Long taskId = task.id;
                        Intrinsics.checkNotNull(taskId);
                        activity.addSubtask(taskId);
                        return;
                    }
                    // No new subtask while the last one is still empty
                    String lastTask = ((TaskModel) reindexTasks.get(reindexTasks.size() - 1)).task;
                    // The check is on length, so a last task of only spaces still lets a new one
                    // be added.
                    if (lastTask == null || lastTask.length() == 0) {
                        return;
                    }
                    TodoAdapter adapter = activity.todoAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("todoAdapter");
                        throw null;
                    }
                    NotifyItemsRunnable notifyItemsRunnable = new NotifyItemsRunnable(adapter, true, true);
                    adapter.activity.runOnUiThread(notifyItemsRunnable);
                    Long taskId = task.id;
                    Intrinsics.checkNotNull(taskId);
                    activity.addSubtask(taskId);
                    return;
                }
                return;
            }
            case 7: {
                int initialValue = TaskDetailsActivity.initialValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                    Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                    Bundle bundle = new Bundle();
                    bundle.putString("button_clicked_subtask_layout", "");
                    firebaseAnalytics.logEvent("button_clicked_subtask_layout", bundle);
                } catch (Exception ignored) {
                }
                activity.showSubtasks(true);
                return;
            }
            case 8: {
                int initialValue = TaskDetailsActivity.initialValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                    Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                    Bundle bundle = new Bundle();
                    bundle.putString("button_clicked_description_layout", "");
                    firebaseAnalytics.logEvent("button_clicked_description_layout", bundle);
                } catch (Exception ignored) {
                }
                activity.showDescription(true, true);
                return;
            }
            case 9: {
                int initialValue = TaskDetailsActivity.initialValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Title and message come from string resources; a null result fails the Kotlin
                // check.
                String title = activity.getString(R.string.delete_task);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String message = activity.getString(R.string.are_you_sure_you_want_to_permanently_delete_this_task);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                // Nothing is deleted here. The dialog only asks, and ActivityCallbackAdapter with
                // type 0 receives the answer; show uses the class name as the tag.
                ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment(title, message);
                confirmDialogFragment.callback = new ActivityCallbackAdapter(activity, 0);
                confirmDialogFragment.show(activity.getSupportFragmentManager(), ConfirmDialogFragment.class.getName());
                return;
            }
            case 10: {
                int initialValue = TaskDetailsActivity.initialValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                    Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                    Bundle bundle = new Bundle();
                    bundle.putString("button_clicked_task_complete", "");
                    firebaseAnalytics.logEvent("button_clicked_task_complete", bundle);
                } catch (Exception ignored) {
                }
                TaskModel task = activity.task;
                if (task != null) {
                    NoteOptionsBaseBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Runnable runnable = activity.pendingRunnable;
                    // Drops any pending post of activity.pendingRunnable from mixedChipLayout's
                    // queue before the state changes.
                    binding.mixedChipLayout.removeCallbacks(runnable);
                    activity.hasChanges = true;
                    activity.completionChanged = true;
                    // Flips completion: 1 becomes 0, and any other value, such as 0, becomes 1.
                    // The screen is updated first, then updateTask is called on the view model.
                    int checked = task.checked != 1 ? 1 : 0;
                    task.checked = checked;
                    activity.updateCompletedState(checked != 0);
                    activity.getViewModel().updateTask(task);
                    return;
                }
                return;
            }
            case 11: {
                int initialValue = TaskDetailsActivity.initialValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Goes through the dispatcher, so registered back callbacks run as for the system
                // back action.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 12: {
                int initialValue = TaskDetailsActivity.initialValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                NoteOptionsBaseBinding binding = activity.binding;
                if (binding != null) {
                    // Applies format code 8 to the noteTitle field; the default case below applies
                    // 9.
                    binding.noteTitle.applyFormat(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Catches type 13 and any other value outside 0 to 12.
            default: {
                int initialValue = TaskDetailsActivity.initialValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                NoteOptionsBaseBinding binding = activity.binding;
                if (binding != null) {
                    binding.noteTitle.applyFormat(9);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
