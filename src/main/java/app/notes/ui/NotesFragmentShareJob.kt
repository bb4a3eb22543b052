/*
 * Fetches the tasks for taskId from the home view model's tasksRepository, then shares the note
 * with them through ArchiveUiUpdater.shareNote; the context is required only after the fetch
 * returns.
 */
package app.notes.ui

import app.sharing.ArchiveUiUpdater
import app.spans.NoteModel
import com.privenex.notesApp.ui.fragment.NotesFragment
import kotlinx.coroutines.CoroutineScope

class NotesFragmentShareJob(
    private val f: NotesFragment,
    private val taskId: Long,
    private val note: NoteModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val homeVM = f.homeViewModel
        val tasks = homeVM.tasksRepository.getTasksForNote(taskId)
        val context = f.requireContext()
        ArchiveUiUpdater.shareNote(context, note, tasks)
    }
}
