package app.data.dao;

/**
 * DAO of the Badges table (BadgeDaoImpl); the loaders in app.badges run their queries through it.
 */
public interface BadgeDao extends RoomDao {
}
