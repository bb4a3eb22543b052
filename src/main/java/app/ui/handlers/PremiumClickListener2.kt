/*
 * Handles clicks on the premium screen's buttons; the action number chosen when the listener is
 * built picks the branch. Action 0 closes the screen, and any other value starts a purchase. A
 * purchase click logs an analytics event first, then launches billing for the premium product only
 * when a network is connected.
 */
package app.ui.handlers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.View
import app.billing.BillingManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.privenex.notesApp.ui.activity.PremiumScreen

class PremiumClickListener2(
    private val  screen: PremiumScreen,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> screen.closeScreen()

            else -> {
                // Any non-null statusText makes a purchase click do nothing at all, not even the
                // analytics event.
                if (screen.statusText != null) return

                // Analytics errors are caught and dropped, so a logging failure never stops the
                // purchase flow.
                try {
                    val firebaseAnalytics: FirebaseAnalytics =
                        FirebaseAnalytics.getInstance(screen)
                    val bundle = Bundle()
                    bundle.putString("button_clicked_purchase", "")
                    firebaseAnalytics.logEvent("button_clicked_purchase", bundle)
                } catch (e: Exception) {
                }

                val connMgr =
                    screen.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo: NetworkInfo? = connMgr.activeNetworkInfo
                // This is true for any connected active network, not only Wi-Fi; with no
                // connection the click ends silently.
                val isWifiConn: Boolean = networkInfo?.isConnected == true
                if (isWifiConn) {
                    // If the premium product has not been loaded yet, nothing is launched.
                    BillingManager.premiumProduct?.let { adDisplayer ->
                        BillingManager.launchPurchase(adDisplayer, screen)
                    }
                }
            }
        }
    }
}
