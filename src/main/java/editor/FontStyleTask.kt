package editor

import androidx.datastore.preferences.core.edit
import app.settings.SetNoteTypeAction
import app.settings.dataStore
import com.privenex.notesApp.ui.activity.NoteEditorActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** Saves the editor's body style ([style]: 1 normal font, 2 bold font) as the note style setting. */
class FontStyleTask(
    private val activity: NoteEditorActivity,
    completion: Continuation<*>?,
    private val style: Ref.IntRef
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.dataStore.edit(SetNoteTypeAction(style.element))
    }
}
