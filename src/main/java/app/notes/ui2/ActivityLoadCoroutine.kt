/*
 * Suspend function object, callable with any CoroutineScope, that returns
 * TimelineRepository.getPremiumAsync for the TimelineAdapter's activity.
 */
package app.notes.ui2

import kotlinx.coroutines.CoroutineScope

internal class `ActivityLoadCoroutine`(val owner: TimelineAdapter) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = TimelineRepository.getPremiumAsync(owner.activity)
}
