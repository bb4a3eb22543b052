/*
 * Loads the tasks for id s through the archive fragment's notesViewModel, then shares the note
 * with them through ArchiveUiUpdater.shareNote; the context is required only after the load
 * returns.
 */
package app.notes.ui

import app.sharing.ArchiveUiUpdater
import app.spans.NoteModel
import com.privenex.notesApp.ui.fragment.ArchivedNotesFragment
import kotlinx.coroutines.CoroutineScope

class ArchivedNotesShareJob(
    private val f: ArchivedNotesFragment,
    private val s: Long,
    private val note: NoteModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val taskVM = f.notesViewModel

        val tasks = taskVM.loadTasks(s)

        val context = f.requireContext()
        ArchiveUiUpdater.shareNote(context, note, tasks)
    }
}
