/*
 * Shows a calendar grid from a CalendarAdapter, a title built from currentDate, left and right
 * icons and a badge filter. Construction only records the context and today's date.
 * setTasksViewModel must run next, because it creates the adapter, inflates the layout, wires the
 * click handlers and calls refreshCalendar. refreshCalendar writes the title, notifies the
 * optional CalendarEventListener and starts a background load on the IO dispatcher. Detaching from
 * the window cancels that load and attaching again resumes it, and notifyDateChanged redraws the
 * single cell whose date matches a given string.
 */
package com.privenex.notesApp.ui.custom;

import app.notes.ui2.AppHelper;
import app.notes.ui2.CalendarAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.calendar.ui.CurrentDateLoadContinuationKt;
import app.calendar.ui.TasksCalendarClickListener;

import listeners.BadgeFilterListener;

import com.privenex.notesApp.R;

import app.badges.DateFormats;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.databinding.BadgeFilterBinding;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import app.ui.handlers.ActionHandler;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import listeners.CalendarEventListener;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScopeKt;

import app.tasks.TaskViewModel;

public final class TasksCalendar extends ConstraintLayout {

    /** The badge filter when none is chosen: all badges. */
    public static final int DEFAULT_FILTER = -1;

    /**
     * Null until setTasksViewModel. Methods that read it throw an uninitialized-property error
     * before then, except getSelectedFilter.
     */
    public CalendarAdapter calendarAdapter;
    /**
     * Optional; refreshCalendar skips notification while it is null.
     */
    public CalendarEventListener calendarAction;

    public final Context context;
    /**
     * Null until setTasksViewModel inflates the layout, so refreshCalendar throws if it is called
     * earlier.
     */
    public BadgeFilterBinding binding;

    /**
     * Starts as today's date; refreshCalendar derives both the title and the listener's timestamp
     * from it.
     */
    public LocalDate currentDate;

    public TaskViewModel tasksViewModel;

    /**
     * The latest load launched by startLoad; it is cleared on every detach.
     */
    private Job loadJob;
    /**
     * Set only when a detach cancelled a load that was still running, so that the next attach
     * restarts it.
     */
    private boolean loadPendingOnAttach;

    /**
     * Nothing is inflated here; the layout appears only once setTasksViewModel runs.
     */
    public TasksCalendar(Context mContext, AttributeSet attributeSet) {
        super(mContext, attributeSet);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");

        this.context = mContext;
        LocalDate now = LocalDate.now();
        this.currentDate = now;
    }

