/*
 * Fetches the tasks tasksRepository.getTasksForId returns for one id and posts them to
 * taskColorLiveData: EmptyEvent first, then NotesLoadedEvent with a new list of the results, or
 * ErrorEvent with the exception text.
 */
package app.tasks

import app.spans.EmptyEvent
import app.spans.ErrorEvent
import app.spans.NotesLoadedEvent
import app.spans.TaskModel

class TasksByDateLoader(private val viewModel: TaskViewModel, private val taskId: Long) {
          suspend fun load() {

        val reminders: ArrayList<TaskModel> = arrayListOf()
        viewModel.taskColorLiveData.value = EmptyEvent
        runCatching {
            viewModel.tasksRepository.getTasksForId(taskId)
        }.onSuccess {
            reminders.addAll(it)
            viewModel.taskColorLiveData.value = NotesLoadedEvent(reminders)
        }.onFailure {
            viewModel.taskColorLiveData.value = ErrorEvent(it.toString())
        }
    }
}
