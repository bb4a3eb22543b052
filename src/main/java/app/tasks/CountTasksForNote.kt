package app.tasks

import android.os.CancellationSignal
import androidx.appcompat.app.i0_2
import app.data.dao.NoteQueryTask2
import app.room.RoomSqlQuery

suspend fun TaskViewModel.countTasksForNote(noteId: Long): Int {
    val dao = tasksRepository.taskDao
    // COUNT(*) always yields one row, so a note with no tasks gives 0, not null.
    val query = RoomSqlQuery.acquire(1, "SELECT COUNT (*) FROM Tasks WHERE noteId = ?")
    query.bindLong(1, noteId)
    val signal = CancellationSignal()
    val task = NoteQueryTask2(dao, query, 1)
    return i0_2.D(dao.db, signal, task)
}
