/*
 * Shows a subscription screen with monthly, yearly and lifetime plans. onCreate logs an analytics
 * event and gives each of eight buttons a PremiumV2ClickListener with its own index. It then
 * checks connectivity: online, it shows the plans and hands BillingManager a
 * PremiumBillingCallback before connecting; offline, it hides the plans and shows a
 * NoInternetDialog. updatePlanSelection clears all three plan cards, then marks one and fills the
 * purchase button and that plan's details from prices held in BillingManager. formatPrice turns an
 * offer's first pricing phase into a short price string.
 */
package com.privenex.notesApp.ui.activity

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import app.billing.BillingManager
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.support.BaseScreenActivity
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails as OfferDetails
import com.android.billingclient.api.ProductDetails.PricingPhase as PricePhase
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.privenex.notesApp.R
import androidx.core.content.ContextCompat
import app.databinding.ActivityPremiumScreenV2Binding as PremiumScreenBinding
import app.dialogs.NoInternetDialog
import app.ui.handlers.ActivityCallbackAdapter
import app.ui.handlers.PremiumBillingCallback
import app.ui.handlers.PremiumV2ClickListener

class PremiumScreenV2 : BaseScreenActivity() {
    /**
     * Assigned first thing in onCreate, and every later method reads its views through it, so
     * touching it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PremiumScreenBinding
    /**
     * Kept on the activity so the offline branch builds the dialog only while this is null and
     * otherwise reuses it.
     */
    var noInternetDialog: NoInternetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated through DataBindingUtil, and the result is cast to the generated
        // binding that every later access goes through.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium_screen_v2) as PremiumScreenBinding

        // Any exception from getting the analytics instance or logging is swallowed, so a failed
        // event never stops the screen from opening; the parameter reuses the event name as its
        // key, with an empty value.
        try {
            FirebaseAnalytics.getInstance(this).logEvent(
                "screen_opened_premium_screen_v2",
                Bundle().apply { putString("screen_opened_premium_screen_v2", "") }
            )
        } catch (unused: Exception) {
        }

        // Each listener gets this activity and a distinct index from 0 to 7, one per button or
        // plan card.
        binding.closeButton.setOnClickListener(PremiumV2ClickListener(this, 0))
        binding.restoreButton.setOnClickListener(PremiumV2ClickListener(this, 1))
        binding.privacyPolicyButton.setOnClickListener(PremiumV2ClickListener(this, 2))
        binding.purchaseButton.setOnClickListener(PremiumV2ClickListener(this, 3))
        binding.termsButton.setOnClickListener(PremiumV2ClickListener(this, 4))
        binding.monthlyPlan.setOnClickListener(PremiumV2ClickListener(this, 5))
        binding.yearlyPlan.setOnClickListener(PremiumV2ClickListener(this, 6))
        binding.lifetimePlan.setOnClickListener(PremiumV2ClickListener(this, 7))

        // The service is looked up by its literal name; a null activeNetworkInfo makes the
        // comparison false, so having no network counts as offline.
        val isConnected = (getSystemService("connectivity") as ConnectivityManager)
            .activeNetworkInfo?.isConnected == true