    /**
     * Each call builds a fresh adapter over an empty list and inflates the layout into this view
     * again with attachToRoot true.
     */
    public final void setTasksViewModel(TaskViewModel tasksViewModel) {
        Intrinsics.checkNotNullParameter(tasksViewModel, "tasksViewModel");
        this.tasksViewModel = tasksViewModel;
        CalendarAdapter calendarAdapter = new CalendarAdapter(new ArrayList());
        this.calendarAdapter = calendarAdapter;
        calendarAdapter.selectionListener = new ActionHandler(this, 2);

        LayoutInflater inflate = LayoutInflater.from(getContext());
        this.binding = (BadgeFilterBinding) DataBindingUtil.inflate(inflate, R.layout.layout_tasks_calendar, this, true);

        BadgeFilterBinding binding = this.binding;
        if (binding != null) {
            binding.badgeList.setHasFixedSize(true);
            BadgeFilterBinding binding2 = this.binding;
            if (binding2 != null) {
                // With seven columns, the adapter's date list wraps every seven entries; for
                // example, the eighth date starts the second row.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 7);
                binding2.badgeList.setLayoutManager(gridLayoutManager);
                BadgeFilterBinding binding3 = this.binding;
                if (binding3 != null) {
                    RecyclerView recyclerView = binding3.badgeList;
                    CalendarAdapter calendarAdapter2 = this.calendarAdapter;
                    if (calendarAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("calendarAdapter");
                        throw null;
                    }
                    recyclerView.setAdapter(calendarAdapter2);
                    BadgeFilterBinding binding4 = this.binding;
                    if (binding4 != null) {
                        // All three click targets use TasksCalendarClickListener with this view
                        // and are told apart by the index: 0 for iconRight, 1 for iconLeft and 2
                        // for badgeFilter.
                        binding4.iconRight.setOnClickListener(new TasksCalendarClickListener(this, 0));
                        BadgeFilterBinding binding5 = this.binding;
                        if (binding5 != null) {
                            binding5.iconLeft.setOnClickListener(new TasksCalendarClickListener(this, 1));
                            BadgeFilterBinding binding6 = this.binding;
                            if (binding6 != null) {
                                binding6.badgeFilter.setOnClickListener(new TasksCalendarClickListener(this, 2));
                                BadgeFilterBinding binding7 = this.binding;
                                if (binding7 != null) {
                                    // The badge filter gets a listener that overrides nothing, so
                                    // each of its callbacks runs the interface's default behavior.
                                    binding7.badgeFilter.setListener(new BadgeFilterListener() {});
                                    // refreshCalendar reads binding, so this first refresh must
                                    // come after the inflation above.
                                    refreshCalendar(false);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Formats currentDate with DateFormats.titleFormat for the title, then passes its time in
     * millis to calendarAction with -1 for the other two arguments.
     */
    public final void refreshCalendar(boolean z) {
        SimpleDateFormat defaultFormat = DateFormats.defaultFormat;
        LocalDate localDate = this.currentDate;
        if (localDate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentDate");
            throw null;
        }
        // The date is converted to a Calendar because SimpleDateFormat and the listener work with
        // a Date and millis, not with a LocalDate.
        Calendar calendar = AppHelper.toCalendar(localDate);
        BadgeFilterBinding badgeFilterBinding = this.binding;
        if (badgeFilterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String title = DateFormats.titleFormat.format(calendar.getTime());
        badgeFilterBinding.titleText.setText(title);
        CalendarEventListener calendarEventListener = this.calendarAction;
        if (calendarEventListener != null) {
            calendarEventListener.onCalendarItemClick(-1, -1, calendar.getTimeInMillis());
        }
        // Each call cancels the load started by an earlier call before starting its own.
        startLoad();
    }

    /**
     * Runs loadCurrentDate for this view in a new scope on the IO dispatcher. That scope has no
     * parent, so loadJob is the only handle through which a detach or the next call can cancel the
     * load.
     */
    private void startLoad() {
        if (loadJob != null) {
            loadJob.cancel(null);
        }
        loadJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> CurrentDateLoadContinuationKt.loadCurrentDate(this, cont));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a load that a detach cut short is resumed; a load that finished before the detach
        // is not repeated.
        if (loadPendingOnAttach) {
            loadPendingOnAttach = false;
            startLoad();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // An active job is cancelled and flagged for reattach; a job that has already finished
        // only has its reference dropped.
        if (loadJob != null && loadJob.isActive()) {
            loadJob.cancel(null);
            loadPendingOnAttach = true;
        }
        loadJob = null;
        super.onDetachedFromWindow();
    }

    /**
     * date must match the output of DateFormats.dateFormat exactly, because the comparison is made
     * on strings.
     */
    public final void notifyDateChanged(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        CalendarAdapter calendarAdapter = this.calendarAdapter;
        if (calendarAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarAdapter");
            throw null;
        }
        Object found = null;
        // Linear scan: each non-null Calendar is formatted from its millis and compared with date.
        // Null entries are skipped, and the first match wins.
        Iterator it = calendarAdapter.getDates().iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Calendar calendar = (Calendar) next;
            if (calendar != null) {
                SimpleDateFormat defaultFormat = DateFormats.defaultFormat;
                if (Intrinsics.areEqual(date, DateFormats.dateFormat.format(Long.valueOf(calendar.getTimeInMillis())))) {
                    found = next;
                    break;
                }
            }
        }
        Calendar calendar2 = (Calendar) found;
        if (calendar2 != null) {
            CalendarAdapter calendarAdapter2 = this.calendarAdapter;
            if (calendarAdapter2 != null) {
                // indexOf uses Calendar.equals to find the matched entry's position. If the match
                // sits at index 9, only item 9 is rebound; when nothing matches, the grid is left
                // untouched.
                int index = calendarAdapter2.getDates().indexOf(calendar2);
                if (index != -1) {
                    CalendarAdapter calendarAdapter3 = this.calendarAdapter;
                    if (calendarAdapter3 != null) {
                        calendarAdapter3.notifyItemChanged(index);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("calendarAdapter");
                        throw null;
                    }
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("calendarAdapter");
            throw null;
        }
    }

    /**
     * Before setTasksViewModel there is no adapter, so this returns -1, the same value as
     * DEFAULT_FILTER; after that it returns the adapter's highlight position.
     */
    public final int getSelectedFilter() {
        if (this.calendarAdapter == null) {
            return -1;
        }
        CalendarAdapter calendarAdapter = this.calendarAdapter;
        if (calendarAdapter != null) {
            return calendarAdapter.getHighlightPosition();
        }
        Intrinsics.throwUninitializedPropertyAccessException("calendarAdapter");
        throw null;
    }

    public final void setIsProcessingValue(boolean z) {
    }

    /**
     * A listener set before setTasksViewModel receives the first refreshCalendar call; one set
     * later only sees later refreshes.
     */
    public final void setListener(CalendarEventListener calendarAction) {
        Intrinsics.checkNotNullParameter(calendarAction, "calendarAction");
        this.calendarAction = calendarAction;
    }
}
