/*
 * Holds one reminder time and asks the repository to delete that reminder.
 */
package app.reminder

import app.data.TaskRepository

class ReminderDeleteJob(
    private val repository: TaskRepository,
    private val reminderTime: Long,
) {
    suspend fun run() = repository.deleteReminder(reminderTime)
}
