/*
 * Runs PremiumPurchaseCheck for the given product details on the IO dispatcher. Only a true result
 * posts a TaskRunnable to the screen's UI thread; a false result does nothing after the check.
 */
package app.ui.handlers

import app.billing.PremiumPurchaseCheck
import com.android.billingclient.api.ProductDetails as AdDisplayer
import app.core.TaskRunnable
import com.privenex.notesApp.ui.activity.PremiumScreenV3
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkPremium(screen: PremiumScreenV3, adDisplayer: AdDisplayer) {
    val isChecked: Boolean = withContext(Dispatchers.IO, PremiumPurchaseCheck(screen, adDisplayer))

    if (isChecked) {
        screen.runOnUiThread(
            TaskRunnable(
                20,
                screen,
                adDisplayer,
            )
        )
    }
}
