/*
 * A paywall screen for a one-time premium offer. onCreate logs the screen opening to Firebase
 * Analytics and then checks the active network. When connected, it shows the progress view, points
 * BillingManager.callback at a PremiumOfferCallback for this screen, and connects. When offline,
 * it hides that view and shows a NoInternetDialog that reports through ActivityCallbackAdapter
 * with index 1. Five views share PremiumOfferClickListener, told apart by indices 0 to 4, and the
 * title gets a colored span. formatPrice builds a short price string from a product's one-time
 * pricing.
 */
package com.privenex.notesApp.ui.activity

import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import app.billing.BillingManager
import androidx.activity.addCallback
import app.ui.support.BaseScreenActivity
import com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails as PricingInfo
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.privenex.notesApp.R
import app.databinding.PremiumBindingBase
import app.dialogs.NoInternetDialog
import app.ui.handlers.ActivityCallbackAdapter
import app.ui.handlers.PremiumOfferCallback
import app.ui.handlers.PremiumOfferClickListener
import androidx.core.content.ContextCompat

class PremiumOfferScreen : BaseScreenActivity() {

    companion object {
        const val initialValue = 0
        /**
         * Equal to initialValue, that is 0.
         */
        const val DEFAULT_FLAG = initialValue

        // First character of the formatted price followed by the whole units of the micros amount
        @JvmStatic
        fun formatPrice(screen: PremiumOfferScreen, pricingInfo: PricingInfo?): String {
            // Integer division of the micros amount drops the fraction: 4,990,000 micros gives 4,
            // so with a formatted price of "$4.99" the result is "$4.00". A null pricingInfo makes
            // the !! throw NullPointerException.
            val price = (pricingInfo?.priceAmountMicros)!! / 1000000
            return "" + pricingInfo!!.formattedPrice[initialValue + 0] + price + ".00"
        }
    }
    @JvmField
    var offerText: String? = null
    var noInternetDialog: NoInternetDialog? = null
    lateinit var binding: PremiumBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium_offer_screen) as PremiumBindingBase
        try {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle = Bundle()
            bundle.putString("screen_opened_premium_v3", "")
            firebaseAnalytics.logEvent("screen_opened_premium_v3", bundle)
        } catch (_: Exception) {
        }

        // Back only closes the screen and sets no result.
        onBackPressedDispatcher.addCallback(this) { closeScreen() }
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. A null activeNetworkInfo
        // fails the == true check, so it is treated as offline.
        val connectivityManager = getSystemService("connectivity") as ConnectivityManager
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo?.isConnected == true) {
            binding.progress.visibility = initialValue + 0
            // The callback is assigned before connect so billing results reach this screen. Since
            // BillingManager holds one callback, this replaces any set earlier.
            BillingManager.callback = PremiumOfferCallback(this)
            BillingManager.connect(this)
        } else {
            binding.progress.visibility = View.GONE
            // The dialog is built only while the field is null. The field is then non-null, so
            // show always receives the class name as its tag.
            if (noInternetDialog == null) {
                val noNetworkMsg = ContextCompat.getString(this, R.string.no_internet_2)
                noInternetDialog = NoInternetDialog(noNetworkMsg, R.drawable.ic_round_wifi_off_dark)
            }
            val dialog: NoInternetDialog? = noInternetDialog
            dialog?.callback = ActivityCallbackAdapter(this, initialValue + 1)
            dialog?.show(supportFragmentManager, if (noInternetDialog != null) NoInternetDialog::class.java.name else null)

        }

        binding.btnPrivacy.setOnClickListener(PremiumOfferClickListener(this, initialValue + 0))
        binding.layPlanInfo.setOnClickListener(PremiumOfferClickListener(this, initialValue + 1))
        binding.btnCancellation.setOnClickListener(PremiumOfferClickListener(this, initialValue + 2))
        binding.priceText.setOnClickListener(PremiumOfferClickListener(this, initialValue + 3))
        binding.offerText.setOnClickListener(PremiumOfferClickListener(this, initialValue + 4))
        // Stored without '#', which is added when the color is parsed.
        var keywordColor = "FF4444"
        // "You!" starts at index 19 of the 23-character title, so the span runs from 19 to 23, the
        // text's length, and colors exactly that word.
        val startIndex = "One-time offer\nfor You!".indexOf("You!", initialValue + 0, false)

        val spannableString = SpannableStringBuilder("One-time offer\nfor You!")
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#$keywordColor")),
            startIndex,
            23,
            33
        )
        binding.title.text = spannableString
    }
}

/** Names this screen uses for the views of its binding (activity_premium_offer_screen), by action. */
private val PremiumBindingBase.progress get() = main
/**
 * Through these names, the index 1 listener sits on btnTerms and the index 3 listener on the view
 * called back.
 */
private val PremiumBindingBase.layPlanInfo get() = btnTerms
private val PremiumBindingBase.priceText get() = back
private val PremiumBindingBase.offerText get() = moreMoney
private val PremiumBindingBase.title get() = offerTitle
