package app.tasks

import app.spans.NoteModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Coroutine block that swaps the pinned state of two notes (MoveItemCoroutine's swap). */
class SwapItemsCoroutine(
    private val viewModel: EventViewModel,
    private val item: NoteModel,
    private val other: NoteModel,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.toggleNotePinning(item, other)
    }
}
