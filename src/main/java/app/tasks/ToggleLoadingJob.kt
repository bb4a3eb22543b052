package app.tasks

import app.data.dao.TodoDescriptionWriteCallable
import app.spans.NoteContent
import androidx.room.CoroutinesRoom

/**
 * Runs the repository write for [task] and reports the outcome on the reminder live data.
 */
class ToggleLoadingJob(
    private val viewModel: TaskViewModel,
    private val task: NoteContent
) {
    suspend fun execute() {
        val result = runCatching {
            // Posting false first resets observers, though postValue may merge it with a later
            // true before delivery.
            viewModel._reminderLiveData.postValue(false)
            val dataSource = viewModel.tasksRepository.dataSource
            CoroutinesRoom.execute(dataSource.database, true, TodoDescriptionWriteCallable(dataSource, task, 2))
        }
        // At most one branch runs, so the final posted value is true only on success.
        if (result.exceptionOrNull() != null) {
            viewModel._reminderLiveData.postValue(false)
        }
        if (result.isSuccess) {
            viewModel._reminderLiveData.postValue(true)
        }
    }
}
