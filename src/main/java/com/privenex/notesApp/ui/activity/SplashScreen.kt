package com.privenex.notesApp.ui.activity

import android.net.ConnectivityManager
import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.ViewModelLazy
import binder.DataBinderMapper
import callbacks.ObserverFunction
import com.privenex.notesApp.R
import coroutines.BindingAdapters
import app.databinding.DateHeaderBindingBase
import app.badges.DateFormats
import app.ui.handlers.ActivityViewModelSupplier
import app.ui.handlers.DefaultExtrasProvider
import app.ui.handlers.SplashAdCoroutine
import app.ui.handlers.SplashCountDownTimer
import listeners.ItemClickListener
import app.ui.support.BaseScreenActivity
import app.tasks.InitApplicationJob
import app.tasks.LoginViewModel
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import java.util.concurrent.TimeUnit

class SplashScreen : BaseScreenActivity() {

    lateinit var binding: DateHeaderBindingBase
    var splashTimer: CountDownTimer? = null

    val viewModel: LoginViewModel by ViewModelLazy(
        LoginViewModel::class,
        ActivityViewModelSupplier(this, 11),
        ActivityViewModelSupplier(this, 10),
        DefaultExtrasProvider(this, 18)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBinderMapper.setContentView(this, R.layout.activity_splash_screen)
        // runBlocking holds onCreate until SplashAdCoroutine completes, so the layout below is
        // filled only afterwards.
        BindingAdapters.runBlocking(SplashAdCoroutine(this, null))
        viewModel.isLoading.observe(this, ItemClickListener(9, ObserverFunction(1)))

        val dateHeaderBinding: DateHeaderBindingBase = binding
        // The day name is always English, whatever the device locale is.
        dateHeaderBinding.textDay.setText(LocalDate.now().dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH))
        binding.textDate.setText(DateFormats.dayMonthPadded.format(System.currentTimeMillis()))

        // The timer runs 2 s in total with a tick every 1 s. It is stored so onDestroy can cancel
        // it.
        splashTimer = SplashCountDownTimer(this, TimeUnit.SECONDS.toMillis(2), TimeUnit.SECONDS.toMillis(1)).apply { start() }

        // Start the view model's initial job only when a network connection is available
        val connectivityManager = getSystemService("connectivity") as ConnectivityManager
        // activeNetworkInfo is null when there is no active network, so when offline the initial
        // job is never started.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
            val loginViewModel = viewModel
            BindingAdapters.launch(BindingAdapters.scopeOf(loginViewModel), null, InitApplicationJob(loginViewModel, null), 3)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the timer from firing after the activity is gone. The safe call covers
        // the case where it was never created.
        splashTimer?.cancel()
    }
}
