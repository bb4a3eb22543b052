/*
 * Loads the tasks for one type id through the view model's repository and reports the outcome on
 * taskRefresh: an EmptyEvent first, then a NotesLoadedEvent or an ErrorEvent. A failure and an
 * empty result both reset the selected and previous positions to -1 and call resetSelection.
 */
package app.tasks

import app.spans.EmptyEvent
import app.spans.ErrorEvent
import app.spans.NotesLoadedEvent
import app.spans.TaskModel

internal class FetchTasksCoroutine(
    private val repository: TaskViewModel,
    private val flag: Int,
    private val prev: Int,
    private val typeId: Long,
) {
    suspend fun run() {
        repository.selectedPosition = flag
        repository.previousPosition = prev
        val result = ArrayList<TaskModel>()
        repository.taskRefresh.value = EmptyEvent
        val grouped = runCatching { repository.tasksRepository.getTasksForDate(typeId) }
        grouped.onFailure { err ->
            repository.taskRefresh.value = ErrorEvent(err.toString())
            repository.selectedPosition = -1
            repository.previousPosition = -1
            repository.resetSelection()
        }
        grouped.onSuccess { notes ->
            result.addAll(notes)
            if (result.isNotEmpty()) {
                // Only the first task is sent, so a result of [a, b] publishes a.
                repository.taskRefresh.value = NotesLoadedEvent(result[0])
            } else {
                repository.taskRefresh.value = ErrorEvent(notes.toString())
                repository.selectedPosition = -1
                repository.previousPosition = -1
                repository.resetSelection()
            }
        }
    }
}
