package prefs

import app.notes.ui2.AppHelper
import app.settings.dataStore
import com.privenex.notesApp.ui.activity.NoteEditorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/** Whether the bold-font info dialog was already shown (FontStyleDialog sets the flag). */
class BoldFontDialogHiddenTask(
    private val activity: NoteEditorActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        activity.dataStore.data.first()[AppHelper.sParamKey] ?: false
}
