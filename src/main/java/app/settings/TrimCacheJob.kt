/*
 * Suspends while AppHelper.tertiaryInstance.trimCache runs for the given context, returning its
 * result.
 */
package app.settings

import android.content.Context
import app.notes.ui2.AppHelper

suspend fun trimCacheJob(context: Context) =
    AppHelper.tertiaryInstance.trimCache(context)
