package app.ui.handlers

import app.ads.AdDisplayer
import app.billing.PremiumPurchaseCheck
import app.core.TaskRunnable
import com.privenex.notesApp.ui.activity.PremiumScreen
import kotlinx.coroutines.withContext
import n4.i0_2

suspend fun premiumPurchaseCoroutine(adDisplayer: AdDisplayer, activity : PremiumScreen){
    // The check runs off the main thread; the UI is updated afterwards on the main thread.
    val isPremiumUpated: Boolean = withContext(i0_2.b) {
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
