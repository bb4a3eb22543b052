/*
 * Counts the Tasks rows linked to one note by running a one-parameter COUNT query through Room's
 * coroutine executor and casting the result to Int.
 */
package app.tasks

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import app.data.dao.NoteQueryTask2
import androidx.room.RoomSQLiteQuery

suspend fun TaskViewModel.countTasksForNote(noteId: Long): Int {
    val dao = tasksRepository.taskDao
    // The second argument is the number of bind slots. It matches the single ? that bindLong fills
    // at index 1, since Room bind indexes start at 1.
    val query = RoomSQLiteQuery.acquire("SELECT COUNT (*) FROM Tasks WHERE noteId = ?", 1)
    query.bindLong(1, noteId)
    val signal = CancellationSignal()
    val task = NoteQueryTask2(dao, query, 1)
    // false runs the query outside a transaction. The cast to Int fails at runtime if the task
    // yields anything else.
    return CoroutinesRoom.execute(dao.db, false, signal, task) as Int
}
