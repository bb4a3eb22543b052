/*
 * Calls AppHelper.saveNoteSortingBy with the notes fragment's context and the fixed value 3,
 * inside a suspending job.
 */
package app.notes.ui

import app.notes.ui2.AppHelper
import com.privenex.notesApp.ui.fragment.NotesFragment
import kotlinx.coroutines.CoroutineScope

class NotesFragmentWaitJob(
    private val f: NotesFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = f.requireContext()
        AppHelper.saveNoteSortingBy(context, 3)
    }
}
