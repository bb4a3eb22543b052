package app.tasks

import app.data.dao.TodoDescriptionWriteCallable
import app.spans.NoteContent
import kotlinx.coroutines.withContext

/**
 * Runs the repository write for [task] and reports the outcome on the archive live data.
 */
class ToggleStateJob(
    private val viewModel: TaskViewModel,
    private val task: NoteContent
) {
    suspend fun execute() {
        val result = runCatching {
            // Archive live data goes false before the write and stays false unless the write
            // succeeds.
            viewModel._archiveLiveData.h(false)
            val dataSource = viewModel.tasksRepository.dataSource
            // Same callable as DeleteTaskJob, with 1 instead of 0.
            withContext(dataSource.dispatcher, TodoDescriptionWriteCallable(dataSource, task, 1))
        }
        if (result.exceptionOrNull() != null) {
            viewModel._archiveLiveData.h(false)
        }
        if (result.isSuccess) {
            viewModel._archiveLiveData.h(true)
        }
    }
}
