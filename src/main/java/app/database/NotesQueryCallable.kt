package app.database

import androidx.room.RoomSQLiteQuery
import app.data.dao.NoteQueryTask
import app.spans.NoteModel
import java.util.concurrent.Callable

/** The notes DAO under the name the notes loaders import. */
typealias NotesDaoImpl = app.data.dao.NoteDaoImpl

/**
 * The notes DAO's query task (NoteQueryTask: kind 0 active, 1 archived, 2 recycled) under the name
 * the notes loaders import, typed with the note rows it returns.
 */
class NotesQueryCallable(dao: NotesDaoImpl, query: RoomSQLiteQuery, kind: Int) : Callable<ArrayList<NoteModel>> {
    private val task = NoteQueryTask(dao, query, kind)

    @Suppress("UNCHECKED_CAST")
    override fun call(): ArrayList<NoteModel> = task.call() as ArrayList<NoteModel>
}
