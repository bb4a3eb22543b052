package listeners;

import java.util.Calendar;

import app.tasks.TaskViewModel;

/**
 * Events of the month calendar widget (TasksCalendar) and its filter panel. The hosts name the same
 * event in two ways; each first-named method hands on to its other name, so a host overrides the
 * names it uses and callers may call either.
 */
public interface CalendarEventListener {

    /** A day cell was picked. */
    default void onCalendarItemClick(int position, int index, long timeInMillis) {
        onDateChanged(position, index, timeInMillis);
    }

    default void onDateChanged(int position, int index, long timestamp) {
    }

    /** The selected day changed to time (an isoDate string) in calendar. */
    default void onDateTimeChanged(String time, Calendar calendar, int position) {
        onTimeSelected(time, calendar, position);
    }

    default void onTimeSelected(String time, Calendar calendar, int position) {
    }

    /** A day was double-tapped: show it in the timeline. */
    default void onCalendarDateChanged(Calendar calendar) {
        openTimeline(calendar);
    }

    default void openTimeline(Calendar calendar) {
    }

    default void onCalendarRefresh() {
        refresh();
    }

    default void refresh() {
    }

    /** A badge filter was picked: reload the tasks of the current day with it. */
    default void onIndexSelected(int position) {
        onRefreshRequested(position);
    }

    default void onRefreshRequested(int position) {
    }

    /** The filter button, or a finished filter change: toggle the filter panel. */
    default void onTaskChangeTriggered() {
        onCancel();
    }

    default void onCancel() {
    }

    default TaskViewModel getViewModel() {
        return getTaskRepository();
    }

    default TaskViewModel getTaskRepository() {
        return getViewModel();
    }
}
