package app.data.dao;

/**
 * DAO of the Tasks, Reminders, TaskColor and TodoDescription tables (AppDatabase); TaskRepository runs the task queries through it.
 */
public interface TaskDao extends RoomDao {
}
