/*
 * Suspends while AppHelper.tertiaryInstance.migrateCache runs for the given context, returning its
 * result.
 */
package app.settings

import android.content.Context
import app.notes.ui2.AppHelper

suspend fun migrateCacheJob(context: Context) =
    AppHelper.tertiaryInstance.migrateCache(context)
