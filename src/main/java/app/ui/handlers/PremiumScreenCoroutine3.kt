package app.ui.handlers

import app.ads.AdDisplayer
import app.billing.PremiumPurchaseCheck
import app.coroutines.BindingAdapters
import app.coroutines.CoroutineDispatchers
import com.privenex.notesApp.ui.activity.PremiumScreenV2

internal suspend fun premiumScreenCoroutine3(model: AdDisplayer, screen: PremiumScreenV2) {
    // The purchase check runs on IO. The dialog is posted back to the UI thread only when the
    // check returns true.
    val purchased = BindingAdapters.withContext(CoroutineDispatchers.io, PremiumPurchaseCheck(screen, model))
    if (purchased as Boolean) {
        screen.runOnUiThread(ShowPremiumDialogTask(screen, model, 0))
    }
}
