/*
 * Stores TaskUtils.getNoteStyleCount for the request's context into the shared int reference.
 */
package app.notes.ui2

import kotlin.jvm.internal.Ref

internal class ColorResolveCoroutine(
    private val target: Ref.IntRef,
    private val request: TasksOwner
) {

    suspend fun resolve() {
        target.element = TaskUtils.getNoteStyleCount(request.context)
    }
}
