/*
 * Suspends while AppHelper.tertiaryInstance.resetCache runs for the given context, returning its
 * result.
 */
package app.settings

import android.content.Context
import app.notes.ui2.AppHelper

suspend fun resetCacheJob(context: Context) =
    AppHelper.tertiaryInstance.resetCache(context)
