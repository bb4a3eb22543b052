/*
 * Looks up one reminder by id by binding the id into a SELECT on Reminders and passing the query
 * and a fresh cancellation signal to i0_2.D.
 */
package app.tasks

import android.os.CancellationSignal
import androidx.appcompat.app.i0_2
import app.data.dao.NoteQueryTask2
import app.room.RoomSqlQuery

suspend fun TaskViewModel.getReminderById(id: Long): ReminderModel? {
    val dao = tasksRepository.taskDao
    // Here the bind-slot count comes first and the SQL second, the reverse of
    // RoomSQLiteQuery.acquire in the other files.
    val query = RoomSqlQuery.acquire(1, "SELECT * FROM Reminders WHERE id = ?")
    query.bindLong(1, id)
    val signal = CancellationSignal()
    val task = NoteQueryTask2(dao, query, 8)
    return i0_2.D(dao.db, signal, task)
}
