/*
 * Runs as a posted step for a TimePickerDialogFragment. Value 0 selects the stored hour position
 * and 1 selects the stored minute count. Value 2 smoothly scrolls the hour list to position 11,
 * and any other value scrolls the minute list to 11.
 */
package app.dialogs;

public final class TimePickerScrollTask implements Runnable {
    public final int which;
    public final TimePickerDialogFragment picker;

    public TimePickerScrollTask(TimePickerDialogFragment picker, int which) {
        super();
        this.which = which;
        this.picker = picker;
    }

    @Override
    public final void run() {
        // The picker may be closed before this posted task runs; its lists are then left alone.
        if (!this.picker.isAdded()) {
            return;
        }
        // The picker's positions are read when the task runs, not when it is created.
        switch (this.which) {
            case 0:
                this.picker.hourAdapter.selectPosition(this.picker.hoursInDial);
                return;
            case 1:
                this.picker.minuteAdapter.selectPosition(this.picker.minuteCount);
                return;
            case 2:
                this.picker.binding.hourList.smoothScrollToPosition(11);
                return;
            default:
                this.picker.binding.minuteList.smoothScrollToPosition(11);
                return;
        }
    }

}
