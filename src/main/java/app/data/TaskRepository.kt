package app.data

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.dao.AppDatabase
import app.data.dao.DatabaseTask
import app.data.dao.DeleteByIdCallable
import app.data.dao.NoteQueryTask2
import app.data.dao.ReminderBulkWriteCallable
import app.data.dao.ReminderWriteCallable
import app.data.dao.TaskDao
import app.data.dao.TaskWriteCallable
import app.data.dao.TodoDescriptionWriteCallable
import app.spans.NoteContent
import app.spans.ReminderModel
import app.spans.TaskColorModel
import app.spans.TaskModel
import java.util.concurrent.Callable

/**
 * The tasks DAO (Tasks, Reminders, TaskColor, TodoDescription) of the task view models, with the
 * queries and writes they run: reads go through NoteQueryTask2, writes through the DAO's callables. Dated tasks have taskType 3, checklist items of a note taskType 1,
 * repeating templates taskType 4; stringDate is "yyyy-MM-dd" and stringTime "h:mm a".
 */
class TaskRepository(@JvmField val dao: TaskDao) {
    val taskDao: AppDatabase
        get() = dao as AppDatabase

    val tasksDao: AppDatabase
        get() = taskDao

    val dataSource: AppDatabase
        get() = taskDao

    /** Runs [sql] with [args] through the DAO's query task; [type] picks its row mapping (NoteQueryTask2.type). */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> query(type: Int, sql: String, vararg args: Any?): T {
        val statement = RoomSQLiteQuery.acquire(sql, args.size)
        args.forEachIndexed { i, arg ->
            when (arg) {
                null -> statement.bindNull(i + 1)
                is String -> statement.bindString(i + 1, arg)
                is Number -> statement.bindLong(i + 1, arg.toLong())
            }
        }
        return CoroutinesRoom.execute(dao.db, false, CancellationSignal(), NoteQueryTask2(dao, statement, type)) as T
    }

    private suspend fun tasks(sql: String, vararg args: Any?): ArrayList<TaskModel> = query(0, sql, *args)

    /** Runs one of the DAO's write tasks in a transaction. */
    private suspend fun write(task: Callable<*>) {
        CoroutinesRoom.execute(dao.db, true, task)
    }

    // Tasks

    suspend fun getTasksById(id: Long): ArrayList<TaskModel> = tasks("SELECT * FROM Tasks WHERE id = ?", id)

    suspend fun getTask(id: Long): TaskModel? = getTasksById(id).firstOrNull()

    suspend fun getTasksForId(taskId: Long): ArrayList<TaskModel> = getTasksById(taskId)

    /** The dated tasks of [date] in list order; [badgeId] -1 keeps every badge. */
    suspend fun getTasks(date: String, badgeId: Int): ArrayList<TaskModel> =
        if (badgeId == -1) {
            tasks("SELECT * FROM Tasks WHERE stringDate = ? AND taskType = 3 ORDER BY `index` ASC", date)
        } else {
            tasks("SELECT * FROM Tasks WHERE stringDate = ? AND taskType = 3 AND badgeId = ? ORDER BY `index` ASC", date, badgeId)
        }

    suspend fun getTasksForDate(date: String, badgeId: Int = -1): ArrayList<TaskModel> = getTasks(date, badgeId)

    /** The task [id], as a list. */
    suspend fun getTasksForDate(id: Long): ArrayList<TaskModel> = getTasksById(id)

    /** The tasks of [label] (a date) of [taskType]; -1 keeps every type. */
    suspend fun loadTasks(label: String, taskType: Int): ArrayList<TaskModel> =
        if (taskType == -1) {
            tasks("SELECT * FROM Tasks WHERE stringDate = ? ORDER BY `index` ASC", label)
        } else {
            tasks("SELECT * FROM Tasks WHERE stringDate = ? AND taskType = ? ORDER BY `index` ASC", label, taskType)
        }

    /** The dated tasks from [date] on, ordered by date. */
    suspend fun getTasksFrom(date: String): ArrayList<TaskModel> =
        tasks("SELECT * FROM Tasks WHERE stringDate >= ? AND taskType = 3 ORDER BY `createdDate` ASC", date)

