/*
 * Handles three click actions on a TasksCalendar, chosen by mode: 0 shows the previous month, 1
 * the next month, and any other value logs a filter-button analytics event and notifies the
 * calendar's listener through onCancel. Both month steps clear the adapter's range and selection
 * fields and then redraw with refreshCalendar(true).
 */
package app.calendar.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.privenex.notesApp.ui.custom.TasksCalendar;

import listeners.CalendarEventListener;
import kotlin.jvm.internal.Intrinsics;
import app.notes.ui2.CalendarAdapter;

import java.time.LocalDate;

public final class TasksCalendarClickListener implements View.OnClickListener {
  /**
   * Fixed at construction; only 0 and 1 are month steps, and every other value takes the filter
   * path.
   */
  public final int mode;

  public final TasksCalendar calendar;

  public TasksCalendarClickListener(TasksCalendar calendar, int mode) {
    this.mode = mode;
    this.calendar = calendar;
  }

  @Override
  public final void onClick(View view) {
    int defaultFilter;
    TasksCalendar owner;
    switch (mode) {
      case 0:
        defaultFilter = TasksCalendar.DEFAULT_FILTER;
        owner = this.calendar;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // A null currentDate means the lateinit field was never set; the throw helper raises an
        // exception, so the following throw null is never reached.
        LocalDate date = owner.currentDate;
        if (date == null) {
          Intrinsics.throwUninitializedPropertyAccessException("currentDate");
          throw null;
        } else {
          // minusMonths clamps the day of month. For example, March 31 becomes the last day of
          // February.
          owner.currentDate = date.minusMonths(1L);
          CalendarAdapter adapter = owner.calendarAdapter;
          if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarAdapter");
            throw null;
          } else {
            // All four fields are set to -1 before refreshCalendar(true), so the redraw sees no
            // range or selection.
            adapter.rangeStart = -1;
            adapter.rangeEnd = -1;
            adapter.selectedStart = -1;
            adapter.selectedEnd = -1;
            owner.refreshCalendar(true);
            break;
          }
        }
      case 1:
        defaultFilter = TasksCalendar.DEFAULT_FILTER;
        owner = this.calendar;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        LocalDate monthDate = owner.currentDate;
        if (monthDate == null) {
          Intrinsics.throwUninitializedPropertyAccessException("currentDate");
          throw null;
        } else {
          // plusMonths clamps the same way. For example, January 31 becomes February 28 or 29.
          owner.currentDate = monthDate.plusMonths(1L);
          CalendarAdapter adapter = owner.calendarAdapter;
          if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarAdapter");
            throw null;
          } else {
            adapter.rangeStart = -1;
            adapter.rangeEnd = -1;
            adapter.selectedStart = -1;
            adapter.selectedEnd = -1;
            owner.refreshCalendar(true);
            break;
          }
        }
      default:
        defaultFilter = TasksCalendar.DEFAULT_FILTER;
        owner = this.calendar;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Context context = owner.context;
        // Analytics runs only when a context exists, and any exception from it is swallowed, so a
        // logging failure never blocks the listener call below.
        if (context != null) {
          try {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
            Intrinsics.checkNotNullExpressionValue(analytics, "getInstance(...)");
            Bundle bundle = new Bundle();
            bundle.putString("button_clicked_filter", "");
            analytics.logEvent("button_clicked_filter", bundle);
          } catch (Exception e) {
            // Analytics failures are ignored.
          }

        }

        // The listener is optional, and onCancel is called only when one is set.
        CalendarEventListener listener = owner.calendarAction;
        if (listener != null) {
          listener.onCancel();
        }
    }

  }
}
