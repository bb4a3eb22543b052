/*
 * Sets up app-wide state when the process starts: it stores the Application in a static field,
 * warms a list on a background coroutine, registers the reminder notification channel and records
 * a preference flag. The channel id "1" registered here is the one ReminderBroadcast posts to, so
 * the two literals must stay equal.
 */
package com.privenex.notesApp.base

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Process
import app.support.BasicLogcatRedirector
import app.support.PreferenceKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import notifications.ItemDecoration
import utils.PremiumMessages
import java.util.Calendar

class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        // Fills the lateinit companion field. Reading BaseApplication.instance before this line
        // throws UninitializedPropertyAccessException.
        instance = this

        // Fire-and-forget: the scope is not tied to any lifecycle, and onCreate does not wait for
        // it to finish.
        CoroutineScope(Dispatchers.IO).launch {
            // Prepopulate list in a background thread
            PremiumMessages.getPremiumMessages()
        }

        // Create notification channel
        if (ItemDecoration.instance == null)
            ItemDecoration.instance = ItemDecoration()
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Registering a channel that already exists is allowed, so this can run on every process
        // start.
        notificationManager.createNotificationChannel(
            NotificationChannel(
                "1",
                "Reminders",
                NotificationManager.IMPORTANCE_HIGH
            )
        )
        ItemDecoration.instance = null

        // runBlocking holds the main thread until the block ends, so anything slow here delays app
        // start.
        runBlocking {
            // Validate Timestamp
            val sharedPref = BasicLogcatRedirector.getSharedPrefs(this@BaseApplication).edit()
            // Wall-clock seconds since the epoch (milliseconds divided by 1000).
            val currentTime = Calendar.getInstance().timeInMillis / 1000
            val previousTime = Process.getStartElapsedRealtime()
            if (currentTime - previousTime in -500000..499999) {
                // apply() commits the edit in memory at once and writes it to disk asynchronously.
                sharedPref.putBoolean(PreferenceKeys.getTimestamp, true).apply()
            }
        }
    }

    companion object {
        lateinit var instance: BaseApplication
    }
}
