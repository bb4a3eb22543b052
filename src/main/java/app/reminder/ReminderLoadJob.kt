/*
 * Calls the repository's DAO directly to delete the row whose id equals the stored reminder time.
 */
package app.reminder

import app.data.TaskRepository

class ReminderLoadJob(
    private val repository: TaskRepository,
    private val reminderTime: Long,
) {
    /**
     * Deletes an existing reminder entry.
     */
    suspend fun run() {
        repository.dao.deleteById(reminderTime)
    }
}
