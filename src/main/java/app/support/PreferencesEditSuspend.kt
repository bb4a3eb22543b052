@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.support

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Applies [state_via] to [s] and freezes the resulting preferences so they can no longer be modified.
 *
 * Returns the transformed preferences.
 */
suspend fun PreferencesEditSuspend(s: Preferences, state_via: suspend (Preferences) -> Preferences): Preferences {
    // The cast throws unless state_via returns MutablePreferences. After freezing, further edits
    // to the result fail.
    val transformed = state_via(s)
    // freeze() is internal to the datastore library
    (transformed as MutablePreferences).freeze()
    return transformed
}
