/*
 * Suspends while AppHelper.tertiaryInstance.syncCache runs for the given context, returning its
 * result.
 */
package app.settings

import android.content.Context
import app.notes.ui2.AppHelper

suspend fun syncCacheJob(context: Context) =
    AppHelper.tertiaryInstance.syncCache(context)
