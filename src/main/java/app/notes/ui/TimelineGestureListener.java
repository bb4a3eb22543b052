/*
 * Handles gestures for TimelineFragment. A double tap moves the shared selectedDate to the current
 * moment and refreshes the same way a date picker confirmation does. A confirmed single tap opens
 * the date picker instead. All three callbacks return true, consuming the events.
 */
package app.notes.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.Calendar;

import app.navigation.ActivityNavigator;
import kotlin.jvm.internal.Intrinsics;

public final class TimelineGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final TimelineFragment fragment;

    public TimelineGestureListener(TimelineFragment timelineFragment) {
        this.fragment = timelineFragment;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTap(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Calendar calendar = TimelineFragment.selectedDate;
        // With no shared selected calendar, the double tap changes nothing but is still consumed.
        if (calendar != null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
            ActivityNavigator.applyDate(calendar);
            TimelineFragment.initialAnimPending = false;
            TimelineFragment.progressAnimPending = true;
            this.fragment.updateTodayHeader(false);
            // today's tasks are loaded, as after a day picked in the header's date picker
            this.fragment.getViewModel().refreshTasks(this.fragment.requireContext());
        }
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTapEvent(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        boolean pending = TimelineFragment.initialAnimPending;
        // onSingleTapConfirmed fires only after the detector has ruled out a double tap, so a
        // double tap never also opens the picker.
        this.fragment.showDatePicker();
        return true;
    }
}
