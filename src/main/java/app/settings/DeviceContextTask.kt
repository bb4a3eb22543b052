package app.settings

import android.content.Context
import app.notes.ui2.TimelineRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block that returns the todo-action counter (TimelineRepository.loadStyles), e.g.
 * runBlocking(block = DeviceContextTask(context, null)).
 */
class DeviceContextTask(val context: Context, completion: Continuation<Any?>?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        TimelineRepository.loadStyles(context)
}
