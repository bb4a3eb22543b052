/*
 * Flips a note's pinned flag, clears archived when it becomes pinned, stores the note and posts
 * the outcome as a boolean.
 */
package app.tasks

import app.spans.NoteModel

class NoteArchiveJob(
    private val viewModel: NotesViewModel,
    private val note: NoteModel
) {
    suspend fun run() {
        val result = runCatching {
            viewModel.notesLiveData.postValue(false)
            // Expects pinned to be 0 or 1, so 0 becomes 1 and 1 becomes 0.
            note.pinned = 1 - note.pinned

            if (note.pinned == 1) {
                note.archived = 0
            }

            viewModel.notesRepository.updateNote(note)
        }

        // False is already posted before the update, so only success changes what observers see.
        if (result.isFailure) {
            viewModel.notesLiveData.postValue(false)
        }
        if (result.isSuccess) {
            viewModel.notesLiveData.postValue(true)
        }
    }
}
