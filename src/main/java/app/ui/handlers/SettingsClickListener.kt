/*
 * Handles taps on the settings screen, with the kind given at construction choosing the action.
 * Most kinds open another activity and apply the screen's transition, while kind 0 returns
 * RESULT_OK and closes the screen. The sync kind checks the button state and the network, spins
 * the sync button, then awaits settingsLoadTask and runs an upload or a download on IO, ending
 * through syncEnded on the main thread. The sign-in kind works through DriveAuthManager: with no
 * signed-in Google account it launches sign-in, otherwise it opens the storage screen for a
 * result. The archive kind asks for the password first when one is stored.
 */
package app.ui.handlers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.analytics.FirebaseAnalytics
import com.privenex.notesApp.R
import com.privenex.notesApp.ui.activity.ArchiveActivity
import com.privenex.notesApp.ui.activity.FeedbackActivity
import com.privenex.notesApp.ui.activity.InputPasswordActivity
import com.privenex.notesApp.ui.activity.PersonalizationActivity
import com.privenex.notesApp.ui.activity.PrivacyActivity
import com.privenex.notesApp.ui.activity.SettingsActivity
import com.privenex.notesApp.ui.activity.StorageActivity
import app.backup.DriveAuthManager
import app.backup.DriveBackupManager
import app.backup.DriveDownloadTask
import app.backup.DriveUploadTask
import app.notes.ui2.AppHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * kind is fixed per instance, so each row needs its own listener. Any value not matched below
 * falls through to the personalization branch.
 */
