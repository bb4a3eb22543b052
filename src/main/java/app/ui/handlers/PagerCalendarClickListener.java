/*
 * Handles two taps on the pager calendar screen, picked by mode. Mode 0 jumps back to today and
 * reloads its tasks, and any other mode opens a time picker seeded from the selected date. The
 * today branch formats the new date with DateFormats.dateFormat before loading the tasks. It then
 * shows or hides the today button depending on whether the selected date is today.
 */
package app.ui.handlers;

import android.view.View;

import app.badges.DateFormats;
import app.dialogs.TimePickerDialogFragment;
import app.databinding.TasksFragmentBinding2;
import app.notes.ui2.AppHelper;
import app.tasks.TaskViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.privenex.notesApp.ui.activity.PagerCalendarActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class PagerCalendarClickListener implements View.OnClickListener {
    public final PagerCalendarActivity activity;
    public final int mode;

    public PagerCalendarClickListener(PagerCalendarActivity pagerCalendarActivity, int i) {
        this.mode = i;
        this.activity = pagerCalendarActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                int i = PagerCalendarActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectedDate = Calendar.getInstance();
                activity.getViewModel().loadTasksByDate(-1, DateFormats.dateFormat.format(Long.valueOf(activity.selectedDate.getTimeInMillis())));
                // The first element of the pair from compareDates must be a non-null Boolean,
                // because it is unboxed here.
                boolean booleanValue = (Boolean) AppHelper.compareDates(System.currentTimeMillis(), activity.selectedDate.getTimeInMillis()).first;
                TasksFragmentBinding2 tasksFragmentBinding = activity.binding;
                // The "today" button is hidden when the selected date is today
                if (booleanValue) {
                    if (tasksFragmentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FloatingActionButton floatingActionButton = tasksFragmentBinding.fabToday;
                    // 8 is View.GONE; 0, used below, is View.VISIBLE.
                    floatingActionButton.setVisibility(8);
                    return;
                } else {
                    if (tasksFragmentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    tasksFragmentBinding.fabToday.setVisibility(0);
                    return;
                }
            default:
                int i3i = PagerCalendarActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Calendar instance = Calendar.getInstance();
                // The picker gets its own Calendar set to the same time, so changes made inside it
                // do not alter the activity's selectedDate object.
                instance.setTimeInMillis(activity.selectedDate.getTimeInMillis());
                TimePickerDialogFragment timePickerDialogFragment = new TimePickerDialogFragment(instance, 1);
                // The picked time goes to an ActionHandler in mode 1 that is bound to this
                // activity.
                timePickerDialogFragment.listener = new ActionHandler(activity, 1);
                timePickerDialogFragment.show(activity.getSupportFragmentManager(), TimePickerDialogFragment.class.getName());
        }
    }

}
