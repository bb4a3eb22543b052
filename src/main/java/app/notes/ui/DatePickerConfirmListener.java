/*
 * Applies the day chosen in the fragment's date picker dialog when its confirm button is pressed.
 * The picked year, month and day are copied into the shared TimelineFragment.selectedDate, and the
 * animation flags are reset. The header is then redrawn and the view model reloads tasks for the
 * new day. Nothing happens when the fragment holds no dialog.
 */
package app.notes.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import java.util.Calendar;

import app.navigation.ActivityNavigator;
import app.tasks.TaskViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerConfirmListener implements DialogInterface.OnClickListener {
    public final TimelineFragment fragment;

    public DatePickerConfirmListener(TimelineFragment timelineFragment) {
        this.fragment = timelineFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        boolean pending = TimelineFragment.initialAnimPending;
        TimelineFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        DatePickerDialog datePickerDialog = this$0.datePicker;
        if (datePickerDialog != null) {
            DatePicker datePicker = datePickerDialog.getDatePicker();
            Intrinsics.checkNotNullExpressionValue(datePicker, "getDatePicker(...)");
            // Starts from the current moment and replaces only year, month and day (Calendar
            // fields 1, 2 and 5), so the time of day is the clock time at confirmation. The month
            // is zero-based on both the picker and the calendar side.
            Calendar calendar = Calendar.getInstance();
            calendar.set(1, datePicker.getYear());
            calendar.set(2, datePicker.getMonth());
            calendar.set(5, datePicker.getDayOfMonth());
            Calendar selected = TimelineFragment.selectedDate;
            if (selected != null) {
                // The shared calendar is changed in place, not replaced, so every holder of that
                // reference sees the new day. With no shared calendar, the header and tasks are
                // still refreshed.
                selected.setTimeInMillis(calendar.getTimeInMillis());
                ActivityNavigator.applyDate(selected);
            }
            // Turns off the initial animation and asks for the progress animation on the redraw
            // that follows.
            TimelineFragment.initialAnimPending = false;
            TimelineFragment.progressAnimPending = true;
            this$0.updateTodayHeader(false);
            TaskViewModel viewModel = this$0.getViewModel();
            Context context = this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            viewModel.refreshTasks(context);
        }
    }
}
