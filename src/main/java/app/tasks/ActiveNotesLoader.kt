/*
 * Loads notes that are neither archived nor recycled, most recently modified first, into the view
 * model's list. Observers first see EmptyEvent, then either NotesLoadedEvent carrying that list or
 * ErrorEvent with the failure's text.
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

class ActiveNotesLoader(private val viewModel: EventViewModel) {
    suspend fun load() {
        viewModel.notes = arrayListOf()
        viewModel.events.value = EmptyEvent

        runCatching {
            val dao = viewModel.notesRepository.notesDao as NotesDaoImpl
            val query = RoomSQLiteQuery.acquire(
                "SELECT * FROM Notes WHERE archived = '0' AND recycled = '0' ORDER BY `modifiedDate` DESC",
                0,
            )
            // Any exception from the cast, the query or the callable goes to onFailure instead of
            // escaping load.
            CoroutinesRoom.execute(dao.db, false, CancellationSignal(), NotesQueryCallable(dao, query, 0))
        }.onSuccess {
            viewModel.notes.addAll(it)
            viewModel.events.value = NotesLoadedEvent(viewModel.notes)
        }.onFailure {
            viewModel.events.value = ErrorEvent(it.toString())
        }
    }
}
