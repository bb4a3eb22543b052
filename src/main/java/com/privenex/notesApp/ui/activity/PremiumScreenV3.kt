/*
 * Shows a second version of the premium screen, using the activity_premium_screen_v3 layout read
 * through NoteDetailsBaseBinding and the private view names declared at the end of the file.
 * onCreate logs an analytics event and routes back presses to closeScreen. It then either shows
 * the plans and connects BillingManager with a PremiumPurchaseListener, or hides them and shows a
 * NoInternetDialog. Five buttons get a PremiumClickListener with indices 0 to 4 in both cases.
 */
package com.privenex.notesApp.ui.activity

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import app.billing.BillingManager
import androidx.activity.addCallback
import app.ui.support.BaseScreenActivity
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.privenex.notesApp.R
import androidx.core.content.ContextCompat
import app.databinding.NoteDetailsBaseBinding
import app.dialogs.NoInternetDialog
import app.ui.handlers.ActivityCallbackAdapter
import app.ui.handlers.premiumClickListener as PremiumClickListener
import app.ui.handlers.PremiumPurchaseListener

class PremiumScreenV3 : BaseScreenActivity() {
    lateinit var binding: NoteDetailsBaseBinding
    var selectedPlan: String? = null
    private var noInternetDialog: NoInternetDialog? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding type's name differs from the layout's, so every view is reached through the
        // extension properties below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium_screen_v3) as NoteDetailsBaseBinding

        try {
            FirebaseAnalytics.getInstance(this).logEvent(
                "screen_opened_premium_v3",
                Bundle().apply { putString("screen_opened_premium_v3", "") }
            )
        } catch (unused: Exception) {
        }

        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed; a back press calls closeScreen instead of the default
        // finish.
        onBackPressedDispatcher.addCallback(this) { closeScreen() }

        val isConnected = (getSystemService("connectivity") as ConnectivityManager)
            .activeNetworkInfo?.isConnected == true

        // Same connectivity test as PremiumScreenV2: a missing active network counts as offline,
        // and the listener is stored in BillingManager before connect is called.
        if (isConnected) {
            binding.plansLayout.visibility = View.VISIBLE
            BillingManager.callback = PremiumPurchaseListener(this)
            BillingManager.connect(this)
        } else {
            binding.plansLayout.visibility = View.GONE
            if (noInternetDialog == null) {
                noInternetDialog = NoInternetDialog(
                    ContextCompat.getString(this, R.string.no_internet_2),
                    R.drawable.ic_round_wifi_off_dark
                )
            }
            // The adapter gets index 4 here, against 3 in PremiumScreenV2, and the dialog instance
            // is built once and then reused.
            noInternetDialog?.callback = ActivityCallbackAdapter(this, 4)
            noInternetDialog?.show(
                supportFragmentManager,
                if (noInternetDialog != null)
                    NoInternetDialog::class.java.name
                else
                    null
            )
        }

        // Attached after the connectivity branch, so the buttons respond whether or not the plans
        // are shown.
        binding.closeButton.setOnClickListener(PremiumClickListener(this, 0))
        binding.restoreButton.setOnClickListener(PremiumClickListener(this, 1))
        binding.privacyPolicyButton.setOnClickListener(PremiumClickListener(this, 2))
        binding.termsButton.setOnClickListener(PremiumClickListener(this, 3))
        binding.purchaseButton.setOnClickListener(PremiumClickListener(this, 4))
    }
}

/**
 * The names this screen gives the views of activity_premium_screen_v3 (PaywallBindingImpl): each is
 * the view for what premiumClickListener does with its index (0 privacy, 1 terms, 2 cancellation
 * policy, 3 back, 4 purchase); plansLayout is the plan and its purchase button.
 */
private val NoteDetailsBaseBinding.closeButton get() = timeText
private val NoteDetailsBaseBinding.restoreButton get() = repeatText
private val NoteDetailsBaseBinding.privacyPolicyButton get() = dueText
private val NoteDetailsBaseBinding.termsButton get() = cardView
private val NoteDetailsBaseBinding.purchaseButton get() = actionButton
private val NoteDetailsBaseBinding.plansLayout get() = contentLayout
