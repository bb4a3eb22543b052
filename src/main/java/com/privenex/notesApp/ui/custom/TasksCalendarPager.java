/*
 * Builds the list of month-start dates for a calendar pager, filling it once in the constructor.
 * The binding and view-model fields are not set in this class.
 */
package com.privenex.notesApp.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.PagerBindingBase;

import java.time.LocalDate;

import listeners.CalendarEventListener;

import kotlin.jvm.internal.Intrinsics;

import app.tasks.TaskViewModel;

public final class TasksCalendarPager extends ConstraintLayout {

    /** The pager's month calendars start with no badge filter, as TasksCalendar does. */
    public static final int DEFAULT_FILTER = TasksCalendar.DEFAULT_FILTER;

    public final Context context;
    public PagerBindingBase binding;

    public TaskViewModel tasksViewModel;

    /** The first day of each month page, 250 months before and after the current month. */
    public final java.util.ArrayList<LocalDate> pagerSource = new java.util.ArrayList<>();

    public TasksCalendarPager(Context mContext, AttributeSet attributeSet) {
        super(mContext, attributeSet);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");

        this.context = mContext;
        LocalDate.now();
        // Starting from day 1 keeps plusMonths from clamping; starting from the 31st, a 30-day
        // month would land on the 30th, and the later entries would drift.
        LocalDate first = LocalDate.now().withDayOfMonth(1).minusMonths(250);
        // This gives 500 entries: index 0 is 250 months back, index 250 is the current month and
        // index 499 is 249 months ahead.
        for (int i = 0; i < 500; i++) {
            pagerSource.add(first.plusMonths(i));
        }
    }

    public final void setListener(CalendarEventListener calendarAction) {
        Intrinsics.checkNotNullParameter(calendarAction, "calendarAction");
    }
}
