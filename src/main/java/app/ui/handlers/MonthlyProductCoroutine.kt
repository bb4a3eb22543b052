package app.ui.handlers

import app.billing.PremiumPurchaseCheck
import com.android.billingclient.api.ProductDetails
import com.privenex.notesApp.ui.activity.PremiumScreenV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The monthly plan's purchase check on PremiumScreenV2, as the yearly and lifetime plans have theirs. */
suspend fun monthlyProductCoroutine(product: ProductDetails, screen: PremiumScreenV2) {
    if (withContext(Dispatchers.IO, PremiumPurchaseCheck(screen, product))) {
        screen.runOnUiThread(PremiumV2Task(screen, product, 1))
    }
}
