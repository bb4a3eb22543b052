/*
 * Routes clicks on the premium offer screen by action code: two privacy pages, the
 * cancellation-policy dialog, closing with a cancelled result, or starting the lifetime purchase.
 */
package app.ui.handlers

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import app.billing.BillingManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.privenex.notesApp.ui.activity.PremiumOfferScreen
import com.privenex.notesApp.ui.activity.PrivacyActivity
import app.navigation.ActivityNavigator
import app.dialogs.CancellationPolicyDialog

class PremiumOfferClickListener(val screen: PremiumOfferScreen, val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Codes 0 and 1 open the same privacy activity and differ only by TYPE_PRIVACY 1
                // or 2 in the extras.
                ActivityNavigator.openActivity(
                    screen,
                    PrivacyActivity::class.java,
                    Bundle().apply { putInt("TYPE_PRIVACY", 1) })
            }

            1 -> {
                ActivityNavigator.openActivity(
                    screen,
                    PrivacyActivity::class.java,
                    Bundle().apply { putInt("TYPE_PRIVACY", 2) })
            }

            3 -> {
                // The result is set before closing, so the caller gets RESULT_CANCELED with an
                // empty intent.
                screen.setResult(Activity.RESULT_CANCELED, Intent())
                screen.closeScreen()
            }

            2 -> {
                CancellationPolicyDialog().show(
                    screen.supportFragmentManager,
                    CancellationPolicyDialog::class.java.name
                )
            }

            else -> {
                // Purchase button: continues only when the device is online
                if (screen.offerText == null) {
                    // This runs only while offerText is null, and the event is logged before the
                    // connectivity check, so presses made while offline are counted too.
                    try {
                        FirebaseAnalytics.getInstance(screen).logEvent(
                            "button_clicked_purchase",
                            Bundle().apply { putString("button_clicked_purchase", "") })
                    } catch (e: Exception) {
                    }
                    // "connectivity" is the system's connectivity service name, and a missing
                    // active network counts as offline. Pressing while offline, or with a null
                    // lifetimeProduct, ends the click without any purchase.
                    val connectivityManager =
                        screen.getSystemService("connectivity") as ConnectivityManager
                    val activeNetwork = connectivityManager.activeNetworkInfo
                    val isConnected = activeNetwork?.isConnected ?: false
                    if (isConnected) BillingManager.lifetimeProduct?.let { BillingManager.launchPurchase(it, screen) }
                }
            }
        }
    }
}
