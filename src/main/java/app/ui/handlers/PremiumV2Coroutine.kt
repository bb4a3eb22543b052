/*
 * Runs PremiumPurchaseCheck for the given product on the IO dispatcher. If it reports true, posts
 * a PremiumV2Task of kind 2 back to the UI thread.
 */
package app.ui.handlers

import com.android.billingclient.api.ProductDetails as AdDisplayer
import app.billing.PremiumPurchaseCheck
import com.privenex.notesApp.ui.activity.PremiumScreenV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.ui.handlers.PremiumV2Task as ShowPremiumDialogTask

fun premiumV2Coroutine(session: AdDisplayer, activity: PremiumScreenV2): suspend CoroutineScope.() -> Unit = {
	val found: Boolean = withContext(Dispatchers.IO, PremiumPurchaseCheck(activity, session)) as Boolean

	if (found) {
		activity.runOnUiThread(ShowPremiumDialogTask(activity, session, 2))
	}
}
