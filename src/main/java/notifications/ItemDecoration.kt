package notifications

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.notes.ui2.AppHelper
import kotlinx.coroutines.runBlocking

/** Notification and premium checks used by the application and the reminder receiver. */
class ItemDecoration {
    /** Whether the premium flag is set; blocks until the settings are read. */
    fun isPremium(context: Context): Boolean = runBlocking { AppHelper.getPremiumAsync(context) }

    companion object {
        @JvmField
        var instance: ItemDecoration? = null

        /** Notifications are enabled for the app and, from Android 13, the permission is granted. */
        @JvmStatic
        fun canNotify(context: Context): Boolean {
            if (Build.VERSION.SDK_INT >= 33 &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
            return NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
    }
}
