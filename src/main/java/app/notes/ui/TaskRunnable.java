/*
 * A deferred task action posted for either a calendar or a timeline fragment. Mode 0 casts target
 * to CalendarFragment and any other mode casts it to TimelineFragment. The timestamp also acts as
 * a command. A value of 99 removes the task at position from group index in the fragment's
 * adapter. A value of -1, or a position of -1, does nothing. Any other value is passed with
 * position and index to the view model's setTaskColor. After a removal, the calendar path tells
 * the widget the current day's date, while the timeline path rebuilds the timeline.
 */
package app.notes.ui;

import java.text.Format;
import java.util.ArrayList;

import app.badges.DateFormats;
import app.databinding.HomeBinding2;
import app.notes.ui2.CalendarDayAdapter;
import app.notes.ui2.TimelineAdapter;
import app.ui.support.BaseFragment;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {
    public final int mode;
    /**
     * Either a command value (99 or -1) or a value passed on to setTaskColor.
     */
    public final long timestamp;
    public final int position;
    public final BaseFragment target;
    /**
     * Index into the adapter's group list; position is the row within that group.
     */
    public final int index;

    public TaskRunnable(final long timestamp, final int position, final BaseFragment target, final int index, final int mode) {
        this.mode = mode;
        this.timestamp = timestamp;
        this.position = position;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        int index = this.index;
        int position = this.position;
        long timestamp = this.timestamp;
        BaseFragment target = this.target;

        switch (mode) {
            case 0:
                CalendarFragment calendarFragment = (CalendarFragment) target;
                int tasksType = CalendarFragment.TYPE_TASKS;
                Intrinsics.checkNotNullParameter(calendarFragment, "this$0");
                // Example: timestamp 99 with position 2 removes row 2 of group index, while
                // timestamp 500 with position -1 does nothing, because a position of -1 alone also
                // skips setTaskColor.
                if (timestamp == 99L || timestamp == -1L || position == -1) {
                    // 99 drops the task at position from the day's list
                    if (timestamp == 99L) {
                        CalendarDayAdapter calendarDayAdapter = calendarFragment.calendarTasksAdapter;
                        if (calendarDayAdapter != null) {
                            // Each day entry is a Pair whose second value is that day's task list;
                            // remove(int) drops by index, not by value.
                            ArrayList arrayList = (ArrayList) ((Pair) calendarDayAdapter.days.get(index)).getSecond();
                            arrayList.remove(position);
                            // Only the changed day is rebound, not the whole list.
                            calendarDayAdapter.notifyItemChanged(index);
                            HomeBinding2 binding = calendarFragment.binding;
                            if (binding != null) {
                                Format format = DateFormats.isoDate;
                                CalendarDayAdapter calendarDayAdapter2 = calendarFragment.calendarTasksAdapter;
                                if (calendarDayAdapter2 != null) {
                                    String dateStr = format.format(calendarDayAdapter2.currentDay.getTimeInMillis());
                                    Intrinsics.checkNotNullExpressionValue(dateStr, "format(...)");
                                    // The date sent is the adapter's current day, formatted with
                                    // the ISO date format.
                                    binding.taskCalendar.notifyDateChanged(dateStr);
                                    return;
                                }
                                // In this branch a missing adapter or binding throws, whereas the
                                // timeline branch skips a missing adapter silently.
                                Intrinsics.throwUninitializedPropertyAccessException("calendarTasksAdapter");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("calendarTasksAdapter");
                        throw null;
                    }
                    return;
                }
                calendarFragment.getViewModel().setTaskColor(position, index, timestamp);
                return;
            default:
                TimelineFragment timelineFragment = (TimelineFragment) target;
                boolean animPending = TimelineFragment.initialAnimPending;
                Intrinsics.checkNotNullParameter(timelineFragment, "this$0");
                if (timestamp == 99L || timestamp == -1L || position == -1) {
                    if (timestamp == 99L) {
                        TimelineAdapter timelineAdapter = timelineFragment.timelineAdapter;
                        if (timelineAdapter != null) {
                            ArrayList arrayList = (ArrayList) ((Pair) timelineAdapter.getGroups().get(index)).getSecond();
                            arrayList.remove(position);
                            timelineAdapter.notifyItemChanged(index);
                            // After the row is removed, the timeline is rebuilt.
                            timelineFragment.updateTimeline(false, null, false);
                        }
                    }
                    return;
                }
                timelineFragment.getViewModel().setTaskColor(position, index, timestamp);
        }
    }
}
