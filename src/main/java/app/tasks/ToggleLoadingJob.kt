package app.tasks

import app.data.dao.TodoDescriptionWriteCallable
import app.spans.NoteContent
import kotlinx.coroutines.withContext

/**
 * Runs the repository write for [task] and reports the outcome on the reminder live data.
 */
class ToggleLoadingJob(
    private val viewModel: TaskViewModel,
    private val task: NoteContent
) {
    suspend fun execute() {
        val result = runCatching {
            // Posted inside runCatching, so a throw here also lands in the failure branch below.
            viewModel._reminderLiveData.h(false)
            val dataSource = viewModel.tasksRepository.dataSource
            // Same callable and live data as DeleteTaskJob; only the trailing 2 differs.
            withContext(dataSource.dispatcher, TodoDescriptionWriteCallable(dataSource, task, 2))
        }
        if (result.exceptionOrNull() != null) {
            viewModel._reminderLiveData.h(false)
        }
        if (result.isSuccess) {
            viewModel._reminderLiveData.h(true)
        }
    }
}
