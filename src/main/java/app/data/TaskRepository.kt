package app.data

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as dbQuery
import app.data.dao.AppDatabase
import app.data.dao.Converters
import app.data.dao.DatabaseTask
import app.data.dao.TaskDao
import app.data.dao.TodoDescriptionWriteCallable
import app.spans.NoteContent
import app.spans.ReminderModel
import app.spans.SpanModel
import app.spans.TaskColorModel
import app.spans.TaskModel
import java.util.concurrent.Callable

/**
 * The tasks DAO (Tasks, Reminders, TaskColor, TodoDescription) of the task view models, with the
 * queries and writes they run. Dated tasks have taskType 3, checklist items of a note taskType 1,
 * repeating templates taskType 4; stringDate is "yyyy-MM-dd" and stringTime "h:mm a".
 */
class TaskRepository(@JvmField val dao: TaskDao) {
    val taskDao: AppDatabase
        get() = dao as AppDatabase

    val tasksDao: AppDatabase
        get() = taskDao

    val dataSource: AppDatabase
        get() = taskDao

    private suspend fun <T> query(sql: String, args: List<Any?>, map: (Cursor) -> T): ArrayList<T> {
        val statement = RoomSQLiteQuery.acquire(sql, args.size)
        args.forEachIndexed { i, arg ->
            when (arg) {
                null -> statement.bindNull(i + 1)
                is String -> statement.bindString(i + 1, arg)
                is Number -> statement.bindLong(i + 1, arg.toLong())
            }
        }
        return CoroutinesRoom.execute(dao.db, false, CancellationSignal(), Callable {
            val cursor = dbQuery(dao.db, statement, false, null)
            try {
                val result = ArrayList<T>(cursor.count)
                while (cursor.moveToNext()) result.add(map(cursor))
                result
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    private fun Cursor.long(column: String): Long? {
        val index = getColumnIndexOrThrow(this, column)
        return if (isNull(index)) null else getLong(index)
    }

    private fun Cursor.int(column: String): Int = getInt(getColumnIndexOrThrow(this, column))

    private fun Cursor.text(column: String): String? {
        val index = getColumnIndexOrThrow(this, column)
        return if (isNull(index)) null else getString(index)
    }

    private fun task(cursor: Cursor) = TaskModel(
        cursor.long("id"), cursor.long("noteId"), cursor.long("createdDate"), cursor.long("modifiedDate"),
        cursor.text("task") ?: "", cursor.int("checked"), cursor.int("index"), cursor.text("stringDate") ?: "",
        cursor.text("stringTime") ?: "", cursor.text("stringFullDate") ?: "", cursor.int("taskType"),
        cursor.int("badgeId"), cursor.text("repeatingId") ?: "",
    )

    private fun reminder(cursor: Cursor) = ReminderModel(cursor.long("id"), cursor.long("reminderTime"), cursor.long("taskId"))

    private suspend fun tasks(sql: String, vararg args: Any?) = query(sql, args.toList(), ::task)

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

    /** The tasks created after [since], except checklist items. */
    suspend fun getTasksSince(since: Long): ArrayList<TaskModel> =
        tasks("SELECT * FROM Tasks WHERE createdDate > ? AND taskType != 1 ORDER BY `createdDate` ASC", since)

    /** The dated tasks of the month [month] ("yyyy-MM"). */
    suspend fun getTasksOfMonth(month: String): ArrayList<TaskModel> =
        tasks("SELECT * FROM Tasks WHERE stringDate LIKE ? AND taskType = 3 ORDER BY `createdDate` ASC", "$month%")

    suspend fun getTasksInRange(date: String, time: String): ArrayList<TaskModel> =
        tasks("SELECT * FROM Tasks WHERE stringDate = ? AND stringTime = ? AND taskType = 3 ORDER BY `index` ASC", date, time)

    /** The checklist items of a note. */
    suspend fun getTasksForNote(noteId: Long): ArrayList<TaskModel> =
        tasks("SELECT * FROM Tasks WHERE noteId = ? ORDER BY `index` ASC", noteId)

    suspend fun countTasksForNote(noteId: Long): Int =
        query("SELECT COUNT (*) FROM Tasks WHERE noteId = ?", listOf(noteId)) { it.getInt(0) }.firstOrNull() ?: 0

    /** The repeating task templates. */
    suspend fun getRepeatingTasks(): ArrayList<TaskModel> =
        tasks("SELECT * FROM Tasks WHERE taskType = 4 ORDER BY `index` ASC")

    /** The badges used by the dated tasks whose date starts with [datePrefix]. */
    suspend fun loadBadgeIds(datePrefix: String?): ArrayList<Int> =
        query("SELECT DISTINCT badgeId FROM Tasks WHERE taskType = 3 AND stringDate LIKE ?", listOf("${datePrefix ?: ""}%")) { it.getInt(0) }

    suspend fun keyValueSaveJob(date: String, time: String): ArrayList<TaskModel> = getTasksInRange(date, time)

    private suspend fun write(block: (AppDatabase) -> Unit) {
        val db = taskDao
        CoroutinesRoom.execute(dao.db, true, Callable {
            db.database.runInTransaction(Runnable { block(db) })
        })
    }

    @Suppress("UNCHECKED_CAST")
    private fun insert(adapter: EntityInsertionAdapter<*>, entity: Any) = (adapter as EntityInsertionAdapter<Any>).insert(entity)

    @Suppress("UNCHECKED_CAST")
    private fun handle(adapter: EntityDeletionOrUpdateAdapter<*>, entity: Any) = (adapter as EntityDeletionOrUpdateAdapter<Any>).handle(entity)

    private fun execute(statement: SharedSQLiteStatement, vararg args: Long) {
        val stmt = statement.acquire()
        try {
            args.forEachIndexed { i, arg -> stmt.bindLong(i + 1, arg) }
            stmt.executeUpdateDelete()
        } finally {
            statement.release(stmt)
        }
    }

    suspend fun insertTasks(tasks: List<TaskModel>) = write { db -> tasks.forEach { insert(db.badgesInsertAdapter, it) } }

    suspend fun insertTask(task: TaskModel) = insertTasks(listOf(task))

    suspend fun updateTask(task: TaskModel) = write { db -> handle(db.pinnedNoteDao, task) }

    suspend fun deleteTask(task: TaskModel) = write { db -> handle(db.notesDao, task) }

    suspend fun deleteTasks(tasks: List<TaskModel>) = write { db -> tasks.forEach { handle(db.notesDao, it) } }

    suspend fun deleteTaskById(id: Long) = write { db -> execute(db.passwordQuery, id) }

    suspend fun deleteTasksOfNote(noteId: Long) = write { db -> execute(db.recycledQuery, noteId) }

    // Reminders

    suspend fun getReminders(taskId: Long): ArrayList<ReminderModel> =
        query("SELECT * FROM Reminders WHERE taskId = ?", listOf(taskId), ::reminder)

    suspend fun getReminderAt(reminderTime: Long): ArrayList<ReminderModel> =
        query("SELECT * FROM Reminders WHERE reminderTime = ?", listOf(reminderTime), ::reminder)

    suspend fun insertReminder(reminder: ReminderModel) = write { db -> insert(db.badgesUpdateAdapter, reminder) }

    suspend fun deleteReminder(reminder: ReminderModel) = write { db -> handle(db.badgeDao, reminder) }

    /** Clears the reminders of task [taskId]. */
    suspend fun keyValueSaveJob(taskId: Long) = write { db -> execute(db.badgesQuery, taskId) }

    /** Clears the time-slot reminder (taskId -1) at [reminderTime]. */
    suspend fun reminderSaveJob(reminderTime: Long) = write { db -> execute(db.notesQuery, reminderTime) }

    suspend fun deleteById(reminderTime: Long) = reminderSaveJob(reminderTime)

    // Time-slot colours

    suspend fun getTaskColors(): ArrayList<TaskColorModel> =
        query("SELECT * FROM TaskColor", emptyList()) { TaskColorModel(it.text("id"), it.int("backgroundColorId")) }

    suspend fun getTaskColor(id: String): TaskColorModel? =
        query("SELECT * FROM TaskColor WHERE id = ?", listOf(id)) { TaskColorModel(it.text("id"), it.int("backgroundColorId")) }.firstOrNull()

    suspend fun saveTaskColor(color: TaskColorModel) {
        CoroutinesRoom.execute(dao.db, true, DatabaseTask(3, taskDao, color))
    }

    // Descriptions

    suspend fun loadDescription(taskId: Long): ArrayList<NoteContent> =
        query("SELECT * FROM TodoDescription WHERE id = ?", listOf(taskId)) {
            @Suppress("UNCHECKED_CAST")
            NoteContent(it.long("id"), it.text("content"), Converters.stringToSpanArrayList(it.text("spanList")) as ArrayList<SpanModel>)
        }

    /** Writes a description: 0 insert, 1 delete, 2 update. */
    suspend fun writeDescription(content: NoteContent, kind: Int) {
        CoroutinesRoom.execute(dao.db, true, TodoDescriptionWriteCallable(taskDao, content, kind))
    }
}
