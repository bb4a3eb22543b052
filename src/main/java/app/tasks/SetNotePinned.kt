/*
 * Flips a note's pinned flag and records PIN or UNPIN with the given id in the shared
 * PendingAction. It then saves the note, with loadingState reporting the outcome.
 */
package app.tasks

import app.badges.ArchiveMode
import app.badges.PendingAction
import app.spans.NoteModel

suspend fun EventViewModel.setNotePinned(n: NoteModel, id: Int) {

    try {
        this.loadingState.value = false
        // Only 0 counts as unpinned and records PIN. Any other value records UNPIN.
        if (n.pinned == 0) {
            // PendingAction is set before the update, so it keeps the new action even if
            // updateNote throws.
            PendingAction.selectedId = id
            PendingAction.action = ArchiveMode.PIN
        } else {
            PendingAction.selectedId = id
            PendingAction.action = ArchiveMode.UNPIN
        }

        // 1 - pinned turns 0 into 1 and 1 into 0. A value of 2 would become -1.
        n.pinned = 1 - n.pinned
        this.notesRepository.updateNote(n)
    } catch (t: Throwable) {
        this.loadingState.value = false
        return
    }
    this.loadingState.value = true
}
