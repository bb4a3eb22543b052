/*
 * Loads archived notes that are not in the recycle bin, most recently modified first, into the
 * view model's list. Observers see EmptyEvent before the query, then NotesLoadedEvent with the
 * list or ErrorEvent with the failure text.
 */
package app.tasks

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.database.NotesDaoImpl
import app.database.NotesQueryCallable
import app.spans.EmptyEvent
import app.spans.ErrorEvent
import app.spans.NotesLoadedEvent

class ArchivedNotesLoader(private val viewModel: EventViewModel) {
    suspend fun load() {
        // A fresh list is assigned first, so rows from an earlier load are not kept alongside the
        // new ones.
        viewModel.notes = arrayListOf()
        viewModel.events.value = EmptyEvent

        runCatching {
            val dao = viewModel.notesRepository.notesDao as NotesDaoImpl
            val query = RoomSQLiteQuery.acquire(
                "SELECT * FROM Notes WHERE archived = '1' AND recycled = '0' ORDER BY `modifiedDate` DESC",
                0,
            )
            CoroutinesRoom.execute(dao.db, false, CancellationSignal(), NotesQueryCallable(dao, query, 1))
        }.onSuccess {
            viewModel.notes.addAll(it)
            viewModel.events.value = NotesLoadedEvent(viewModel.notes)
        }.onFailure {
            viewModel.events.value = ErrorEvent(it.toString())
        }
    }
}
