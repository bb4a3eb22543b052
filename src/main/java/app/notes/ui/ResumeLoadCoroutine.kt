package app.notes.ui

import app.notes.ui2.AppHelper
import kotlinx.coroutines.CoroutineScope

/**
 * Returns a suspend block for getPremiumAsync; the context is resolved when it runs.
 */
fun TimelineFragment.resumeLoad(): suspend CoroutineScope.() -> Any? = {
    AppHelper.tertiaryInstance.getPremiumAsync(requireContext())
}
