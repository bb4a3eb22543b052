/*
 * Writes the activity's current layoutStyle into the preferences DataStore with
 * SetIntXSettingAction, suspending until the edit transaction finishes.
 */
package app.ui.handlers

import androidx.datastore.preferences.core.edit
import app.settings.SetIntXSettingAction
import app.settings.getDataStore2
import com.privenex.notesApp.ui.activity.PersonalizationActivity

suspend fun saveLayoutStyle(activity: PersonalizationActivity) {
    with(activity) {
        getDataStore2().edit(SetIntXSettingAction(layoutStyle, null))
    }
}
