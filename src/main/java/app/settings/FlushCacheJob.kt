/*
 * Suspends while AppHelper.tertiaryInstance.flushCache runs for the given context, returning its
 * result.
 */
package app.settings

import android.content.Context
import app.notes.ui2.AppHelper

suspend fun flushCacheJob(context: Context) =
    AppHelper.tertiaryInstance.flushCache(context)
