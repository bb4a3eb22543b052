/*
 * Returns the result of getPremiumAsync for the badges activity from a suspending call.
 */
package app.ui.handlers

import com.privenex.notesApp.ui.activity.BadgesActivity
import app.notes.ui2.AppHelper

class BadgesLoader(
    private val activity: BadgesActivity
) {
    suspend fun load() =
        AppHelper.tertiaryInstance.getPremiumAsync(context = activity)

}
