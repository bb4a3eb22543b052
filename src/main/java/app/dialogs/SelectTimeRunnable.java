/*
 * Runnable posted 500 ms after TimePickerDialog's view is set up; it passes a parsed hour or
 * minute to the matching TimeListAdapter's selectPosition. Kind 0 targets hourAdapter and any
 * other kind targets minuteAdapter. It does nothing once the owner is no longer added.
 */
package app.dialogs;

import app.notes.ui2.TimeListAdapter;

import kotlin.jvm.internal.Intrinsics;

// Selects the given hour or minute in its adapter
public final class SelectTimeRunnable implements Runnable {

    public final int kind;
    /**
     * The number as parsed from the task's time string, e.g. 5 for the hour of "5:00 am". It must
     * not be null when the task runs.
     */
    public final Integer value;
    public final TimePickerDialog owner;

    public SelectTimeRunnable(TimePickerDialog timePickerDialog, Integer num, int kind) {
        this.kind = kind;
        this.owner = timePickerDialog;
        this.value = num;
    }

    @Override
    public final void run() {
        // The picker may be closed before this posted task runs; its lists are then left alone.
        if (!this.owner.isAdded()) {
            return;
        }
        int kind = this.kind;
        Integer num = this.value;
        TimePickerDialog dialog = this.owner;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                TimeListAdapter timeListAdapter = dialog.hourAdapter;
                if (timeListAdapter != null) {
                    // checkNotNull throws a NullPointerException on a null value before
                    // selectPosition is reached; the same holds in the minute branch.
                    Intrinsics.checkNotNull(num);
                    timeListAdapter.selectPosition(num);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("hourAdapter");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                TimeListAdapter timeListAdapter2 = dialog.minuteAdapter;
                if (timeListAdapter2 != null) {
                    Intrinsics.checkNotNull(num);
                    timeListAdapter2.selectPosition(num);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("minuteAdapter");
                    throw null;
                }
        }
    }
}
