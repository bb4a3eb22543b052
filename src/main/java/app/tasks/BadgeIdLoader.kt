/*
 * Loads badge ids for an optional date prefix and publishes an empty event, then an error or
 * loaded event, to the view model's badge stream.
 */
package app.tasks

import app.spans.ErrorEvent
import app.spans.EmptyEvent
import app.spans.NotesLoadedEvent

class BadgeIdLoader(
    private val viewModel: TaskViewModel,
    private val datePrefix: String?
) {
    suspend fun run() {
        viewModel.badgeLiveData.value = EmptyEvent
        val result = runCatching {
            viewModel.tasksRepository.loadBadgeIds(datePrefix)
        }

        val resultData = result.getOrNull()
        // A thrown exception and a null return both end up as the same error event.
        if (resultData == null) {
            viewModel.badgeLiveData.value = ErrorEvent("")
        } else {
            viewModel.badgeLiveData.value = NotesLoadedEvent(resultData as ArrayList<Int>)
        }
    }
}
