/*
 * Returns the result of getPremiumAsync from AppHelper.tertiaryInstance for the to-do fragment's
 * context, typed as Any?, so callers must cast it.
 */
package app.notes.ui

import app.notes.ui2.AppHelper
import kotlinx.coroutines.CoroutineScope

class ReadPreferenceJob(private val fragment: TodoFragment) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val manager = AppHelper.tertiaryInstance
        val context = fragment.requireContext()
        return manager.getPremiumAsync(context)
    }
}
