/*
 * Moves WeekFragment's selected date one week forward for kind 0 and one week back for any other
 * kind. After the move, the existing event views are cleared and the week is rebuilt. The step is
 * skipped while the time row is visible.
 */
package app.notes.ui;

import android.view.View;

import app.databinding.TimeSlotBinding;
import kotlin.jvm.internal.Intrinsics;

public final class WeekNavClickListener implements View.OnClickListener {
    public final int kind;
    public final WeekFragment fragment;

    public WeekNavClickListener(WeekFragment weekFragment, int kind) {
        this.kind = kind;
        this.fragment = weekFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int tab = WeekFragment.DEFAULT_TAB;
                WeekFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                TimeSlotBinding timeSlotBinding = this$0.binding;
                if (timeSlotBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 is View.VISIBLE, so navigation happens only when the time row is GONE or
                // INVISIBLE; a click while it shows is ignored.
                if (timeSlotBinding.timeRow.getVisibility() != 0) {
                    // The shifted date is assigned back to the view model's selectedDate. The old
                    // week's event views are then removed before refreshWeek builds the new week.
                    this$0.getWeekViewModel().selectedDate = this$0.getWeekViewModel().selectedDate.plusWeeks(1L);
                    this$0.clearEventViews();
                    this$0.refreshWeek();
                    return;
                }
                return;
            }
            default: {
                int tab = WeekFragment.DEFAULT_TAB;
                WeekFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                TimeSlotBinding timeSlotBinding = this$0.binding;
                if (timeSlotBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (timeSlotBinding.timeRow.getVisibility() != 0) {
                    // Same steps as the forward branch using minusWeeks, so one click moves the
                    // date seven days earlier.
                    this$0.getWeekViewModel().selectedDate = this$0.getWeekViewModel().selectedDate.minusWeeks(1L);
                    this$0.clearEventViews();
                    this$0.refreshWeek();
                    return;
                }
                return;
            }
        }
    }
}
