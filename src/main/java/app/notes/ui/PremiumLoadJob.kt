package app.notes.ui

import androidx.datastore.preferences.core.edit
import app.settings.PREMIUM_STATE_LOADED
import app.settings.dataStore

internal suspend fun PremiumStateFragment.loadPremiumState() {
    // The edit block runs as one atomic write; the flag only ever becomes true.
    requireContext().dataStore.edit {
        it[PREMIUM_STATE_LOADED] = true
    }
}