    /** The dated tasks of the month [month] ("yyyy-MM"). */
    suspend fun getTasksOfMonth(month: String): ArrayList<TaskModel> =
        tasks("SELECT * FROM Tasks WHERE stringDate LIKE ? AND taskType = 3 ORDER BY `createdDate` ASC", "$month%")

    suspend fun getTasksAt(date: String, time: String): ArrayList<TaskModel> =
        tasks("SELECT * FROM Tasks WHERE stringDate = ? AND stringTime = ? AND taskType = 3 ORDER BY `index` ASC", date, time)

    /** The checklist items of a note. */
    suspend fun getTasksForNote(noteId: Long): ArrayList<TaskModel> =
        tasks("SELECT * FROM Tasks WHERE noteId = ? ORDER BY `index` ASC", noteId)

    /** The repeating task templates. */
    suspend fun getRepeatingTasks(): ArrayList<TaskModel> =
        tasks("SELECT * FROM Tasks WHERE taskType = 4 ORDER BY `index` ASC")

    /** The badges used by the dated tasks whose date starts with [datePrefix]. */
    suspend fun loadBadgeIds(datePrefix: String?): ArrayList<Int> =
        query(10, "SELECT DISTINCT badgeId FROM Tasks WHERE taskType = 3 AND stringDate LIKE ?", "${datePrefix ?: ""}%")

    suspend fun keyValueSaveJob(date: String, time: String): ArrayList<TaskModel> = getTasksAt(date, time)

    suspend fun insertTasks(tasks: List<TaskModel>) = write(ReminderBulkWriteCallable(taskDao, ArrayList(tasks), 0))

    suspend fun insertTask(task: TaskModel) = insertTasks(listOf(task))

    suspend fun updateTask(task: TaskModel) = write(TaskWriteCallable(taskDao, task, 1))

    suspend fun deleteTask(task: TaskModel) = write(TaskWriteCallable(taskDao, task, 0))

    suspend fun deleteTasks(tasks: List<TaskModel>) = write(ReminderBulkWriteCallable(taskDao, ArrayList(tasks), 1))

    suspend fun deleteTaskById(id: Long) = write(DeleteByIdCallable(taskDao, id, 2))

    suspend fun deleteTasksOfNote(noteId: Long) = write(DeleteByIdCallable(taskDao, noteId, 3))

    // Reminders

    suspend fun getReminderAt(reminderTime: Long): ArrayList<ReminderModel> =
        query(9, "SELECT * FROM Reminders WHERE reminderTime = ?", reminderTime)

    suspend fun insertReminder(reminder: ReminderModel) = write(ReminderWriteCallable(taskDao, reminder, 0))

    suspend fun deleteReminder(reminder: ReminderModel) = write(ReminderWriteCallable(taskDao, reminder, 1))

    /** Clears the reminders of task [taskId]. */
    suspend fun keyValueSaveJob(taskId: Long) = write(DeleteByIdCallable(taskDao, taskId, 1))

    /** Clears the time-slot reminder (taskId -1) at [reminderTime]. */
    suspend fun reminderSaveJob(reminderTime: Long) = write(DeleteByIdCallable(taskDao, reminderTime, 0))

    suspend fun deleteById(reminderTime: Long) = reminderSaveJob(reminderTime)

    // Time-slot colours

    suspend fun getTaskColors(): ArrayList<TaskColorModel> = query(11, "SELECT * FROM TaskColor")

    suspend fun getTaskColor(id: String): TaskColorModel? =
        query<ArrayList<TaskColorModel>>(11, "SELECT * FROM TaskColor WHERE id = ?", id).firstOrNull()

    suspend fun saveTaskColor(color: TaskColorModel) {
        write(DatabaseTask(3, taskDao, color))
    }

    // Descriptions

    suspend fun loadDescription(taskId: Long): ArrayList<NoteContent> =
        query(12, "SELECT * FROM TodoDescription WHERE id = ?", taskId)

    /** Writes a description: 0 insert, 1 delete, 2 update. */
    suspend fun writeDescription(content: NoteContent, kind: Int) {
        write(TodoDescriptionWriteCallable(taskDao, content, kind))
    }
}
