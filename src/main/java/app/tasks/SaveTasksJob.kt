/*
 * Writes the TaskModel list through ReminderBulkWriteCallable in a Room transaction, passing 1
 * where DeleteTasksJob passes 0; any exception is discarded and no state is reported.
 */
package app.tasks

import app.data.dao.ReminderBulkWriteCallable
import app.spans.TaskModel
import androidx.room.CoroutinesRoom

/**
 * Runs the repository write for [tasks]; failures are ignored.
 */
class SaveTasksJob(
    private val viewModel: TaskViewModel,
    private val tasks: ArrayList<TaskModel>
) {
    suspend fun execute() {
        runCatching {
            val dataSource = viewModel.tasksRepository.dataSource
            CoroutinesRoom.execute(dataSource.database, true, ReminderBulkWriteCallable(dataSource, tasks, 1))
        }
    }
}
