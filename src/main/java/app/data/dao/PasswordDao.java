package app.data.dao;

/**
 * DAO of the Password table (PasswordDaoImpl).
 */
public interface PasswordDao extends RoomDao {
}
