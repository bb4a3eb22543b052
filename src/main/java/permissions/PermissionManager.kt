package permissions

import android.app.AlarmManager
import android.content.Context
import android.os.Build

/**
 * Answers whether the app may schedule exact alarms (always before Android 12).
 */
class PermissionManager {
    fun hasAlarmPermission(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return true
        val alarmManager = context.getSystemService(AlarmManager::class.java) ?: return false
        return alarmManager.canScheduleExactAlarms()
    }

    companion object {
        @JvmField
        var instance: PermissionManager? = null
    }
}
