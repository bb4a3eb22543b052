/*
 * Runs one dataStore edit built from IncrementCounterAction, suspending until the edit completes.
 */
package app.settings

import android.content.Context

suspend fun prefetchPagesJob(context: Context) {
    context.dataStore.edit(IncrementCounterAction(null))
}
