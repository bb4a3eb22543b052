/*
 * Saves a note through the repository and posts to the loading flag, which ends true only after a
 * successful save.
 */
package app.tasks

import app.spans.NoteModel

class NoteSaveJob(
    private val viewModel: NotesViewModel,
    private val note: NoteModel
) {
    suspend fun run() {
        val result = runCatching {
            // False is posted before saving and again on failure.
            viewModel.isLoading.postValue(false)
            viewModel.notesRepository.saveNote(note)
        }

        if (result.isFailure) {
            viewModel.isLoading.postValue(false)
        }
        if (result.isSuccess) {
            viewModel.isLoading.postValue(true)
        }
    }
}
