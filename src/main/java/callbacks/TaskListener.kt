package callbacks

import android.util.Log
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener

/**
 * Failure (kind 0) and cancel (kind 6) ends of the Google sign-in task started after the account
 * picker returns (CallbackDispatcher kind 14). The storage screen stays signed out; the outcome
 * is only logged.
 */
class TaskListener(private val kind: Int) : OnFailureListener, OnCanceledListener {

    override fun onFailure(e: Exception) {
        Log.w("DriveSignIn", "Google sign-in failed (kind $kind)", e)
    }

    override fun onCanceled() {
        Log.i("DriveSignIn", "Google sign-in cancelled (kind $kind)")
    }
}
