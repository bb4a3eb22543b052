/*
 * Reads getNoteStyleCountAsync through AppHelper.tertiaryInstance and assigns the value straight
 * to the fragment's layoutMode; requireContext throws if the fragment is detached.
 */
package app.notes.ui

import app.notes.ui2.AppHelper
import com.privenex.notesApp.ui.fragment.NotesFragment
import kotlinx.coroutines.CoroutineScope

class NotesFragmentLoadPrefJob(
    private val fragment: NotesFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = AppHelper.tertiaryInstance
        val context = fragment.requireContext()

        fragment.layoutMode = manager.getNoteStyleCountAsync(context)
    }
}
