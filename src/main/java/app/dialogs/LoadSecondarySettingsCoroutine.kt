/*
 * Runs one suspending DataStore edit that calls setSParam(true), reaching the store through the
 * dialog's context.
 */
package app.dialogs

import androidx.datastore.preferences.core.edit
import app.settings.dataStore
import app.settings.setSParam

suspend fun FontStyleDialog.loadSecondarySettings() {
    val sContext = requireContext()
    sContext.dataStore.edit { p -> p.setSParam(true) }
}
