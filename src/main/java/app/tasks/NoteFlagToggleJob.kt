/*
 * Toggles a note's pinned flag between 0 and 1, unarchives it when newly pinned, updates it in the
 * repository and posts true or false.
 */
package app.tasks

import app.spans.NoteModel

class NoteFlagToggleJob(
    private val viewModel: NotesViewModel,
    private val note: NoteModel
) {
    suspend fun run() {
        val result = runCatching {
            viewModel.notesLiveData.postValue(false)
            note.pinned = 1 - note.pinned

            // Unpinning leaves archived as it was.
            if (note.pinned == 1) {
                note.archived = 0
            }

            viewModel.notesRepository.updateNote(note)
        }

        // On failure the earlier false is simply posted again.
        if (result.isFailure) {
            viewModel.notesLiveData.postValue(false)
        }
        if (result.isSuccess) {
            viewModel.notesLiveData.postValue(true)
        }
    }
}
