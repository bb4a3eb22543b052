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
import app.ui.handlers.premiumClickListener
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium_screen_v3)

        // Analytics failures are swallowed so the rest of onCreate still runs.
        try {
            FirebaseAnalytics.getInstance(this).logEvent(
                "screen_opened_premium_v3",
                Bundle().apply { putString("screen_opened_premium_v3", "") }
            )
        } catch (unused: Exception) {
        }

        // The back callback is registered whether or not the device is online.
        onBackPressedDispatcher.addCallback(this) { closeScreen() }

        val isConnected = (getSystemService("connectivity") as ConnectivityManager)
            .activeNetworkInfo?.isConnected == true

        if (isConnected) {
            binding.contentLayout.visibility = View.VISIBLE
            // This assignment happens before i0_2.T(this) is called, and only on the online path.
            BillingManager.callback = PremiumPurchaseListener(this)
            BillingManager.connect(this)
        } else {
            binding.contentLayout.visibility = View.GONE
            // The dialog is built once per instance and reused; its callback is set again before
            // each show.
            if (noInternetDialog == null) {
                noInternetDialog = NoInternetDialog(
                    ContextCompat.getString(this, R.string.no_internet_2),
                    R.drawable.ic_round_wifi_off_dark
                )
            }
            noInternetDialog?.callback = ActivityCallbackAdapter(this, 4)
            noInternetDialog?.show(
                supportFragmentManager,
                if (noInternetDialog != null)
                    NoInternetDialog::class.java.name
                else
                    null
            )
        }

        // Listeners are attached after the connectivity branch, so the buttons are wired in both
        // the online and offline cases. Each index is the action premiumClickListener gives it:
        // privacy, terms, cancellation policy, back, purchase.
        binding.timeText.setOnClickListener(premiumClickListener(this, 0))
        binding.repeatText.setOnClickListener(premiumClickListener(this, 1))
        binding.dueText.setOnClickListener(premiumClickListener(this, 2))
        binding.cardView.setOnClickListener(premiumClickListener(this, 3))
        binding.actionButton.setOnClickListener(premiumClickListener(this, 4))
    }
}
