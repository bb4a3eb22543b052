package app.tasks

import android.os.CancellationSignal
import androidx.appcompat.app.i0_2
import app.data.dao.NoteQueryTask2
import app.room.RoomSqlQuery

suspend fun TaskViewModel.getRemindersByTaskId(taskId: Long): List<ReminderModel> {
    val dao = tasksRepository.taskDao
    // Returns every reminder of the task; with no ORDER BY, the row order is not fixed.
    val query = RoomSqlQuery.acquire(1, "SELECT * FROM Reminders WHERE taskId = ?")
    query.bindLong(1, taskId)
    val signal = CancellationSignal()
    val task = NoteQueryTask2(dao, query, 9)
    return i0_2.D(dao.db, signal, task)
}
