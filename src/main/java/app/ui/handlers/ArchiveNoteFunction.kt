/*
 * Builds the row callback for the archive screen's adapter. For kind 0 it clears the pending
 * action, restores the note through the activity's view model and puts it back in the list; any
 * other kind does nothing.
 */
package app.ui.handlers

import app.badges.PendingAction
import app.spans.NoteModel
import com.privenex.notesApp.ui.activity.ArchiveActivity

fun archiveNoteFunction(activity: ArchiveActivity, kind: Int): Function2<Int, NoteModel, Unit> {
	val function: (Int, NoteModel) -> Unit
	function = { i: Int, note: NoteModel ->
		when (kind) {
			0 -> {
				PendingAction.reset()

				activity.viewModel.restoreNote(note)
				// The note is reinserted at the index the callback receives; if the adapter is
				// null, nothing is inserted.
				activity.notesAdapter?.insertItem(i, note)
			}

			else -> {}
		}
	}
	return function
}

private val ArchiveActivity.viewModel: app.tasks.EventViewModel get() = getViewModel()

/** The note deleted a moment ago comes back from the recycle bin. */
private fun app.tasks.EventViewModel.restoreNote(note: NoteModel) = restore(note)
