package app.tasks

import app.spans.NoteContent
import app.data.dao.TodoDescriptionWriteCallable
import androidx.room.CoroutinesRoom

/**
 * Runs the repository write for [task] and reports the outcome on the reminder live data.
 */
class DeleteTaskJob(
    private val viewModel: TaskViewModel,
    private val task: NoteContent
) {
    suspend fun execute() {
        val result = runCatching {
            // postValue hands values to the main thread, so a quick false followed by true may
            // reach observers only as true.
            viewModel._reminderLiveData.postValue(false)
            val dataSource = viewModel.tasksRepository.dataSource
            CoroutinesRoom.execute(dataSource.database, true, TodoDescriptionWriteCallable(dataSource, task, 0))
        }
        // At most one of these two checks holds, so the last value posted is true only on success.
        if (result.exceptionOrNull() != null) {
            viewModel._reminderLiveData.postValue(false)
        }
        if (result.isSuccess) {
            viewModel._reminderLiveData.postValue(true)
        }
    }
}
