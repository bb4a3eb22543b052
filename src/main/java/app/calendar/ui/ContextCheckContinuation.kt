/*
 * Suspending premium lookup for a TimeSlotDetailsView, delegating to AppHelper.getPremiumAsync
 * with its context.
 */
package app.calendar.ui

import com.privenex.notesApp.ui.custom.TimeSlotDetailsView
import app.notes.ui2.AppHelper

internal suspend fun TimeSlotDetailsView.checkTimeSlotPremium(): Boolean {
    return AppHelper.getPremiumAsync(context)
}
