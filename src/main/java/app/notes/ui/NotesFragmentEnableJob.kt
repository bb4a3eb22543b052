package app.notes.ui

import app.settings.TodoItem
import app.settings.getDataStore2
import com.privenex.notesApp.ui.fragment.NotesFragment
import kotlinx.coroutines.CoroutineScope

class NotesFragmentEnableJob(
    private val f: NotesFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = f.requireContext()
        // Always stores true, so running the job again writes the same value.
        val setting = TodoItem(true, null)
        androidx.appcompat.app.i0_2.y(
            getDataStore2(context),
            setting
        )
    }
}
