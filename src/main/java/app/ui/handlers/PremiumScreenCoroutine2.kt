/*
 * Runs AppHelper's premium status check for this screen, passing true.
 */
package app.ui.handlers

import app.notes.ui2.AppHelper
import com.privenex.notesApp.ui.activity.PremiumScreen

suspend fun premiumScreenCoroutine2(activity: PremiumScreen) {
    AppHelper.checkPremiumStatus(activity, true)
}
