/*
 * Awaits the note style count from AppHelper and stores it as notesViewMode. The cast throws if
 * the result is not a Number.
 */
package app.ui.handlers

import com.privenex.notesApp.ui.activity.SettingsActivity
import app.notes.ui2.AppHelper

suspend fun settingsValueTask(
    activity: SettingsActivity
) {
    activity.notesViewMode =
        (AppHelper.getNoteStyleCountAsync(activity) as Number).toInt()
}
