/*
 * Opens the details sheet for one week-grid slot when it is clicked. It blocks the calling thread
 * twice: once to load the slot's tasks between its start and end values, and once to look up a
 * colour number from the merged date-time text. It then fills the TimeSlotDetailsView with date,
 * time, tasks and colour and expands the bottom sheet. A third blocking lookup sets the reminder
 * indicator, and finally the event view model loads tasks for the slot's date.
 */
package app.notes.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.privenex.notesApp.ui.custom.TimeSlotDetailsView;

import java.text.Format;
import java.util.ArrayList;
import java.util.Calendar;

import app.badges.DateFormats;
import app.callbacks.TimeSlotCallback;
import app.databinding.TaskDetailsBaseBinding;
import app.databinding.TimeSlotBinding;
import app.notes.ui2.AppHelper;
import app.notes.ui2.ColorV2Adapter;
import app.notes.ui2.TodoAdapter;
import app.tasks.ReloadTasksCoroutine;
import app.tasks.TaskRangeLoader;
import app.tasks.TaskViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final class TimeSlotClickListener implements View.OnClickListener {
    public final WeekFragment fragment;
    public final long startTime;
    public final long endTime;

    public TimeSlotClickListener(WeekFragment weekFragment, long startTime, long endTime) {
        this.fragment = weekFragment;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // runBlocking declares InterruptedException; an interrupted wait is rethrown unchecked
        // instead of being swallowed.
        try {
        int tab = WeekFragment.DEFAULT_TAB;
        WeekFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        long start = this.startTime;
        ArrayList list = (ArrayList) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new TaskRangeLoader(this$0.getWeekViewModel(), start, this.endTime).load(scope, cont));
        TaskViewModel eventViewModel = this$0.getEventViewModel();
        // The lookup key is the start's date merged with the end's time of day, formatted with
        // dateTime12. Every space is then removed from it.
        String format = DateFormats.dateTime12.format(Long.valueOf(AppHelper.mergeTimeOfDay(start, this.endTime).getTimeInMillis()));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        int intValue = ((Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new ReloadTasksCoroutine(eventViewModel, format.replace(" ", "")).run(cont))).intValue();
        TimeSlotBinding timeSlotBinding = this$0.binding;
        if (timeSlotBinding != null) {
            TimeSlotDetailsView detailsView = timeSlotBinding.details;
            long end = this.endTime;
            detailsView.getClass();
            Intrinsics.checkNotNullParameter(list, "tasks");
            // The view's date comes from start and its time from end, and its size is reset to 0
            // before the new tasks arrive.
            detailsView.setDate(start);
            detailsView.setTime(end);
            detailsView.setSize(0);
            TaskDetailsBaseBinding dateBinding = detailsView.binding;
            if (dateBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Format dayFormat = DateFormats.weekdayDayMonthComma;
            dateBinding.slotDate.setText(dayFormat.format(Long.valueOf(start)));
            TaskDetailsBaseBinding timeBinding = detailsView.binding;
            if (timeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Format timeFormat = DateFormats.time12;
            timeBinding.slotTime.setText(timeFormat.format(Long.valueOf(end)));
            TodoAdapter todoAdapter = detailsView.todoAdapter;
            if (todoAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("todoAdapter");
                throw null;
            }
            todoAdapter.setTasks(list, true);
            ColorV2Adapter colorAdapter = detailsView.colorsAdapter;
            if (colorAdapter != null) {
                colorAdapter.selectedColor = intValue;
                colorAdapter.notifyDataSetChanged();
            }
            BottomSheetBehavior bottomSheetBehavior = detailsView.bottomSheetBehavior;
            if (bottomSheetBehavior == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                throw null;
            }
            // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully before the
            // empty-state view is updated for the new list.
            bottomSheetBehavior.setState(3);
            detailsView.updateEmptyState();
            String timeText = timeFormat.format(Long.valueOf(end));
            Intrinsics.checkNotNullExpressionValue(timeText, "format(...)");
            // Rebuilds the slot moment from the start day and the end's formatted time text; its
            // millis are the key for the reminder lookup.
            Calendar slotCalendar = AppHelper.applyTimeToMillis(start, timeText);
            Boolean bool = null;
            TimeSlotCallback listener = detailsView.listener;
            if (listener != null) {
                long timeInMillis = slotCalendar.getTimeInMillis();
                // The listener is cast to ReminderDialogListener, so any other listener type
                // throws ClassCastException here. A non-null lookup result means the alarm is on.
                WeekFragment weekFragment = ((ReminderDialogListener) listener).fragment;
                bool = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LoadTaskCoroutine(weekFragment, timeInMillis, null)) != null;
            }
            detailsView.setAlarmOn(bool);
            // With no listener, bool stays null and the alarm is then set to FALSE, so the view is
            // never left in a null state.
            if (bool == null) {
                detailsView.setAlarmOn(Boolean.FALSE);
            }
            TaskDetailsBaseBinding reminderBinding = detailsView.binding;
            if (reminderBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatImageView buttonReminder = reminderBinding.buttonReminder;
            Intrinsics.checkNotNullExpressionValue(buttonReminder, "buttonReminder");
            detailsView.updateAlarmIcon(buttonReminder);
            TaskViewModel dateViewModel = this$0.getEventViewModel();
            String dateKey = DateFormats.isoDate.format(Long.valueOf(start));
            Intrinsics.checkNotNullExpressionValue(dateKey, "format(...)");
            // Asks the view model for the start day's tasks, keyed by its isoDate text, with -1 as
            // the first argument.
            dateViewModel.loadTasksByDate(-1, dateKey);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
        } catch (InterruptedException e) { throw new RuntimeException(e); }
    }
}
