/*
 * Builds a DeleteByIdCallable for taskId and runs it through CoroutinesRoom.execute with the
 * transaction flag true; runCatching discards any exception, so callers get no result or error.
 */
package app.tasks

import app.data.dao.DeleteByIdCallable
import androidx.room.CoroutinesRoom

/**
 * Runs the repository write for [taskId]; failures are ignored.
 */
class DeleteTaskByIdJob(
    private val viewModel: TaskViewModel,
    private val taskId: Long
) {
    suspend fun execute() {
        runCatching {
            val dataSource = viewModel.tasksRepository.dataSource
            CoroutinesRoom.execute(dataSource.database, true, DeleteByIdCallable(dataSource, taskId, 3))
        }
    }
}
