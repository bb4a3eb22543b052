/*
 * Stores booleanSettingUpdate(true) into the activity's preferences DataStore.
 */
package app.notes.ui2

import androidx.datastore.preferences.core.edit
import app.settings.booleanSettingUpdate
import app.settings.dataStore

suspend fun TodoAdapter.checkPermission() {
    activity.dataStore.edit(booleanSettingUpdate(true))
}
