/*
 * Handles every button on the V2 premium screen; the action number chosen when the listener is
 * built selects the branch, and each branch returns right after its work. Actions 0 and 1 open the
 * privacy screen, 2 shows the cancellation policy, 3 purchases, and 4 closes the screen. Actions 5
 * and 6 select the monthly or yearly plan, and any other value selects lifetime. The purchase
 * branch reads the plan layouts' selection state and the products held by BillingManager. It keeps
 * its no-internet dialog on the screen, so the dialog is reused across clicks.
 */
package app.ui.handlers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.View
import app.billing.BillingManager
import app.dialogs.CancellationPolicyDialog
import app.dialogs.NoInternetDialog
import app.navigation.ActivityNavigator
import com.google.firebase.analytics.FirebaseAnalytics
import com.privenex.notesApp.R
import com.privenex.notesApp.ui.activity.PremiumScreenV2
import com.privenex.notesApp.ui.activity.PrivacyActivity

class PremiumV2ClickListener(
    private val screen: PremiumScreenV2,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            // Actions 0 and 1 differ only in the TYPE_PRIVACY value, 1 or 2, that PrivacyActivity
            // receives.
            0 -> {
                val bundle = Bundle()
                bundle.putInt("TYPE_PRIVACY", 1)
                ActivityNavigator.openActivity(screen, PrivacyActivity::class.java, bundle)
                return
            }

            1 -> {
                val bundle = Bundle()
                bundle.putInt("TYPE_PRIVACY", 2)
                ActivityNavigator.openActivity(screen, PrivacyActivity::class.java, bundle)
                return
            }

            // The class name serves as the fragment tag for this dialog.
            2 -> {
                val dialog = CancellationPolicyDialog()
                dialog.show(
                    screen.supportFragmentManager,
                    CancellationPolicyDialog::class.java.name
                )
                return
            }

            // Analytics errors are swallowed, so logging can never block the network check or the
            // purchase.
            3 -> {
                try {
                    FirebaseAnalytics.getInstance(screen).logEvent(
                        "button_clicked_purchase_v2",
                        Bundle().apply { putString("button_clicked_purchase_v2", "") }
                    )
                } catch (e: Exception) {
                }

                val connMgr =
                    screen.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo: NetworkInfo? = connMgr.activeNetworkInfo

                // Any connected active network counts; when there is none, the user sees a dialog
                // instead.
                if (networkInfo?.isConnected == true) {
                    // The selected plan decides which product is purchased.
                    val adDisplayer = when {
                        // Checks run in order monthly, yearly, lifetime, so if several layouts
                        // were selected at once, monthly wins.
                        screen.binding.layMonthly.isSelected -> BillingManager.monthlyProduct
                        screen.binding.layYearly.isSelected -> BillingManager.yearlyProduct
                        screen.binding.layLifetime.isSelected -> BillingManager.premiumProduct
                        else -> null
                    }

                    // A null product, from no selected plan or a product that has not loaded,
                    // means the click does nothing.
                    if (adDisplayer != null) {
                        BillingManager.launchPurchase(adDisplayer, screen)
                    }
                } else {
                    // The dialog is built only on the first offline click and is kept on the
                    // screen for later clicks.
                    if (screen.noInternetDialog == null) {
                        val text =
                            androidx.core.content.ContextCompat.getString(screen, R.string.no_internet_2)
                        screen.noInternetDialog = NoInternetDialog(
                            text,
                            R.drawable.ic_round_wifi_off_dark
                        )
                    }
                    // The callback is cleared before every show, so the dialog never carries one
                    // from an earlier use.
                    screen.noInternetDialog?.let {
                        it.callback = null
                    }
                    // The tag is always the class name here, since show is only reached when the
                    // dialog is non-null.
                    screen.noInternetDialog?.show(
                        screen.supportFragmentManager,
                        if (screen.noInternetDialog != null) NoInternetDialog::class.java.name else null
                    )
                }
                return
            }

            4 -> {
                screen.finish()
                return
            }

            5 -> {
                screen.updatePlanSelection(screen.binding.layMonthly)
                return
            }

            6 -> {
                screen.updatePlanSelection(screen.binding.layYearly)
                return
            }

            else -> {
                // Any action value other than 0 to 6 falls through to selecting the lifetime plan.
                screen.updatePlanSelection(screen.binding.layLifetime)
                return
            }
        }
    }
}