class SettingsClickListener(val activity: SettingsActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val b = activity
        when (kind) {
            0 -> run {
                // An empty Intent with RESULT_OK is set before closing, so the caller receives an
                // ok result.
                b.setResult(Activity.RESULT_OK, Intent())
                b.closeScreen()
            }

            1 -> run {
                val intent = Intent(b, PrivacyActivity::class.java)
                val bundle = Bundle()
                // Cases 1 and 2 differ only in this TYPE_PRIVACY value, which tells
                // PrivacyActivity what to show.
                bundle.putInt("TYPE_PRIVACY", 1)
                intent.putExtras(bundle)
                b.startActivity(intent)
                b.overridePendingTransitionCompat()
            }

            2 -> run {
                val intent = Intent(b, PrivacyActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("TYPE_PRIVACY", 2)
                intent.putExtras(bundle)
                b.startActivity(intent)
                b.overridePendingTransitionCompat()
            }

            3 -> run {
                // The event is logged before any check, so ignored taps are counted too. Analytics
                // failures are swallowed.
                try {
                    val firebaseAnalytics =
                        FirebaseAnalytics.getInstance(b)
                    val bundle = Bundle()
                    bundle.putString("action_sync", "")
                    firebaseAnalytics.logEvent("action_sync", bundle)
                } catch (_: Exception) {
                }
                // A tap is ignored while the sync button is dimmed or the backup label already
                // reads the syncing text, so a running sync is not started a second time.
                if (b.binding.buttonSync.alpha == 1f && b.binding.textBackup
                        .getText() != b.getString(
                        R.string
                            .syncing
                    )
                ) {
                    val connectivityManager = b.getSystemService(
                        Context.CONNECTIVITY_SERVICE
                    ) as ConnectivityManager
                    // activeNetworkInfo is null when there is no network. In that case a 3000 ms
                    // snackbar shows and the tap ends before any sync state changes.
                    val ni = connectivityManager.activeNetworkInfo
                    if (ni == null || !ni.isConnected) {
                        AppHelper.showSnackbar(
                            b.binding.root,
                            b.getString(R.string.no_network_available)
                        )
                            .setDuration(3000)
                            .show()
                        return
                    }
                    // With no DriveBackupManager instance only a warning is logged, and the button
                    // neither spins nor changes status.
                    val drive = DriveBackupManager.instance
                    if (drive != null) {
                        // The status is set here and the spin starts next. syncEnded undoes both
                        // once the transfer returns.
                        b.updateSyncStatus(true)
                        // Pivoting at 0.5 of the view's own size spins it about its centre. It
                        // makes one turn every 1000 ms and restarts without end until syncEnded
                        // clears it.
                        val rotate: Animation = RotateAnimation(
                            0f,
                            360f,
                            Animation.RELATIVE_TO_SELF,
                            0.5f,
                            Animation.RELATIVE_TO_SELF,
                            0.5f
                        )
                        rotate.duration = 1000
                        rotate.interpolator = DecelerateInterpolator()
                        rotate.repeatCount = Animation.INFINITE
                        rotate.repeatMode = Animation.RESTART
                        b.binding.buttonSync.startAnimation(rotate)
                        // A main-thread coroutine awaits settingsLoadTask without blocking, and its
                        // result must be a Number or the cast throws. Zero starts an upload and
                        // any other value a download, each in a new IO scope.
                        CoroutineScope(Dispatchers.Main).launch {
                            val syncDate = (settingsLoadTask(b) as Number).toLong()
                            if (syncDate == 0L) {
                                // Each branch calls syncEnded after its transfer task returns, and
                                // syncEnded hops back to Main.
                                CoroutineScope(Dispatchers.IO).launch {
                                    DriveUploadTask(drive)
                                    b.syncEnded()
                                }
                            } else {
                                CoroutineScope(Dispatchers.IO).launch {
                                    DriveDownloadTask(drive)
                                    b.syncEnded()
                                }
                            }
                        }
                    } else {
                        Log.w("driveLog", "Drive not initialized.")
                    }
                }
            }

            4 -> run {
                // When DriveAuthManager has no instance, the tap does nothing.
                val driveAuth = DriveAuthManager.instance
                if (driveAuth != null) {
                    val intent: Intent
                    // getLastSignedInAccount gives null when no Google account is signed in for
                    // this context. That case starts sign-in, while an existing account opens
                    // StorageActivity.
                    val `object` = GoogleSignIn.getLastSignedInAccount(
                        driveAuth.context
                    )
                    if (`object` == null) {
                        val connectivityManager = b.getSystemService(
                            Context.CONNECTIVITY_SERVICE
                        ) as ConnectivityManager
                        val ni = connectivityManager.activeNetworkInfo
                        // The network check guards only the sign-in path. Opening storage for an
                        // existing account skips it.
                        if (ni == null || !ni.isConnected) {
                            AppHelper.showSnackbar(
                                b.binding.root,
                                b.getString(R.string.no_network_available)
                            )
                                .setDuration(3000)
                                .show()
                            return
                        }
                        // Both happen before the intent is launched, so they are in place when the
                        // sign-in result comes back.
                        b.clearFindCache()
                        b.isSigningIn = true
                        // With no launcher, nothing is launched. Any exception from building or
                        // launching the sign-in intent is dropped.
                        try {
                            val launcher = driveAuth.launcher
                            if (launcher != null) {
                                intent = driveAuth.client.signInIntent
                                launcher.launch(intent)
                            }
                        } catch (e: Exception) {
                        }
                    } else {
                        // It is launched through importLauncher, so the settings screen receives
                        // the storage screen's result.
                        intent = Intent(b, StorageActivity::class.java)
                        b.importLauncher.launch(intent)
                        b.overridePendingTransitionCompat()
                    }
                }
            }

            5 -> run {
                // A null or empty password means none is set, so the archive opens straight away.
                // Otherwise InputPasswordActivity is told a password exists and answers through
                // exportLauncher.
                val privacy: String? = b.viewModel.fetchPassword()
                if (privacy == null || privacy.isEmpty()) {
                    b.startActivity(Intent(b, ArchiveActivity::class.java))
                    b.overridePendingTransitionCompat()
                } else {
                    val intent = Intent(b, InputPasswordActivity::class.java)
                    intent.putExtra(
                        "EXTRA_PASSWORD_TYPE",
                        "EXTRA_HAS_PASSWORD"
                    )
                    b.exportLauncher.launch(intent)
                }
            }

            6 -> run {
                b.startActivity(Intent(b, FeedbackActivity::class.java))
                b.overridePendingTransitionCompat()
            }

            else -> run {
                // Every kind not matched above, including negative ones, opens personalization.
                b.startActivity(Intent(b, PersonalizationActivity::class.java))
                b.overridePendingTransitionCompat()
            }
        }
    }
}

/** A sync that case 3 started has ended, well or not: the button stops and the row shows the last sync. */
private suspend fun SettingsActivity.syncEnded() = withContext(Dispatchers.Main) {
    // This runs on Main because the IO coroutines call it. Clearing the animation stops the
    // endless spin started in case 3.
    binding.buttonSync.clearAnimation()
    updateSyncStatus(false)
}

/** A sign-in started from the settings reports to no storage screen left from before. */
private fun SettingsActivity.clearFindCache() {
    DriveAuthManager.cachedResult = null
}

/** While a sign-in runs, the backup status text changes animated. */
private var SettingsActivity.isSigningIn: Boolean
    get() = animateBackupText
    set(value) { animateBackupText = value }
