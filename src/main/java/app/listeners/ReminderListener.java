package app.listeners;

/**
 * Outcome of a ReminderScheduler call: the alarm was cancelled, or scheduled with its reminder on or
 * off.
 */
public interface ReminderListener {
    void onReminderCancelled();

    void onReminderEnabled();

    void onReminderDisabled();
}
