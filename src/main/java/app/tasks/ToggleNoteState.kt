/*
 * Moves a note into or out of the recycled state, saves it and reports the result on savingState.
 */
package app.tasks

import app.spans.NoteModel

suspend fun EventViewModel.toggleNoteState(note: NoteModel) {
    try {
        this.savingState.value = false
        note.recycled = 1 - note.recycled
        // Recycling always clears the pin, so pinned 1, recycled 0 becomes recycled 1, pinned 0.
        // Restoring a note does not pin it again.
        if (note.recycled == 1) {
            note.pinned = 0
        }
        this.notesRepository.updateNote(note)
    } catch (t: Throwable) {
        this.savingState.value = false
        return
    }
    this.savingState.value = true
}
