/*
 * Loads the tasks whose taskType is 4, sorted by index, and reports on taskColorLiveData:
 * EmptyEvent first, then ErrorEvent or NotesLoadedEvent with the list.
 */
package app.tasks

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.dao.NoteQueryTask2
import app.spans.TaskModel
import app.spans.EmptyEvent
import app.spans.ErrorEvent
import app.spans.NotesLoadedEvent

suspend fun TaskViewModel.loadTasksByType() {
    // Observers see EmptyEvent while the query runs, replacing any earlier result.
    this.taskColorLiveData.value = EmptyEvent
    val list: List<TaskModel>
    try {
        val dao = tasksRepository.taskDao
        // index needs backticks because it is an SQL keyword. There are zero bind slots because
        // the type filter is a literal.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM Tasks WHERE taskType = 4 ORDER BY `index` ASC", 0)
        val signal = CancellationSignal()
        val task = NoteQueryTask2(dao, query, 7)
        list = CoroutinesRoom.execute(dao.db, false, signal, task) as List<TaskModel>
    } catch (exc: Throwable) {
        // Any Throwable ends here, including coroutine cancellation, and the ErrorEvent message is
        // empty.
        this.taskColorLiveData.value = ErrorEvent("")
        return
    }
    // This cast sits outside the try, so if it fails it throws instead of publishing an
    // ErrorEvent.
    this.taskColorLiveData.value = NotesLoadedEvent(list as ArrayList<TaskModel>)
}
