package app.callbacks;

/**
 * Listener of the week slot details sheet, implemented by the week screen.
 */
public interface TimeSlotCallback {
    /** A free user went over a limit: option 0 is the task limit, 1 a premium badge. */
    void onPremiumOptionSelected(int option);

    void showReminderStatus(boolean isSet);
}
