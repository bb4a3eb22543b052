/*
 * Returns the sync date that AppHelper reads asynchronously for the settings screen.
 */
package app.ui.handlers

import app.notes.ui2.AppHelper
import com.privenex.notesApp.ui.activity.SettingsActivity

suspend fun settingsLoadCoroutine(activity: SettingsActivity) =
    AppHelper.getSyncDateAsync(activity)
