package app.tasks

import androidx.room.CoroutinesRoom
import app.data.dao.BatchWriteTask
import app.data.dao.NoteDaoImpl
import app.spans.NoteModel

/**
 * Deletes the given notes for good in one database transaction (the recycle bin's "delete
 * forever"), then tells the screen through deleteEvent.
 */
class SaveNotesCoroutine(
    private val viewModel: EventViewModel,
    private val notes: ArrayList<NoteModel>
) {
    suspend fun run() {
        val dao = viewModel.notesRepository.dao as NoteDaoImpl
        CoroutinesRoom.execute(dao.database, true, BatchWriteTask(dao, notes, 1))
        viewModel.deleteEvent.postValue(true)
    }
}
