/*
 * Wraps a premium status check for this screen, with flag true, as a coroutine block.
 */
package app.ui.handlers

import app.notes.ui2.AppHelper
import com.privenex.notesApp.ui.activity.PremiumScreenV3
import kotlinx.coroutines.CoroutineScope

fun premiumScreenCoroutine(activity: PremiumScreenV3): suspend CoroutineScope.() -> Unit = {
	AppHelper.checkPremiumStatus(activity, true)
}
