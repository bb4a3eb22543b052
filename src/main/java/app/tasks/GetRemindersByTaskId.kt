/*
 * Fetches every reminder attached to one task by running a parameterised SELECT through Room's
 * coroutine executor and casting the result to a list.
 */
package app.tasks

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import app.data.dao.NoteQueryTask2
import androidx.room.RoomSQLiteQuery
import app.spans.ReminderModel

suspend fun TaskViewModel.getRemindersByTaskId(taskId: Long): List<ReminderModel> {
    val dao = tasksRepository.taskDao
    val query = RoomSQLiteQuery.acquire("SELECT * FROM Reminders WHERE taskId = ?", 1)
    query.bindLong(1, taskId)
    // With a new CancellationSignal on each call, cancelling the calling coroutine can cancel this
    // query alone.
    val signal = CancellationSignal()
    val task = NoteQueryTask2(dao, query, 9)
    // The cast checks only the List type, not the element type, so a wrong element type would show
    // up only when elements are read.
    return CoroutinesRoom.execute(dao.db, false, signal, task) as List<ReminderModel>
}
