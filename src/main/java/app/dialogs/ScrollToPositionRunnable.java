/*
 * Runnable posted by TimePickerDialog right after its lists get their adapters; it smoothly
 * scrolls one list of its owner to adapter position 11. A kind of 0 picks the hour list, and any
 * other kind picks the minute list.
 */
package app.dialogs;

import app.databinding.TimePickerBaseBinding2;

import kotlin.jvm.internal.Intrinsics;

// Scrolls hour/minute list to position 11 on open
public final class ScrollToPositionRunnable implements Runnable {
    public final int kind;
    public final TimePickerDialog owner;

    public ScrollToPositionRunnable(TimePickerDialog timePickerDialog, int kind) {
        this.kind = kind;
        this.owner = timePickerDialog;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        TimePickerDialog dialog = this.owner;
        // Because the task is posted, the scroll happens only after the setup code that queued it
        // has returned. A null binding throws UninitializedPropertyAccessException in either
        // branch.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                TimePickerBaseBinding2 timePickerBaseBinding2 = dialog.binding;
                if (timePickerBaseBinding2 != null) {
                    timePickerBaseBinding2.hourList.smoothScrollToPosition(11);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                TimePickerBaseBinding2 timePickerBaseBinding22 = dialog.binding;
                if (timePickerBaseBinding22 != null) {
                    timePickerBaseBinding22.minuteList.smoothScrollToPosition(11);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
