/*
 * Handles clicks for three calendar-screen buttons, choosing the action by the kind fixed at
 * construction. Kind 0 toggles the filter options and refreshes the task list. Kind 1 opens a
 * repeating-options dialog. Any other kind opens a time picker seeded from the adapter's current
 * day. Both dialogs are stored on the fragment before being shown in its child fragment manager,
 * so the fragment can reach the open dialog later.
 */
package app.notes.ui;

import android.view.View;

import app.dialogs.RepeatingDialogFragment;
import app.dialogs.TimePickerDialogFragment;
import app.notes.ui2.CalendarDayAdapter;
import app.ui.handlers.ActionHandler;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; every value other than 0 and 1 falls to the default branch.
     */
    public final int kind;
    public final CalendarFragment fragment;

    public ButtonClickListener(final CalendarFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        CalendarFragment fragment = this.fragment;
        // kind selects which button of the calendar screen was clicked
        switch (kind) {
            case 0: {
                int tasksType = CalendarFragment.TYPE_TASKS;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.toggleFilterOptions();
                // The refresh runs after the toggle, so the list is rebuilt with the filter state
                // just set.
                fragment.refreshTasksView(false, false);
                return;
            }
            case 1: {
                int tasksType = CalendarFragment.TYPE_TASKS;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RepeatingDialogFragment repeatingDialogFragment = new RepeatingDialogFragment(fragment.dialogAction);
                // Stored on the fragment before show() so the fragment holds the dialog it opened.
                fragment.syncDialog = repeatingDialogFragment;
                String canonicalName = RepeatingDialogFragment.class.getName();
                // The dialog's class name serves as the fragment tag.
                repeatingDialogFragment.show(fragment.getChildFragmentManager(), canonicalName);
                return;
            }
            default: {
                int tasksType = CalendarFragment.TYPE_TASKS;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Calendar calendar = Calendar.getInstance();
                CalendarDayAdapter calendarDayAdapter = fragment.calendarTasksAdapter;
                // An unset adapter throws an uninitialized-property exception instead of reading
                // currentDay from null.
                if (calendarDayAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calendarTasksAdapter");
                    throw null;
                }
                // Only the millis are copied into a fresh Calendar, so the picker works on its own
                // object and changes to it do not move the adapter's currentDay.
                calendar.setTimeInMillis(calendarDayAdapter.currentDay.getTimeInMillis());
                final TimePickerDialogFragment timePickerDialog = new TimePickerDialogFragment(calendar, 1);
                fragment.sortDialog = timePickerDialog;
                // The picker's result goes to an ActionHandler bound to this fragment with code 3.
                timePickerDialog.listener = new ActionHandler(fragment, 3);
                timePickerDialog.show(fragment.getChildFragmentManager(), TimePickerDialogFragment.class.getName());
                return;
            }
        }
    }
}
