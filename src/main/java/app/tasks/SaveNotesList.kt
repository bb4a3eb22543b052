/*
 * Saves a list of notes with BatchWriteTask and reports on savingState: false while saving, false
 * on failure and true only after success.
 */
package app.tasks

import androidx.room.CoroutinesRoom
import app.data.dao.BatchWriteTask
import app.data.dao.NoteDaoImpl
import app.spans.NoteModel

suspend fun EventViewModel.saveNotesList(array: ArrayList<NoteModel>) {
    try {
        // Both the in-progress and failed states read false, so only true tells observers the save
        // finished.
        this.savingState.value = false
        // The cast throws if the repository holds another dao type, and the catch below turns that
        // into a failed save.
        val dao = notesRepository.dao as NoteDaoImpl
        // Writes the whole list inside one database transaction
        CoroutinesRoom.execute(dao.db, true, BatchWriteTask(dao, array, 0))
    } catch (t: Throwable) {
        this.savingState.value = false
        return
    }
    this.savingState.value = true
}
