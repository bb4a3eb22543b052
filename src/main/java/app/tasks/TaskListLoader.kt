/*
 * Loads tasks filtered by label and type and sets the task stream to empty, then to an error or
 * the loaded list.
 */
package app.tasks

import app.spans.EmptyEvent
import app.spans.ErrorEvent
import app.spans.NotesLoadedEvent
import app.spans.TaskModel

class TaskListLoader(
    private val viewModel: TaskViewModel,
    private val label: String,
    private val taskType: Int
) {
    suspend fun run() {
        viewModel.tasksLiveData.value = EmptyEvent
        val result = runCatching {
            viewModel.tasksRepository.loadTasks(label = label, taskType = taskType)
        }

        val resultData = result.getOrNull()
        // An exception or null result gives the same error event; an empty list still counts as
        // loaded.
        if (resultData == null) {
            viewModel.tasksLiveData.value = ErrorEvent("")
        } else {
            viewModel.tasksLiveData.value = NotesLoadedEvent(resultData as ArrayList<TaskModel>)
        }
    }
}
