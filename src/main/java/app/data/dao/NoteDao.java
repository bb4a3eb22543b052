package app.data.dao;

/**
 * DAO of the Notes table: note inserts, updates and deletes (NoteDaoImpl); the loaders in app.tasks run their queries through it.
 */
public interface NoteDao extends RoomDao {
}
