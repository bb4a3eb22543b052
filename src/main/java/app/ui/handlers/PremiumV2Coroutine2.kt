/*
 * Runs AppHelper's premium status check for the V2 screen, passing true.
 */
package app.ui.handlers

import app.notes.ui2.AppHelper
import com.privenex.notesApp.ui.activity.PremiumScreenV2

suspend fun premiumV2Coroutine2(activity: PremiumScreenV2){
    AppHelper.checkPremiumStatus(activity, true)
}
