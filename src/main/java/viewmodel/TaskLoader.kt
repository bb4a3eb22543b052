/*
 * Loads the checklist items of one note into the TaskViewModel's tasks holder as a suspend block
 * run in a CoroutineScope. It sets EmptyEvent first, then sets either NotesLoadedEvent with the
 * repository's result or ErrorEvent.
 */
package viewmodel

import app.spans.EmptyEvent
import app.spans.ErrorEvent
import app.spans.NotesLoadedEvent
import app.tasks.TaskViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Coroutine block that loads the checklist items of note [noteId] into [viewModel].tasks. */
class TaskLoader(
    private val viewModel: TaskViewModel,
    private val noteId: Long,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.tasks.value = EmptyEvent
        // runCatching routes any exception from getTasksForNote into ErrorEvent with its toString
        // text instead of letting it leave invoke.
        runCatching { viewModel.tasksRepository.getTasksForNote(noteId) }
            .onSuccess { viewModel.tasks.value = NotesLoadedEvent(it) }
            .onFailure { viewModel.tasks.value = ErrorEvent(it.toString()) }
    }
}
