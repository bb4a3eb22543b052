/*
 * Returns getNoteStyleCountAsync read through AppHelper.tertiaryInstance with the notes fragment's
 * context; the same call feeds NotesFragmentLoadPrefJob and ArchivedNotesLoadCountJob.
 */
package app.notes.ui

import app.notes.ui2.AppHelper
import com.privenex.notesApp.ui.fragment.NotesFragment
import kotlinx.coroutines.CoroutineScope

class ReadSortOrderJob(private val fragment: NotesFragment) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int {
        val manager = AppHelper.tertiaryInstance
        val context = fragment.requireContext()
        return manager.getNoteStyleCountAsync(context)
    }
}
