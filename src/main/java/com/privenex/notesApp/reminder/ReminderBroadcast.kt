/*
 * Handles an alarm broadcast by finding the tasks it is for, updating them through the repository
 * and posting one high-priority notification that lists them. If the intent carries a task id, the
 * tasks are looked up by that id. Otherwise they are looked up by the date and time strings
 * formatted from the reminder instant. Every database call is wrapped in runBlocking, so the calls
 * run one after another on the receiver's thread before any notification is built. Tapping the
 * notification opens MainActivity with the same reminder time.
 */
package com.privenex.notesApp.reminder

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.privenex.notesApp.R
import com.privenex.notesApp.room.NotesRoomDB
import com.privenex.notesApp.ui.activity.MainActivity
import kotlinx.coroutines.runBlocking
import app.spans.TaskModel
import notifications.ItemDecoration
import app.data.TaskRepository
import app.badges.DateFormats

class ReminderBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        context ?: return
        intent ?: return

        val reminderTimeMillis = intent.getLongExtra("EXTRA_REMINDER_TIME", 0L)
        val taskIdFromIntent = intent.getLongExtra("EXTRA_TASK_ID", -1L)

        // A missing or zero reminder time ends the receiver before any database access.
        if (reminderTimeMillis == 0L) return

        val reminderDueTasks = ArrayList<TaskModel>()
        val foundTasks: List<TaskModel>
        // -1 is the default for a missing task id, so this branch runs only when the sender
        // supplied an id.
        if (taskIdFromIntent != -1L) {
            val taskRepository = TaskRepository(
                NotesRoomDB.getDatabase(
                    context
                ).taskDao()
            )
            foundTasks = runBlocking {
                taskRepository.getTasksById(taskIdFromIntent)
            }
            // Runs after the lookup has returned, so foundTasks reflects the rows as they were
            // before this call.
            runBlocking {
                taskRepository.keyValueSaveJob(taskIdFromIntent)
            }
        } else {
            // Get alarm time
            var alarmTimeDate = DateFormats.isoDate.format(reminderTimeMillis)
            var alarmTimeText = DateFormats.time12.format(reminderTimeMillis)

            // Get tasks which have reminder due
            val taskRepository = TaskRepository(
                NotesRoomDB.getDatabase(
                    context
                ).taskDao()
            )
            foundTasks = runBlocking {
                taskRepository.keyValueSaveJob(alarmTimeDate, alarmTimeText)
            }

            // Runs after the due tasks have been read, so clearing the stored reminder cannot
            // empty the list being notified.
            runBlocking {
                // clear Reminder Time from db
                taskRepository.reminderSaveJob(reminderTimeMillis)
            }
        }
        reminderDueTasks.addAll(foundTasks)

        // Return if no tasks are found
        if (reminderDueTasks.isEmpty()) return

        // Send notifications
        val notificationBuilder = StringBuilder()
        val contentTitle: String

        // One task gives the fixed title with that task's text as the body. With three tasks the
        // title is "Hey! You have 3 tasks." and the body holds three lines.
        if (reminderDueTasks.size == 1) {
            notificationBuilder.append(reminderDueTasks[0].task)

            contentTitle = "Hey! You have a task."
        } else {
            contentTitle = "Hey! You have ${reminderDueTasks.size} tasks."

            for (i in reminderDueTasks.indices) {
                notificationBuilder.append(reminderDueTasks[i].task)
                // A newline goes between entries but not after the last, so the text has no
                // trailing blank line.
                if (i != reminderDueTasks.size - 1)
                    notificationBuilder.append("\n")
            }
        }
        if (ItemDecoration.instance == null) {
            ItemDecoration.instance = ItemDecoration()
        }
        val bigText = notificationBuilder.toString()
        // When this check fails, nothing is posted and the receiver ends silently.
        if (ItemDecoration.canNotify(context)) {
            val resultIntent = Intent(context, MainActivity::class.java)
                .apply {
                    // NEW_TASK is needed to start an activity from a receiver's context.
                    // CLEAR_TASK replaces any existing task for MainActivity.
                    this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtra("EXTRA_REMINDER_TIME", reminderTimeMillis)
                }

            // The request code is the current time truncated to Int, so each notification gets its
            // own PendingIntent instead of reusing one with matching extras. FLAG_IMMUTABLE is
            // required for PendingIntents on Android 12 and later.
            val pendingIntent = PendingIntent.getActivity(
                context, System.currentTimeMillis().toInt(), resultIntent,
                PendingIntent.FLAG_IMMUTABLE
            )

            // Channel "1" must already exist, which BaseApplication.onCreate ensures. Without it,
            // the notification is not shown on Android 8 and later.
            val notification = NotificationCompat.Builder(context, "1")
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setColorized(true)
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setSmallIcon(R.drawable.icon_alarm_on_black)
                .setContentTitle(contentTitle)
                .setContentText(context.getString(R.string.expand_to_view_tasks))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(Notification.CATEGORY_MESSAGE)
                .setSubText(context.getString(R.string.reminder))
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(bigText)
                        .setBigContentTitle(contentTitle)
                        .setSummaryText(context.getString(R.string.expand_to_view))
                )
                .setContentIntent(pendingIntent)

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The notification id comes from the time, so a new reminder adds a separate
            // notification instead of replacing the last one. Two posts within the same
            // millisecond share an id, and the second replaces the first.
            notificationManager.notify(
                System.currentTimeMillis().toInt(),
                notification.build()
            )
        }
    }
}
