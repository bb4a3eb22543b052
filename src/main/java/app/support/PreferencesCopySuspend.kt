package app.support

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Copies [convert] into new, unfrozen mutable preferences and lets [state_via] edit the copy.
 *
 * Returns the edited copy.
 */
suspend fun PreferencesCopySuspend(convert: Preferences, state_via: suspend (MutablePreferences) -> Any?): MutablePreferences {
    // Edits go to this copy, so convert is left unchanged. The value state_via returns is
    // discarded.
    val new_state = convert.toMutablePreferences()
    state_via(new_state)
    return new_state
}
