/*
 * Writes the int held in the shared IntRef as a StoreIntSetting to the getDataStore2 store through
 * i0_2.y; the value is read when the job runs, not when it is built.
 */
package app.notes.ui

import app.settings.StoreIntSetting
import app.settings.getDataStore2
import com.privenex.notesApp.ui.fragment.NotesFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class NotesFragmentSaveSettingJob(
    private val f: NotesFragment,
    private val it: Ref.IntRef
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = f.requireContext()
        val saveValue = it.element

        androidx.appcompat.app.i0_2.y(
            getDataStore2(context),
            StoreIntSetting(saveValue, null)
        )
    }
}
