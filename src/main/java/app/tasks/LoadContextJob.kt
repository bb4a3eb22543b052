package app.tasks

import android.content.Context
import androidx.datastore.preferences.protobuf.g_2
import app.billing.PremiumRestoreCheck
import kotlinx.coroutines.withContext
import n4.i0_2

/**
 * Runs [PremiumRestoreCheck] for the application context and returns its result.
 */
class LoadContextJob {
    suspend fun execute(): Boolean {
        val context: Context = g_2.d()
        // The check runs on i0_2.b and its Boolean result is returned unchanged.
        return withContext(i0_2.b, PremiumRestoreCheck(context))
    }
}
