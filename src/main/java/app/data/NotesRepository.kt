package app.data

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.dao.DaoTransactionTask
import app.data.dao.NoteDao
import app.data.dao.NoteDaoImpl
import app.data.dao.NoteQueryTask
import app.spans.NoteModel

/** The notes DAO of the notes view models, with the note writes they run. */
class NotesRepository(@JvmField val dao: NoteDao) {
    val notesDao: NoteDao
        get() = dao

    /** Inserts (or replaces) [note]. */
    suspend fun saveNote(note: NoteModel) {
        CoroutinesRoom.execute(dao.db, true, DaoTransactionTask(dao as NoteDaoImpl, note, 0))
    }

    suspend fun insertNote(note: NoteModel) = saveNote(note)

    /** Deletes [note] for good. */
    suspend fun deleteNote(note: NoteModel) {
        CoroutinesRoom.execute(dao.db, true, DaoTransactionTask(dao as NoteDaoImpl, note, 1))
    }

    /** Rewrites the row of [note]. */
    suspend fun updateNote(note: NoteModel) {
        CoroutinesRoom.execute(dao.db, true, DaoTransactionTask(dao as NoteDaoImpl, note, 2))
    }

    /** The notes that are neither archived nor recycled, newest change first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getActiveNotes(): ArrayList<NoteModel> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM Notes WHERE archived = '0' AND recycled = '0' ORDER BY `modifiedDate` DESC", 0)
        return CoroutinesRoom.execute(dao.db, false, CancellationSignal(), NoteQueryTask(dao as NoteDaoImpl, query, 0)) as ArrayList<NoteModel>
    }
}
