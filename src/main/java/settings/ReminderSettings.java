package settings;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Reminder preferences of the task screen: whether the app may post its reminder notifications.
 */
public final class ReminderSettings {
    public static ReminderSettings instance;

    public static boolean isEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
