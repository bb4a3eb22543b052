/*
 * Writes the TaskModel list through ReminderBulkWriteCallable, passing 0, in one Room transaction
 * and sets isLoading to reflect the outcome, ending true only when the write succeeds.
 */
package app.tasks

import app.data.dao.ReminderBulkWriteCallable
import app.spans.TaskModel
import androidx.room.CoroutinesRoom

/**
 * Runs the repository write for [tasks] and reports the outcome on [TaskViewModel.isLoading].
 */
class DeleteTasksJob(
    private val viewModel: TaskViewModel,
    private val tasks: ArrayList<TaskModel>
) {
    suspend fun execute() {
        // Set to false before the write, so a failure leaves it false.
        viewModel.isLoading.value = false
        val result = runCatching {
            val dataSource = viewModel.tasksRepository.dataSource
            CoroutinesRoom.execute(dataSource.database, true, ReminderBulkWriteCallable(dataSource, tasks, 0))
        }
        // On failure the value is set to false again; on success it becomes true.
        if (result.exceptionOrNull() != null) {
            viewModel.isLoading.value = false
        }
        if (result.isSuccess) {
            viewModel.isLoading.value = true
        }
    }
}
