/*
 * Loads a task's description rows by id and posts an empty event, then either an error or the
 * first row as a loaded event, to the refresh stream.
 */
package app.tasks

import app.spans.ErrorEvent
import app.spans.EmptyEvent
import app.spans.NotesLoadedEvent

class TaskDescriptionLoader(
    private val viewModel: TaskViewModel,
    private val taskId: Long
) {
    suspend fun run() {
        viewModel.taskRefresh.postValue(EmptyEvent)
        val result = runCatching {
            viewModel.tasksRepository.loadDescription(taskId)
        }

        val resultData = result.getOrNull()
        val exceptionData = result.exceptionOrNull()
        // A thrown exception posts its text, while a null result without an exception posts
        // nothing further.
        if (exceptionData != null) {
            viewModel.taskRefresh.postValue(ErrorEvent(exceptionData.toString()))
        }
        if (resultData != null) {
            if (resultData.isNotEmpty()) {
                viewModel.taskRefresh.postValue(NotesLoadedEvent(resultData[0]))
            } else {
                viewModel.taskRefresh.postValue(ErrorEvent(resultData.toString()))
            }
        }
    }
}
