package app.ui.handlers

import com.privenex.notesApp.ui.activity.SettingsActivity
import app.notes.ui2.AppHelper

/**
 * Returns AppHelper.getPremiumAsync's result; the sync click casts it to Number.
 */
suspend fun settingsLoadTask(activity: SettingsActivity): Any? {
    return AppHelper.getPremiumAsync(activity)
}
