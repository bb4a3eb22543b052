/*
 * Flips the pinned state of two notes in one call, records UNPIN_PIN in PendingAction and saves
 * both notes. loadingState stays false until both updates succeed.
 */
package app.tasks

import app.badges.ArchiveMode
import app.badges.PendingAction
import app.spans.NoteModel

suspend fun EventViewModel.toggleNotePinning(n1: NoteModel, n2: NoteModel) {
    try {
        PendingAction.selectedId
        PendingAction.action = ArchiveMode.UNPIN_PIN
        this.loadingState.value = false
        n1.pinned = 1 - n1.pinned
        n2.pinned = 1 - n2.pinned
        // The two saves are separate calls. If the second throws, n1 is already saved while n2
        // stays flipped in memory only.
        this.notesRepository.updateNote(n1)
        this.notesRepository.updateNote(n2)
    } catch (t: Throwable) {
        this.loadingState.value = false
        return
    }
    this.loadingState.value = true
}
