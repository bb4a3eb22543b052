package com.privenex.notesApp.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.PagerBindingBase;

import java.time.LocalDate;

import listeners.CalendarEventListener;

import runtime.Intrinsics;

import tasks.TaskViewModel;

public final class TasksCalendarPager extends ConstraintLayout {

    public final Context context;
    public PagerBindingBase binding;

    public TaskViewModel tasksViewModel;

    /**
     * Both arguments must be non-null, so this view is built through XML inflation. No layout is
     * inflated here.
     */
    public TasksCalendarPager(Context mContext, AttributeSet attributeSet) {
        super(mContext, attributeSet);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");

        this.context = mContext;
        LocalDate.now();
    }

    /**
     * Rejects null but keeps no reference to the listener.
     */
    public final void setListener(CalendarEventListener calendarAction) {
        Intrinsics.checkNotNullParameter(calendarAction, "calendarAction");
    }
}
