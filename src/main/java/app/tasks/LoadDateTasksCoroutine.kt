/*
 * Reads the tasks whose stringDate matches the given date and whose taskType is 3, ordered by
 * index, and publishes them on taskColorLiveData. An EmptyEvent is published first. If the query
 * throws, an ErrorEvent with an empty message is published instead of the list.
 */
package app.tasks

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.dao.NoteQueryTask2
import app.spans.EmptyEvent
import app.spans.ErrorEvent
import app.spans.NotesLoadedEvent
import app.spans.TaskModel

internal class LoadDateTasksCoroutine(
    private val repository: TaskViewModel,
    private val date: String?,
) {
    suspend fun run() {
        repository.taskColorLiveData.value = EmptyEvent
        val outcome = runCatching {
            val tasksDao = repository.tasksRepository.dao
            val query = RoomSQLiteQuery.acquire(
                "SELECT * FROM Tasks WHERE stringDate = ? AND taskType = 3 ORDER BY `index` ASC",
                1,
            )
            // A null date binds SQL NULL, and `stringDate = NULL` is never true in SQL, so the
            // query then returns no rows.
            if (date == null) {
                query.bindNull(1)
            } else {
                query.bindString(1, date)
            }
            val signal = CancellationSignal()
            val task = NoteQueryTask2(tasksDao, query, 2)
            CoroutinesRoom.execute(tasksDao.database, false, signal, task)
        }
        outcome.onFailure {
            repository.taskColorLiveData.value = ErrorEvent("")
        }
        outcome.onSuccess {
            val notes = it as ArrayList<TaskModel>
            repository.taskColorLiveData.value = NotesLoadedEvent(notes)
        }
    }
}
