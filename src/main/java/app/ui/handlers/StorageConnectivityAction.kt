/*
 * Reacts to a confirmed dialog on the storage screen by checking for a connected network and then
 * acting on the action code. Codes 0 and 1 start a Drive backup sync and differ only in the flag
 * they pass to syncDriveBackup, and any other code signs out of the Drive client. Without a
 * connected network, every code shows a three-second no_network_available snackbar instead.
 * Cancelling the dialog does nothing.
 */
package app.ui.handlers

import android.content.Context
import android.net.ConnectivityManager
import app.backup.DriveAuthManager
import app.backup.DriveBackupManager
import app.backup.SignOutListener
import app.backup.syncDriveBackup
import app.calendar.ui.CustomSnackBarHost
import app.dispatch.CallbackDispatcher
import app.listeners.ConfirmDialogListener
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.listeners.SuccessListenerAdapter
import app.notes.ui2.AppHelper
import com.privenex.notesApp.R
import com.privenex.notesApp.ui.activity.StorageActivity

class StorageConnectivityAction(
    private val activity: StorageActivity,
    private val action: Int
) : ConfirmDialogListener {
    override fun onConfirm() {
        when (action) {
            0 -> {
                // activeNetworkInfo is null when no network is active, so only a non-null,
                // connected network goes on to the sync.
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val active = cm.activeNetworkInfo
                if (active != null && active.isConnected) {
                    activity.showLoading()
                    // The loading view is shown before the instance is fetched, so a null
                    // DriveBackupManager returns after showLoading has run.
                    val manager = DriveBackupManager.instance ?: return
                    // The sync runs in a new IO scope that is not tied to the activity's
                    // lifecycle, so finishing the activity does not cancel it.
                    CoroutineScope(Dispatchers.IO).launch(
                        EmptyCoroutineContext,
                        CoroutineStart.DEFAULT,
                        syncDriveBackup(manager, false),
                    )
                } else {
                    // The snackbar is anchored to the activity's root view and shown for 3000 ms.
                    val view = activity.binding.root
                    val message = activity.getString(R.string.no_network_available)
                    (AppHelper.showSnackbar(view, message).setDuration(3000) as CustomSnackBarHost).show()
                }
            }

            // This is the same flow as action 0 but passes true to syncDriveBackup.
            1 -> {
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val active = cm.activeNetworkInfo
                if (active != null && active.isConnected) {
                    activity.showLoading()
                    val manager = DriveBackupManager.instance ?: return
                    CoroutineScope(Dispatchers.IO).launch(
                        EmptyCoroutineContext,
                        CoroutineStart.DEFAULT,
                        syncDriveBackup(manager, true),
                    )
                } else {
                    val view = activity.binding.root
                    val message = activity.getString(R.string.no_network_available)
                    (AppHelper.showSnackbar(view, message).setDuration(3000) as CustomSnackBarHost).show()
                }
            }

            else -> {
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val active = cm.activeNetworkInfo
                if (active != null && active.isConnected) {
                    activity.showLoading()
                    // Sign-out goes through DriveAuthManager's client instead of
                    // DriveBackupManager.
                    val manager = DriveAuthManager.instance ?: return
                    val client = manager.client
                    // A successful sign-out goes to a SignOutListener wrapped in
                    // SuccessListenerAdapter with code 5, and a failure goes to a
                    // CallbackDispatcher with code 4.
                    client.signOut()
                        .addOnSuccessListener(SuccessListenerAdapter(5, SignOutListener(manager, 0)))
                        .addOnFailureListener(CallbackDispatcher<Any>(manager, 4))
                } else {
                    val view = activity.binding.root
                    val message = activity.getString(R.string.no_network_available)
                    (AppHelper.showSnackbar(view, message).setDuration(3000) as CustomSnackBarHost).show()
                }
            }
        }
    }

    /**
     * Dismissing the dialog leaves the screen as it was.
     */
    override fun onCancel() {
    }
}
