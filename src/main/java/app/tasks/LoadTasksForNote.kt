/*
 * Loads the tasks for one note through the repository and reports on tasksLiveData: EmptyEvent,
 * then ErrorEvent or NotesLoadedEvent.
 */
package app.tasks

import app.spans.TaskModel
import app.spans.EmptyEvent
import app.spans.ErrorEvent
import app.spans.NotesLoadedEvent

suspend fun TaskViewModel.loadTasksForNote(noteId: Long) {

    // The results are copied into this local ArrayList, so the published list is separate from the
    // collection the repository returned.
    val array = ArrayList<TaskModel>()

    this.tasksLiveData.value = EmptyEvent

    try {
        val array2 = tasksRepository.getTasksForNote(noteId = noteId)
        array.addAll(array2)
    } catch (t: Throwable) {
        // Unlike loadTasksByType, the message here carries the exception's string form.
        this.tasksLiveData.value = ErrorEvent("$t")
        return
    }
    this.tasksLiveData.value = NotesLoadedEvent(array)
}
