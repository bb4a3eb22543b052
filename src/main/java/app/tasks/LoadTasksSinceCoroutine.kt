/*
 * Queries the tasks created strictly after a given timestamp, leaving out taskType 1, oldest
 * first, and publishes them on notesLiveData. An EmptyEvent is published while the query runs,
 * then a NotesLoadedEvent with the list or an ErrorEvent with the exception text.
 */
package app.tasks

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.dao.NoteQueryTask2
import app.spans.ErrorEvent
import app.spans.EmptyEvent
import app.spans.NotesLoadedEvent
import app.spans.TaskModel

internal class LoadTasksSinceCoroutine(
    private val repository: TaskViewModel,
    private val since: Long,
) {
    suspend fun run() {
        val out = ArrayList<TaskModel>()
        repository.notesLiveData.value = EmptyEvent
        val outcome = runCatching {
            val tasksDao = repository.tasksRepository.dao
            val query = RoomSQLiteQuery.acquire(
                "SELECT * FROM Tasks WHERE createdDate > ? AND taskType != 1 ORDER BY `createdDate` ASC",
                1,
            )
            query.bindLong(1, since)
            val signal = CancellationSignal()
            val task = NoteQueryTask2(tasksDao, query, 13)
            CoroutinesRoom.execute(tasksDao.database, false, signal, task)
        }
        outcome.onFailure { err ->
            repository.notesLiveData.value = ErrorEvent(err.toString())
        }
        outcome.onSuccess { list ->
            out.addAll(list as ArrayList<TaskModel>)
            repository.notesLiveData.value = NotesLoadedEvent(out)
        }
    }
}
