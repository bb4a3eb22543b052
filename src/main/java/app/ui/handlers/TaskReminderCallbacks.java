/*
 * Reacts to reminder choices for either a task details screen or a time slot view, chosen by mode.
 * In mode 0 the target is a TaskDetailsActivity and the data is a TaskModel. The task's reminder
 * is deleted or saved through the activity's TaskViewModel, then the activity's toggled flag is
 * flipped and its task view refreshed. In any other mode the target is a TimeSlotDetailsView and
 * the data is a Calendar. The reminder goes to the listener fragment's EventViewModel, then the
 * view's alarm flag is flipped, its icon and status are updated and its fragments are notified.
 * Enabled and disabled run identical code.
 */
package app.ui.handlers;

import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatImageView;

import app.callbacks.TimeSlotCallback;
import app.databinding.TaskDetailsBaseBinding;
import app.listeners.ReminderListener;
import app.notes.ui.ReminderDialogListener;
import app.notes.ui.WeekFragment;
import app.spans.ReminderModel;
import app.spans.TaskModel;
import app.tasks.TaskViewModel;

import com.privenex.notesApp.ui.activity.TaskDetailsActivity;
import com.privenex.notesApp.ui.custom.TimeSlotDetailsView;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class TaskReminderCallbacks implements ReminderListener {
    public final int mode;
    /**
     * Holds a TaskModel in mode 0 and a Calendar otherwise. The casts below fail with
     * ClassCastException if the pairing is wrong.
     */
    public final Object data;
    /**
     * Typed only as KeyEvent.Callback so that one field can hold either the activity or the view.
     * Each branch casts it back.
     */
    public final KeyEvent.Callback target;

    public TaskReminderCallbacks(KeyEvent.Callback callback, Object obj, int mode) {
        this.mode = mode;
        this.target = callback;
        this.data = obj;
    }

    @Override
    public final void onReminderCancelled() {
        int i = this.mode;
        Object obj = this.data;
        KeyEvent.Callback callback = this.target;
        switch (i) {
            case 0:
                TaskDetailsActivity taskDetailsActivity = (TaskDetailsActivity) callback;
                int defaultValue = TaskDetailsActivity.DEFAULT_VALUE;
                TaskViewModel taskViewModel = taskDetailsActivity.getTaskViewModel();
                Long l = ((TaskModel) obj).id;
                // A task without an id throws here, before any reminder is touched.
                Intrinsics.checkNotNull(l);
                long taskId = l;
                taskViewModel.getClass();
                taskViewModel.deleteReminder(taskId);
                // The flag is inverted, not set to a fixed value: true becomes false and false
                // becomes true, and the task view is then refreshed.
                taskDetailsActivity.setToggled(!taskDetailsActivity.getToggled());
                TaskDetailsActivity.updateTaskView(taskDetailsActivity);
                return;
            default:
                TimeSlotDetailsView timeSlotDetailsView = (TimeSlotDetailsView) callback;
                TimeSlotCallback listener = timeSlotDetailsView.listener;
                // With no listener attached, the reminder change is sent nowhere, but the alarm
                // flag and icon below are still updated.
                if (listener != null) {
                    long millis = ((Calendar) obj).getTimeInMillis();
                    // The listener must be a ReminderDialogListener; any other TimeSlotCallback
                    // implementation fails this cast.
                    ReminderDialogListener reminderDialogListener = (ReminderDialogListener) listener;
                    int defaultTab = WeekFragment.DEFAULT_TAB;
                    reminderDialogListener.fragment.getEventViewModel().updateReminderTime(millis);
                }
                if (timeSlotDetailsView.alarmOn == null) {
                    // A flag that was never set counts as off, so the flip below turns it on: null
                    // becomes false, then true.
                    timeSlotDetailsView.alarmOn = false;
                }
                Boolean alarmOn = timeSlotDetailsView.alarmOn;
                Intrinsics.checkNotNull(alarmOn);
                timeSlotDetailsView.alarmOn = Boolean.valueOf(!alarmOn.booleanValue());
                TaskDetailsBaseBinding taskDetailsBaseBinding = timeSlotDetailsView.binding;
                // The icon update, status display and fragment notice all need the binding.
                // Without it the method throws after the flag has already changed.
                if (taskDetailsBaseBinding != null) {
                    AppCompatImageView appCompatImageView = taskDetailsBaseBinding.buttonReminder;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "buttonReminder");
                    timeSlotDetailsView.updateAlarmIcon(appCompatImageView);
                    TimeSlotCallback statusListener = timeSlotDetailsView.listener;
                    // The status shown is the flag after the flip; for example, it is true when
                    // the alarm was previously off.
                    if (statusListener != null) {
                        Boolean bool = timeSlotDetailsView.alarmOn;
                        Intrinsics.checkNotNull(bool);
                        ((ReminderDialogListener) statusListener).showReminderStatus(bool.booleanValue());
                    }
                    // Fragments are notified only after the flag and the icon reflect the new
                    // state.
                    timeSlotDetailsView.notifyFragments();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    @Override
    public final void onReminderEnabled() {
        int i = this.mode;
        Object obj = this.data;
        KeyEvent.Callback callback = this.target;
        switch (i) {
            case 0:
                TaskDetailsActivity taskDetailsActivity = (TaskDetailsActivity) callback;
                int defaultValue = TaskDetailsActivity.DEFAULT_VALUE;
                TaskViewModel taskViewModel = taskDetailsActivity.getTaskViewModel();
                // The reminder records the current time, the time held in the activity's calendar,
                // and the task's id, in that order.
                Long valueOf = Long.valueOf(System.currentTimeMillis());
                Long valueOf2 = Long.valueOf(taskDetailsActivity.calendar.getTimeInMillis());
                Long l = ((TaskModel) obj).id;
                // A task without an id throws here, before anything is saved.
                Intrinsics.checkNotNull(l);
                taskViewModel.saveTask(new ReminderModel(valueOf, valueOf2, l));
                taskDetailsActivity.setToggled(!taskDetailsActivity.getToggled());
                TaskDetailsActivity.updateTaskView(taskDetailsActivity);
                return;
            default:
                TimeSlotDetailsView timeSlotDetailsView = (TimeSlotDetailsView) callback;
                TimeSlotCallback listener = timeSlotDetailsView.listener;
                if (listener != null) {
                    // Built from the current time and the given Calendar's time, with -1 in the
                    // position where the task branch passes the task id.
                    ReminderModel reminder = new ReminderModel(Long.valueOf(System.currentTimeMillis()), Long.valueOf(((Calendar) obj).getTimeInMillis()), -1L);
                    ReminderDialogListener reminderDialogListener = (ReminderDialogListener) listener;
                    int defaultTab = WeekFragment.DEFAULT_TAB;
                    reminderDialogListener.fragment.getEventViewModel().saveReminder(reminder);
                }
                if (timeSlotDetailsView.alarmOn == null) {
                    timeSlotDetailsView.alarmOn = false;
                }
                Boolean alarmOn = timeSlotDetailsView.alarmOn;
                Intrinsics.checkNotNull(alarmOn);
                // Same inversion as on cancel: the flag is toggled, not forced on, so the result
                // depends on its prior value.
                timeSlotDetailsView.alarmOn = Boolean.valueOf(!alarmOn.booleanValue());
                TaskDetailsBaseBinding taskDetailsBaseBinding = timeSlotDetailsView.binding;
                if (taskDetailsBaseBinding != null) {
                    AppCompatImageView appCompatImageView = taskDetailsBaseBinding.buttonReminder;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "buttonReminder");
                    timeSlotDetailsView.updateAlarmIcon(appCompatImageView);
                    TimeSlotCallback statusListener = timeSlotDetailsView.listener;
                    if (statusListener != null) {
                        Boolean bool = timeSlotDetailsView.alarmOn;
                        Intrinsics.checkNotNull(bool);
                        ((ReminderDialogListener) statusListener).showReminderStatus(bool.booleanValue());
                    }
                    timeSlotDetailsView.notifyFragments();
                    return;
                }
                // Reached when the view has no binding. By then the reminder is already saved and
                // the flag already inverted.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    /**
     * Runs exactly the same steps as onReminderEnabled, saving a new reminder rather than deleting
     * one; the two differ only in which event triggers them.
     */
    @Override
    public final void onReminderDisabled() {
        int i = this.mode;
        Object obj = this.data;
        KeyEvent.Callback callback = this.target;
        switch (i) {
            case 0:
                TaskDetailsActivity taskDetailsActivity = (TaskDetailsActivity) callback;
                int defaultValue = TaskDetailsActivity.DEFAULT_VALUE;
                TaskViewModel taskViewModel = taskDetailsActivity.getTaskViewModel();
                Long valueOf = Long.valueOf(System.currentTimeMillis());
                Long valueOf2 = Long.valueOf(taskDetailsActivity.calendar.getTimeInMillis());
                Long l = ((TaskModel) obj).id;
                Intrinsics.checkNotNull(l);
                // As in the enabled case, a new ReminderModel is saved for the task using the
                // activity's calendar time.
                taskViewModel.saveTask(new ReminderModel(valueOf, valueOf2, l));
                taskDetailsActivity.setToggled(!taskDetailsActivity.getToggled());
                TaskDetailsActivity.updateTaskView(taskDetailsActivity);
                return;
            default:
                TimeSlotDetailsView timeSlotDetailsView = (TimeSlotDetailsView) callback;
                TimeSlotCallback listener = timeSlotDetailsView.listener;
                if (listener != null) {
                    // The time slot branch likewise saves a new reminder, with -1 in the third
                    // position.
                    ReminderModel reminder = new ReminderModel(Long.valueOf(System.currentTimeMillis()), Long.valueOf(((Calendar) obj).getTimeInMillis()), -1L);
                    ReminderDialogListener reminderDialogListener = (ReminderDialogListener) listener;
                    int defaultTab = WeekFragment.DEFAULT_TAB;
                    reminderDialogListener.fragment.getEventViewModel().saveReminder(reminder);
                }
                if (timeSlotDetailsView.alarmOn == null) {
                    timeSlotDetailsView.alarmOn = false;
                }
                Boolean alarmOn = timeSlotDetailsView.alarmOn;
                Intrinsics.checkNotNull(alarmOn);
                // A null flag was set to false just above, so here it ends as true.
                timeSlotDetailsView.alarmOn = Boolean.valueOf(!alarmOn.booleanValue());
                TaskDetailsBaseBinding taskDetailsBaseBinding = timeSlotDetailsView.binding;
                if (taskDetailsBaseBinding != null) {
                    AppCompatImageView appCompatImageView = taskDetailsBaseBinding.buttonReminder;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "buttonReminder");
                    timeSlotDetailsView.updateAlarmIcon(appCompatImageView);
                    TimeSlotCallback statusListener = timeSlotDetailsView.listener;
                    if (statusListener != null) {
                        Boolean bool = timeSlotDetailsView.alarmOn;
                        Intrinsics.checkNotNull(bool);
                        ((ReminderDialogListener) statusListener).showReminderStatus(bool.booleanValue());
                    }
                    // Fragments hear of the change only on the path where the binding exists.
                    timeSlotDetailsView.notifyFragments();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
