package app.tasks

import app.data.dao.ReminderBulkWriteCallable
import app.spans.ReminderModel
import kotlinx.coroutines.withContext

/**
 * Runs the repository write for [tasks] and reports the outcome on [TaskViewModel.isLoading].
 */
class DeleteTasksJob(
    private val viewModel: TaskViewModel,
    private val tasks: ArrayList<ReminderModel>
) {
    suspend fun execute() {
        // Posted outside runCatching, so a throw here reaches the caller instead of the failure
        // branch.
        viewModel.isLoading.i(false)
        val result = runCatching {
            val dataSource = viewModel.tasksRepository.dataSource
            withContext(dataSource.dispatcher, ReminderBulkWriteCallable(dataSource, tasks, 0))
        }
        if (result.exceptionOrNull() != null) {
            viewModel.isLoading.i(false)
        }
        // True is posted only when the bulk write returned without throwing.
        if (result.isSuccess) {
            viewModel.isLoading.i(true)
        }
    }
}
