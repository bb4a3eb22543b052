/*
 * Runs DatabaseTask for the TaskColorModel request, passing 3, through CoroutinesRoom.execute
 * inside a transaction; runCatching swallows any failure and nothing is posted back to the view
 * model.
 */
package app.tasks

import app.data.dao.DatabaseTask
import app.spans.TaskColorModel
import androidx.room.CoroutinesRoom

/**
 * Runs the repository write for [request]; failures are ignored.
 */
class SaveTaskJob(
    private val viewModel: TaskViewModel,
    private val request: TaskColorModel
) {
    suspend fun execute() {
        runCatching {
            val dataSource = viewModel.tasksRepository.dataSource
            CoroutinesRoom.execute(dataSource.database, true, DatabaseTask(3, dataSource, request))
        }
    }
}
