/*
 * Returns the result of getPremiumAsync for the calendar activity from a suspending call.
 */
package app.ui.handlers

import com.privenex.notesApp.ui.activity.CalendarActivity
import app.notes.ui2.AppHelper

class CalendarLoader(
    val activity: CalendarActivity
) {
    suspend fun load() = AppHelper.tertiaryInstance.getPremiumAsync(activity)
}
