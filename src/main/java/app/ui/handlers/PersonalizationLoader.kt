/*
 * Loads the note style count and stores it in the personalization activity's layoutStyle.
 */
package app.ui.handlers

import com.privenex.notesApp.ui.activity.PersonalizationActivity
import app.notes.ui2.AppHelper

class PersonalizationLoader(
    val activity: PersonalizationActivity
) {
    suspend fun load() {
        activity.layoutStyle =
            AppHelper.tertiaryInstance.getNoteStyleCountAsync(context = activity)
    }
}
