/*
 * Runs one suspending DataStore edit that calls setTSetting(true), reaching the store through the
 * dialog's context.
 */
package app.dialogs

import androidx.datastore.preferences.core.edit
import app.settings.dataStore
import app.settings.setTSetting

suspend fun FontStyleDialog.loadPrimarySettings() {
    val sContext = requireContext()
    sContext.dataStore.edit { p -> p.setTSetting(true) }
}
