package app.ui.handlers

import com.privenex.notesApp.ui.activity.SettingsActivity
import app.notes.ui2.AppHelper

/**
 * Returns the last sync time (0 when never synced); the sync click casts it to Number.
 */
suspend fun settingsLoadTask(activity: SettingsActivity): Any? {
    return AppHelper.getSyncDateAsync(activity)
}
