/*
 * Inserts one reminder row through the repository's DAO, identified only by its time.
 */
package app.reminder

import app.data.TaskRepository
import app.spans.ReminderModel

class ReminderSaveJob(
    private val repository: TaskRepository,
    private val reminderTime: Long,
) {
    /**
     * Writes a single reminder entry.
     */
    suspend fun run() {
        // Description and task type are left null, so the row carries nothing but the time.
        repository.dao.insertReminder(
            ReminderModel(
                reminderTime = reminderTime,
                description = null,
                taskType = null,
            )
        )
    }
}
