/*
 * Shows the splash screen with today's weekday and date and starts a two-second countdown.
 * onCreate first blocks on splashAdCoroutine, then fills the date header and starts
 * SplashCountDownTimer. It launches InitApplicationJob on the view model only when a network is
 * connected. The timer is kept in a field so that onDestroy can cancel it.
 */
package com.privenex.notesApp.ui.activity

import android.net.ConnectivityManager
import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.ViewModelLazy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import com.privenex.notesApp.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.databinding.DateHeaderBindingBase
import app.badges.DateFormats
import app.ui.handlers.ActivityViewModelSupplier
import app.ui.handlers.DefaultExtrasProvider
import app.ui.handlers.splashAdCoroutine
import app.ui.handlers.SplashCountDownTimer
import app.ui.support.BaseScreenActivity
import app.tasks.InitApplicationJob
import app.tasks.LoginViewModel
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import java.util.concurrent.TimeUnit

class SplashScreen : BaseScreenActivity() {

    lateinit var binding: DateHeaderBindingBase
    @JvmField
    var splashTimer: CountDownTimer? = null

    val viewModel: LoginViewModel by ViewModelLazy(
        LoginViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen)
        // The main thread waits for this coroutine before the header is filled and the timer
        // starts.
        runBlocking { splashAdCoroutine(this@SplashScreen) }
        // The observer ignores the values; it only keeps isLoading observed while this activity is
        // started.
        viewModel.isLoading.observe(this) { }

        val dateHeaderBinding: DateHeaderBindingBase = binding
        // Locale.ENGLISH fixes the weekday name in English whatever the device locale, for example
        // "Monday".
        dateHeaderBinding.textDay.setText(LocalDate.now().dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH))
        binding.textDate.setText(DateFormats.dayMonthPadded.format(System.currentTimeMillis()))

        // 2000 ms in total with a tick every 1000 ms, started at once.
        splashTimer = SplashCountDownTimer(this, TimeUnit.SECONDS.toMillis(2), TimeUnit.SECONDS.toMillis(1)).apply { start() }

        // Start the view model's initial job only when a network connection is available
        val connectivityManager = getSystemService("connectivity") as ConnectivityManager
        // Null when there is no active network, which skips the initial job.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
            val loginViewModel = viewModel
            // Launched in viewModelScope, so it is cancelled only when the view model is cleared.
            loginViewModel.viewModelScope.launch { InitApplicationJob(loginViewModel).execute() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks and the finish callback once the activity is gone.
        splashTimer?.cancel()
    }
}
