package app.ui.handlers

import app.ads.AdDisplayer
import app.billing.PremiumPurchaseCheck
import com.privenex.notesApp.ui.activity.PremiumScreenV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

fun premiumV2Coroutine(session: AdDisplayer, activity: PremiumScreenV2): suspend CoroutineScope.() -> Unit = {
	val found: Boolean = withContext(n4.i0_2.b, PremiumPurchaseCheck(activity, session)) as Boolean

	if (found) {
		// withContext suspends until the check returns; the dialog is posted to the UI thread only
		// when it reports true.
		activity.runOnUiThread(ShowPremiumDialogTask(activity, session, 2))
	}
}
