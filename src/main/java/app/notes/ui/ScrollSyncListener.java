/*
 * Mirrors scroll positions between the scrollHeader and scrollBody views of a WeekFragment's
 * binding. When either of them reports a scroll, the other receives the same X and Y offsets;
 * scrolls from any other view, or a null view, are ignored.
 */
package app.notes.ui;

import android.view.View;

import app.databinding.TimeSlotBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollSyncListener implements View.OnScrollChangeListener {
    /**
     * Supplies the binding whose scrollHeader and scrollBody are compared and updated; that
     * binding must be set before any scroll event arrives.
     */
    public final WeekFragment weekFragment;

    public ScrollSyncListener(WeekFragment weekFragment) {
        this.weekFragment = weekFragment;
    }

    // Keeps the header and body scroll views at the same position
    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The binding is read again before each use, and each read throws
        // UninitializedPropertyAccessException if the fragment has not set it.
        if (view != null) {
            WeekFragment weekFragment = this.weekFragment;
            TimeSlotBinding timeSlotBinding = weekFragment.binding;
            if (timeSlotBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View target;
            // Views are matched with equals; a scroll reported by the header copies its horizontal
            // offset to the body.
            if (Intrinsics.areEqual(view, timeSlotBinding.scrollHeader)) {
                TimeSlotBinding timeSlotBinding2 = weekFragment.binding;
                if (timeSlotBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                timeSlotBinding2.scrollBody.setScrollX(scrollX);
                TimeSlotBinding timeSlotBinding3 = weekFragment.binding;
                if (timeSlotBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                target = timeSlotBinding3.scrollBody;
            } else {
                TimeSlotBinding timeSlotBinding4 = weekFragment.binding;
                if (timeSlotBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Events from any view other than the two scroll views return without changing
                // anything.
                if (!Intrinsics.areEqual(view, timeSlotBinding4.scrollBody)) {
                    return;
                }
                TimeSlotBinding timeSlotBinding5 = weekFragment.binding;
                if (timeSlotBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                timeSlotBinding5.scrollHeader.setScrollX(scrollX);
                TimeSlotBinding timeSlotBinding6 = weekFragment.binding;
                if (timeSlotBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                target = timeSlotBinding6.scrollHeader;
            }
            // The vertical offset goes to the same target, so both axes of the other view follow
            // the one that moved; e.g. a header at (120, 40) puts the body at (120, 40).
            target.setScrollY(scrollY);
        }
    }
}
