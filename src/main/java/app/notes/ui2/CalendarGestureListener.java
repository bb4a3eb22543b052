/*
 * Turns a double tap on a calendar cell into a date selection: onDoubleTap hands the cell's
 * Calendar to the owning adapter's selectionListener, if one is set.
 */
package app.notes.ui2;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.Calendar;

import listeners.CalendarEventListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gesture listener that reports a double-tapped calendar date
 *
 */
public final class CalendarGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final CalendarAdapter owner;
    public final Calendar calendar;

    public CalendarGestureListener(CalendarAdapter owner, Calendar calendar) {
        this.owner = owner;
        this.calendar = calendar;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");

        // The listener is read at tap time, so one set on the adapter after this object is built
        // still receives taps.
        CalendarEventListener listener = owner.selectionListener;

        if (listener != null) {
            listener.onCalendarDateChanged(calendar);
        }

        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        return true;
    }
}
