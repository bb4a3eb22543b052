/*
 * Writes the activity's current noteType into the preferences DataStore with SetNoteTypeAction,
 * suspending until the edit transaction finishes.
 */
package app.ui.handlers

import androidx.datastore.preferences.core.edit
import app.settings.SetNoteTypeAction
import app.settings.getDataStore2
import com.privenex.notesApp.ui.activity.PersonalizationActivity

suspend fun saveNoteType(activity: PersonalizationActivity) {
    with(activity) {
        getDataStore2().edit(SetNoteTypeAction(noteType, null))
    }
}
