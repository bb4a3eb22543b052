/*
 * Suspends while AppHelper.tertiaryInstance.exportCache runs for the given context, returning its
 * result.
 */
package app.settings

import android.content.Context
import app.notes.ui2.AppHelper

suspend fun exportCacheJob(context: Context) =
    AppHelper.tertiaryInstance.exportCache(context)
