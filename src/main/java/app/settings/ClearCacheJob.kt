/*
 * Suspends while AppHelper.tertiaryInstance.clearCache runs for the given context, returning its
 * result.
 */
package app.settings

import android.content.Context
import app.notes.ui2.AppHelper

suspend fun clearCacheJob(context: Context) =
    AppHelper.tertiaryInstance.clearCache(context)
