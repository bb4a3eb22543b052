/*
 * Static helpers that forward to the Notification.Builder and Notification.Action.Builder setters
 * for custom content, heads-up and big views, generated replies and remote input history. Each
 * returns the builder that the setter hands back, so calls can be chained. The class is abstract
 * and holds no state, so it is used only through these methods.
 */
package app.dispatch;

import android.app.Notification;
import android.widget.RemoteViews;

public abstract class NotificationBuilderCompat {
    public static Notification.Builder withCustomContentView(Notification.Builder builder, RemoteViews contentView) {
        return builder.setCustomContentView(contentView);
    }

    public static Notification.Builder withCustomHeadsUpContentView(Notification.Builder builder, RemoteViews headsUpContentView) {
        return builder.setCustomHeadsUpContentView(headsUpContentView);
    }

    public static Notification.Builder withCustomBigContentView(Notification.Builder builder, RemoteViews contentView) {
        return builder.setCustomBigContentView(contentView);
    }

    public static Notification.Action.Builder withAllowGeneratedReplies(Notification.Action.Builder builder, boolean allowGeneratedReplies) {
        return builder.setAllowGeneratedReplies(allowGeneratedReplies);
    }

    public static Notification.Builder withRemoteInputHistory(Notification.Builder builder, CharSequence[] remoteInputHistory) {
        return builder.setRemoteInputHistory(remoteInputHistory);
    }
}
