/*
 * Reads getNoteStyleCountAsync through AppHelper.tertiaryInstance using the archive fragment's
 * context, and stores the result in the shared IntRef so any code holding that same ref can read
 * it.
 */
package app.notes.ui

import app.notes.ui2.AppHelper
import com.privenex.notesApp.ui.fragment.ArchivedNotesFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ArchivedNotesLoadCountJob(
    private val entry: Ref.IntRef,
    private val f: ArchivedNotesFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = AppHelper.tertiaryInstance
        val context = f.requireContext()

        val count = manager.getNoteStyleCountAsync(context)
        entry.element = count
    }
}
