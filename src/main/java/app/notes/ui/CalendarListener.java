/*
 * Relays events from the task calendar widget back into the calendar fragment. Selecting or
 * refreshing a day writes or reads the adapter's currentDay, updates the date labels, flags the
 * widget as processing and asks the view model to load that day's tasks by position and date
 * string. A date change is instead handed to the fragment's loadTasksForDate. The remaining
 * callbacks toggle the filter options, run a plain refresh, expose the fragment's view model, or
 * move the main activity to the timeline tab, creating the timeline fragment first if the activity
 * has none.
 */
package app.notes.ui;

import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.activity.MainActivity;
import com.privenex.notesApp.ui.custom.TasksCalendar;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.badges.DateFormats;
import app.databinding.HomeBinding2;
import app.notes.ui2.AppHelper;
import app.notes.ui2.CalendarDayAdapter;
import app.tasks.TaskViewModel;
import listeners.CalendarEventListener;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarListener implements CalendarEventListener {
    public final CalendarFragment fragment;

    public CalendarListener(final CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }

    @Override
    public final void onCancel() {
        int tasksType = CalendarFragment.TYPE_TASKS;
        fragment.toggleFilterOptions();
    }

    @Override
    public final void onTimeSelected(final String string, final Calendar calendar, final int position) {
        Intrinsics.checkNotNullParameter(string, "time");
        CalendarFragment fragment = this.fragment;
        CalendarDayAdapter calendarDayAdapter = fragment.calendarTasksAdapter;
        if (calendarDayAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarTasksAdapter");
            throw null;
        }
        Calendar calendar2 = Calendar.getInstance();
        // Only the millis reach currentDay, so the adapter keeps its own Calendar object and never
        // shares the caller's.
        calendar2.setTimeInMillis(calendar.getTimeInMillis());
        calendarDayAdapter.currentDay.setTimeInMillis(calendar2.getTimeInMillis());
        HomeBinding2 binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TasksCalendar tasksCalendar = binding.taskCalendar;
        tasksCalendar.setIsProcessingValue(true);
        fragment.getViewModel().loadTasksByDate(position, string);
        // The adapter is read from the fragment and checked again, so a missing adapter at this
        // point also throws.
        CalendarDayAdapter calendarDayAdapter2 = fragment.calendarTasksAdapter;
        if (calendarDayAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarTasksAdapter");
            throw null;
        }
        // The labels use the day just written to currentDay, which equals the incoming calendar's
        // millis.
        fragment.updateDateLabels(calendarDayAdapter2.currentDay.getTimeInMillis());
        SimpleDateFormat simpleDateFormat = DateFormats.dayOfMonth;
        if (AppHelper.isSameMonth(System.currentTimeMillis(), calendar.getTimeInMillis()) && string.length() != 0) {
            Intrinsics.areEqual(DateFormats.isoDate.format(Long.valueOf(System.currentTimeMillis())), string);
        }
    }

    @Override
    public final void onDateChanged(final int position, final int index, final long timestamp) {
        int tasksType = CalendarFragment.TYPE_TASKS;
        CalendarFragment calendarFragment = this.fragment;
        calendarFragment.getClass();
        SimpleDateFormat simpleDateFormat = DateFormats.dayOfMonth;
        if (AppHelper.isSameMonth(System.currentTimeMillis(), timestamp)) {
            ((Boolean) AppHelper.compareDates(System.currentTimeMillis(), timestamp).first).booleanValue();
        }
        // Loading is handed entirely to the fragment with the raw timestamp; no view-model call or
        // widget flag is set here.
        calendarFragment.loadTasksForDate(timestamp);
    }

    @Override
    public final void onRefreshRequested(final int position) {
        CalendarFragment calendarFragment = this.fragment;
        CalendarDayAdapter calendarDayAdapter = calendarFragment.calendarTasksAdapter;
        if (calendarDayAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarTasksAdapter");
            throw null;
        }
        Calendar currentDay = calendarDayAdapter.currentDay;
        // Set before the labels update and the load request, so it is already true while they run.
        calendarFragment.pendingRefresh = true;
        calendarFragment.updateDateLabels(currentDay.getTimeInMillis());
        SimpleDateFormat simpleDateFormat = DateFormats.dayOfMonth;
        // The reload reuses currentDay unchanged; unlike onTimeSelected, no new day is written to
        // the adapter.
        String dateString = DateFormats.isoDate.format(currentDay.getTime());
        HomeBinding2 binding = calendarFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.taskCalendar.setIsProcessingValue(true);
        TaskViewModel viewModel = calendarFragment.getViewModel();
        Intrinsics.checkNotNull(dateString);
        viewModel.loadTasksByDate(position, dateString);
    }

    @Override
    public final TaskViewModel getTaskRepository() {
        int tasksType = CalendarFragment.TYPE_TASKS;
        // The widget's task source is the fragment's view model.
        return fragment.getViewModel();
    }

    @Override
    public final void openTimeline(final Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        MainActivity mainActivity = MainActivity.instance;
        // A timeline fragment is created only when the activity has none; an existing one is
        // reused.
        if (AppHelper.getMainActivity().getTimelineFragment() != null) {
            boolean animPending = TimelineFragment.initialAnimPending;
        } else {
            AppHelper.getMainActivity().setTimelineFragment(new TimelineFragment());
        }
        // The date is shown first, then the bottom navigation selects the timeline tab.
        AppHelper.showTimelineDate(calendar, false);
        AppHelper.getMainActivity().getBinding().bottomNav.setSelectedItemId(R.id.timelineFragment);
    }

    @Override
    public final void refresh() {
        fragment.refreshTasksView(false, false);
    }
}
