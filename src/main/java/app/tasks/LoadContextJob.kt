package app.tasks

import android.content.Context
import com.privenex.notesApp.base.BaseApplication
import app.billing.PremiumRestoreCheck
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * Runs [PremiumRestoreCheck] for the application context and returns its result.
 */
class LoadContextJob {
    suspend fun execute(): Boolean {
        val context: Context = BaseApplication.instance
        // The check runs on i0_2.b and its Boolean result is returned unchanged.
        return withContext(Dispatchers.IO, PremiumRestoreCheck(context))
    }
}
