/*
 * Suspends while AppHelper.checkPremiumStatus runs for the offer screen with true.
 */
package app.ui.handlers

import com.privenex.notesApp.ui.activity.PremiumOfferScreen
import app.notes.ui2.AppHelper

suspend fun premiumOfferSuspendTask(screen: PremiumOfferScreen) {
    AppHelper.checkPremiumStatus(screen, true)
}
