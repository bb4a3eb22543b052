/*
 * Writes the given boolean into the activity's preferences DataStore with
 * SetBooleanXSettingAction, suspending until the edit transaction finishes.
 */
package app.ui.handlers

import androidx.datastore.preferences.core.edit
import app.settings.SetBooleanXSettingAction
import app.settings.getDataStore2
import com.privenex.notesApp.ui.activity.PersonalizationActivity

suspend fun saveFlag(activity: PersonalizationActivity, flag: Boolean) {
    with(activity) {
        getDataStore2().edit(SetBooleanXSettingAction(flag, null))
    }
}
