package app.notes.ui

import androidx.datastore.preferences.core.edit
import app.notes.ui2.AppHelper
import app.settings.dataStore

suspend fun TodoFragment.syncPremiumState() {
    // The edit block runs as one atomic write; the flag only ever becomes true.
    requireContext().dataStore.edit {
        it[AppHelper.todoTimeChangeShownKey] = true
    }
}
