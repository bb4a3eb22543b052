/*
 * Builds click listeners for the premium screen, chosen by kind. Kinds 0 and 1 open the privacy
 * screen with TYPE_PRIVACY set to 1 or 2. Kind 2 shows the cancellation policy dialog, and kind 3
 * closes the screen with result code 0. Any other kind starts the premium purchase, but only when
 * no plan is selected. It first logs an analytics event, then checks that a network connection is
 * active and that a premium product has been loaded.
 */
package app.ui.handlers

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.View
import app.billing.BillingManager
import app.dialogs.CancellationPolicyDialog
import app.navigation.ActivityNavigator
import com.google.firebase.analytics.FirebaseAnalytics
import com.privenex.notesApp.ui.activity.PremiumScreenV3
import com.privenex.notesApp.ui.activity.PrivacyActivity

fun premiumClickListener(activity: PremiumScreenV3, kind: Int): View.OnClickListener {
	return View.OnClickListener { view: View? ->
		when (kind) {
			0 -> {
				val bundle = Bundle()
				bundle.putInt("TYPE_PRIVACY", 1)
				ActivityNavigator.openActivity(activity, PrivacyActivity::class.java, bundle)
			}

			1 -> {
				val bundle2 = Bundle()
				bundle2.putInt("TYPE_PRIVACY", 2)
				ActivityNavigator.openActivity(activity, PrivacyActivity::class.java, bundle2)
			}

			2 -> {
				val dialog = CancellationPolicyDialog()
				dialog.show(activity.getSupportFragmentManager(), CancellationPolicyDialog::class.java.getName())
			}

			3 -> {
				activity.setResult(0, Intent())
				activity.closeScreen()
			}

			else -> {
				if (activity.selectedPlan == null) {
					try {
						val mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
						val bundle = Bundle()
						bundle.putString("button_clicked_purchase", "")
						mFirebaseAnalytics.logEvent("button_clicked_purchase", bundle)
					} catch (ignored: Exception) {
					}
					val connectivityManager =
						activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
					val networkInfo: NetworkInfo?
					networkInfo = connectivityManager.activeNetworkInfo
					// With no active, connected network, the click does nothing and shows no
					// message.
					if (networkInfo != null && networkInfo.isConnected) {
						val ad = BillingManager.premiumProduct

						// If the premium product has not been loaded, no purchase starts.
						if (ad != null) {
							BillingManager.launchPurchase(ad, activity)
						}
					}
				}
			}
		}
	}
}
