/*
 * Suspends while AppHelper.tertiaryInstance.refreshCache runs for the given context, returning its
 * result.
 */
package app.settings

import android.content.Context
import app.notes.ui2.AppHelper

suspend fun refreshCacheJob(context: Context) =
    AppHelper.tertiaryInstance.refreshCache(context)
