/*
 * Sets and cancels alarm-clock broadcasts to ReminderBroadcast at the time held in the shared
 * calendar, carrying that time and a task id as extras. scheduleAlarm records the task id and
 * enabled flag in fields, and setReminderData reads them afterwards, possibly later, once the host
 * activity has obtained notification permission. Cancelling rebuilds the PendingIntent from the
 * calendar's current time, so the calendar must still hold the scheduled time.
 */
package app.reminder

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.listeners.ReminderListener
import app.ui.support.BaseActivity
import com.privenex.notesApp.reminder.ReminderBroadcast
import java.util.Calendar

class ReminderScheduler(
    private val context: Context,
    val calendar: Calendar,
) {
    @JvmField
    var listener: ReminderListener? = null
    private var enabled = false
    private var taskId: Long = -1L

    private fun createPendingIntent(calendarTimeInMillis: Long, taskId: Long): PendingIntent {
        val intent = Intent(context, ReminderBroadcast::class.java).apply {
            putExtra("EXTRA_REMINDER_TIME", calendarTimeInMillis)
            putExtra("EXTRA_TASK_ID", taskId)
        }
        // The request code is the time truncated to Int, and PendingIntent matching ignores
        // extras, so the same time yields the same PendingIntent with its extras replaced.
        return PendingIntent.getBroadcast(
            context,
            calendarTimeInMillis.toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )!!
    }

    fun cancelAlarm(taskId: Long) {
        val calendarTimeInMillis = calendar.timeInMillis
        val intent = createPendingIntent(calendarTimeInMillis, taskId)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(intent)

        listener?.onReminderCancelled()
    }

    fun scheduleAlarm(taskId: Long = -1L, enabled: Boolean = false) {
        this.taskId = taskId
        this.enabled = enabled

        // Any failure is swallowed, including a context that is not a BaseActivity, and then
        // nothing is scheduled.
        runCatching {

            val activity = context as BaseActivity

            val notificationPermission =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                        ContextCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.POST_NOTIFICATIONS
                        ) != PackageManager.PERMISSION_GRANTED

            // On Android 13 and later without notification permission, scheduling is handed to the
            // activity's runWithNotificationPermission.
            if (notificationPermission) {
                activity.runWithNotificationPermission {
                    setReminderData()
                }
            } else {
                setReminderData()
            }

        }

    }

    private fun setReminderData() {

        val calendarTimeInMillis = calendar.timeInMillis

        // A time already in the past schedules nothing and notifies no listener.
        if (calendarTimeInMillis < System.currentTimeMillis()) {
            return
        }

        val intent = createPendingIntent(calendarTimeInMillis, taskId)

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val info = AlarmManager.AlarmClockInfo(calendarTimeInMillis, intent)
        alarmManager.setAlarmClock(info, intent)

        // The enabled flag only picks which callback runs; the alarm is set either way.
        if (enabled) {
            listener?.onReminderEnabled()
        } else {
            listener?.onReminderDisabled()
        }
    }


    /** Schedules the reminder of the task [taskId] at the calendar's time (the reminder picker's confirm). */
    fun show(taskId: Long) = scheduleAlarm(taskId, true)
}