        if (isConnected) {
            binding.plansLayout.visibility = View.VISIBLE
            // The callback goes into a shared BillingManager field before connect is called, and a
            // later screen that assigns its own callback replaces this one.
            BillingManager.callback = PremiumBillingCallback(this)
            BillingManager.connect(this)
        } else {
            binding.plansLayout.visibility = View.GONE
            // Only the first offline pass builds the dialog, but its callback is reassigned on
            // every pass.
            if (noInternetDialog == null) {
                noInternetDialog = NoInternetDialog(
                    ContextCompat.getString(this, R.string.no_internet_2), 
                    R.drawable.ic_round_wifi_off_dark
                )
            }
            noInternetDialog?.callback = ActivityCallbackAdapter(this, 3)
            // The dialog is shown with its class name as the fragment tag.
            noInternetDialog?.show(
                supportFragmentManager,
                if (noInternetDialog != null) 
                    NoInternetDialog::class.java.name 
                else 
                    null
            )
        }
    }

    /**
     * Called with one of the three plan cards. Example: passing yearlyPlan leaves only yearlyPlan
     * selected and yearlyDetails visible, sets the purchase button to the yearly product name and
     * price, and fills yearlyDetailsText.
     */
    fun updatePlanSelection(layout: ConstraintLayout) {
        binding.monthlyPlan.isSelected = false
        binding.yearlyPlan.isSelected = false
        binding.lifetimePlan.isSelected = false

        binding.monthlyDetails.visibility = View.GONE
        binding.yearlyDetails.visibility = View.GONE
        binding.lifetimeDetails.visibility = View.GONE

        // The passed layout is selected even if it matches no branch below; in that case the
        // method returns with every details block hidden and the purchase text unchanged.
        layout.isSelected = true

        // Each branch updates the purchase button and shows its own details block, then yields the
        // text view and the text to write, which the single assignment after the when applies.
        val (detailsView, details) = when (layout) {
            binding.monthlyPlan -> {
                // If the product has not been loaded, the string template writes null in place of
                // its name.
                val priceText = "${BillingManager.monthlyProduct?.name} for ${BillingManager.monthlyPrice}"

                binding.purchaseButton.text = getString(R.string.purchase_, priceText)
                binding.monthlyDetails.visibility = View.VISIBLE

                val detailsText = buildString {
                    append(getString(R.string.bullet))
                    append(" You will be charged ")
                    append("${BillingManager.monthlyPrice}")
                    append(" monthly.\n")
                    append(getString(R.string.bullet))
                    append(" Plan does not include free trail period.\n")
                    append(getString(R.string.bullet))
                    append(" Monthly subscription will not be automatically renewed.\n")
                    append(getString(R.string.bullet))
                    append(" You can cancel your plan anytime at\n")
                    append(getString(R.string.subscription_link))
                }

                Pair(binding.monthlyDetailsText, detailsText)
            }

            binding.yearlyPlan -> {
                val priceText = "${BillingManager.yearlyProduct?.name} for ${BillingManager.yearlyPrice}"

                binding.purchaseButton.text = getString(R.string.purchase_, priceText)
                binding.yearlyDetails.visibility = View.VISIBLE

                val detailsText = buildString {
                    append(getString(R.string.bullet))
                    append(" You will be charged ")
                    append(BillingManager.yearlyPrice)
                    append(" yearly.\n")
                    append(getString(R.string.bullet))
                    append(" Plan does not include free trail period.\n")
                    append(getString(R.string.bullet))
                    append(" Yearly subscription will not be automatically renewed.\n")
                    append(getString(R.string.bullet))
                    append(" You can cancel your plan anytime at\n")
                    append(getString(R.string.subscription_link))
                }

                Pair(binding.yearlyDetailsText, detailsText)
            }

            binding.lifetimePlan -> {
                val priceText = "${BillingManager.premiumProduct?.name} for ${BillingManager.lifetimePrice}"

                binding.purchaseButton.text = getString(R.string.purchase_, priceText)
                binding.lifetimeDetails.visibility = View.VISIBLE

                // The lifetime text has two bullets instead of the four used by the subscription
                // plans, and it has no cancellation link.
                val detailsText = buildString {
                    append(getString(R.string.bullet))
                    append(" You will be charged ")
                    append(BillingManager.lifetimePrice)
                    append(" for Lifetime plan.\n")
                    append(getString(R.string.bullet))
                    append(" Plan does not include free trail period.")
                }

                Pair(binding.lifetimeDetailsText, detailsText)
            }

            else -> return
        }

        detailsView.text = details
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun formatPrice(activity: PremiumScreenV2, offerDetails: OfferDetails?): String {
            val pricingPhases = offerDetails?.pricingPhases?.phaseList!!

            // Whole units from micros, prefixed with the first character of the formatted price
            val amount = (pricingPhases[0] as PricePhase).priceAmountMicros / 1000000
            return "" + (pricingPhases[0] as PricePhase).formattedPrice[0] + amount + ".00"
        }
    }
}

/** The phases of an offer's price, as formatPrice reads them. */
private val com.android.billingclient.api.ProductDetails.PricingPhases.phaseList get() = pricingPhaseList
