/*
 * Runs PremiumPurchaseCheck for the screen and product details on the IO dispatcher and, only when
 * it yields true, posts PremiumV2Task(screen, model, 0) to the screen's UI thread.
 */
package app.ui.handlers

import com.android.billingclient.api.ProductDetails as AdDisplayer
import app.billing.PremiumPurchaseCheck
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.privenex.notesApp.ui.activity.PremiumScreenV2
import app.ui.handlers.PremiumV2Task as ShowPremiumDialogTask

internal suspend fun premiumScreenCoroutine3(model: AdDisplayer, screen: PremiumScreenV2) {
    val purchased = withContext(Dispatchers.IO, PremiumPurchaseCheck(screen, model))
    // The cast throws if the check returns anything but a Boolean.
    if (purchased as Boolean) {
        screen.runOnUiThread(ShowPremiumDialogTask(screen, model, 0))
    }
}
