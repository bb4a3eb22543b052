package app.tasks

import app.data.dao.TodoDescriptionWriteCallable
import app.spans.NoteContent
import androidx.room.CoroutinesRoom

/**
 * Runs the repository write for [task] and reports the outcome on the archive live data.
 */
class ToggleStateJob(
    private val viewModel: TaskViewModel,
    private val task: NoteContent
) {
    suspend fun execute() {
        val result = runCatching {
            // Posting false first resets observers, though postValue may merge it with a later
            // true before delivery.
            viewModel._archiveLiveData.postValue(false)
            val dataSource = viewModel.tasksRepository.dataSource
            CoroutinesRoom.execute(dataSource.database, true, TodoDescriptionWriteCallable(dataSource, task, 1))
        }
        // At most one branch runs, so the final posted value is true only on success.
        if (result.exceptionOrNull() != null) {
            viewModel._archiveLiveData.postValue(false)
        }
        if (result.isSuccess) {
            viewModel._archiveLiveData.postValue(true)
        }
    }
}
