/*
 * A second premium purchase screen with two buttons. onCreate logs the screen opening to Firebase
 * Analytics. When a network is connected, it shows the plan view, sets BillingManager.callback to
 * a PremiumPurchaseListener2 for this screen, and connects. When offline, it hides that view and
 * shows a NoInternetDialog that reports through ActivityCallbackAdapter with index 2. Both buttons
 * use PremiumClickListener2, told apart by index.
 */
package com.privenex.notesApp.ui.activity

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import app.billing.BillingManager
import app.ui.support.BaseScreenActivity
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.privenex.notesApp.R
import app.databinding.PremiumBindingBase2
import app.dialogs.NoInternetDialog
import app.ui.handlers.ActivityCallbackAdapter
import app.ui.handlers.PremiumClickListener2
import app.ui.handlers.PremiumPurchaseListener2
import androidx.core.content.ContextCompat

class PremiumScreen : BaseScreenActivity() {

    companion object {
        const val initialValue = 0
    }
    var statusText: String? = null
    var noInternetDialog: NoInternetDialog? = null
    lateinit var binding: PremiumBindingBase2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium_screen) as PremiumBindingBase2
        try {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle = Bundle()
            bundle.putString("screen_opened_premium", "")
            firebaseAnalytics.logEvent("screen_opened_premium", bundle)
        } catch (_: Exception) {
        }
        // A null activeNetworkInfo fails the == true check below, so no network is treated as
        // offline.
        val connectivityManager = getSystemService("connectivity") as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo?.isConnected == true) {
            binding.progress.visibility = initialValue + 0
            // Assigned before connect so billing results reach this screen, replacing any callback
            // another screen set on BillingManager.
            BillingManager.callback = PremiumPurchaseListener2(this)
            BillingManager.connect(this)
        } else {
            binding.progress.visibility = View.GONE

            // Built only while the field is null. It is non-null by the show call, which therefore
            // always tags the dialog with its class name.
            if (noInternetDialog == null) {
                val noNetworkMsg = ContextCompat.getString(this, R.string.no_internet_2)
                noInternetDialog = NoInternetDialog(noNetworkMsg, R.drawable.ic_round_wifi_off_dark)
            }

            val dialog: NoInternetDialog? = noInternetDialog

            // This screen passes index 2 to the adapter, where PremiumOfferScreen passes 1.
            dialog?.callback = ActivityCallbackAdapter(this, initialValue + 2)

            dialog?.show(supportFragmentManager, if (noInternetDialog != null) NoInternetDialog::class.java.name else null)

        }

        binding.buyButton.setOnClickListener(PremiumClickListener2(this, initialValue + 0))
        binding.restoreButton.setOnClickListener(PremiumClickListener2(this, initialValue + 1))
    }

}

/**
 * Names this screen uses for the views of its binding (activity_premium_screen): progress is the
 * plan, and each button is the view for what PremiumClickListener2 does with its index (0 back,
 * 1 purchase).
 */
private val PremiumBindingBase2.progress get() = layPlanInfo
private val PremiumBindingBase2.buyButton get() = back
private val PremiumBindingBase2.restoreButton get() = moreMoney
