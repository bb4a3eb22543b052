/*
 * Runs PremiumPurchaseCheck for the screen and product details on the IO dispatcher. Only when it
 * returns true does it post a PremiumPurchaseUpdater with kind 0 to the screen's UI thread.
 */
package app.ui.handlers

import com.privenex.notesApp.ui.activity.PremiumOfferScreen
import app.ui.handlers.PremiumPurchaseUpdater as PremiumOfferRunnable
import com.android.billingclient.api.ProductDetails as AdDisplayer
import app.billing.PremiumPurchaseCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun premiumOfferCheckTask(store: AdDisplayer, screen: PremiumOfferScreen) {
    val correct = withContext(Dispatchers.IO, PremiumPurchaseCheck(screen, store))
    if (correct) {
        screen.runOnUiThread(PremiumOfferRunnable(screen, store, 0))
    }
}
