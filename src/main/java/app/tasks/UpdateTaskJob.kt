/*
 * Runs ReminderWriteCallable for the ReminderModel update, passing 0, through
 * CoroutinesRoom.execute inside a transaction; runCatching discards any exception and nothing is
 * reported to the view model.
 */
package app.tasks

import app.data.dao.ReminderWriteCallable
import app.spans.ReminderModel
import androidx.room.CoroutinesRoom

/**
 * Runs the repository write for [update]; failures are ignored.
 */
class UpdateTaskJob(
    private val viewModel: TaskViewModel,
    private val update: ReminderModel
) {
    suspend fun execute() {
        runCatching {
            val dataSource = viewModel.tasksRepository.dataSource
            CoroutinesRoom.execute(dataSource.database, true, ReminderWriteCallable(dataSource, update, 0))
        }
    }
}
