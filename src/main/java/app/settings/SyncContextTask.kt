/*
 * Runs TimelineRepository.loadReminders for a context, either as a block given a CoroutineScope or
 * through check, which needs no instance.
 */
package app.settings

import android.content.Context
import app.notes.ui2.TimelineRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block that returns whether the upcoming-tasks card was closed
 * (TimelineRepository.loadReminders).
 */
class SyncContextTask(val context: Context, completion: Continuation<Any?>?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        TimelineRepository.loadReminders(context)

    companion object {
        // Returns the same value as invoke but calls loadReminders directly, with no block built.
        suspend fun check(context: Context): Boolean = TimelineRepository.loadReminders(context)
    }
}
