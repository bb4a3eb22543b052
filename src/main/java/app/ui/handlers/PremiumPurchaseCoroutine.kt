package app.ui.handlers

import com.android.billingclient.api.ProductDetails as AdDisplayer
import app.billing.PremiumPurchaseCheck
import app.core.TaskRunnable
import com.privenex.notesApp.ui.activity.PremiumScreen
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun premiumPurchaseCoroutine(adDisplayer: AdDisplayer, activity : PremiumScreen){
    // The check runs off the main thread; the UI is updated afterwards on the main thread.
    val isPremiumUpated: Boolean = withContext(Dispatchers.IO) {
        PremiumPurchaseCheck.executeCheck(activity, adDisplayer)
    }
    // A false result leaves the UI untouched.
    if (isPremiumUpated) {
        // runOnUiThread keeps the update on the main thread whatever dispatcher resumed this
        // coroutine.
        activity.runOnUiThread(
            TaskRunnable(
                19,
                activity,
                adDisplayer
            )
        )
    }
}
