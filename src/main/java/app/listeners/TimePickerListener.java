package app.listeners;

/**
 * The host of a TimePickerDialogFragment: its ActionHandler, whose kind tells the picker's buttons
 * which screen's list the picked time goes to.
 */
public interface TimePickerListener {
}
