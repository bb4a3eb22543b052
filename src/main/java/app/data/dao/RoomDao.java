package app.data.dao;

import androidx.room.RoomDatabase;

/** What every DAO of NotesRoomDB gives its callers: the database its statements run on. */
public interface RoomDao {
    RoomDatabase getDb();

    /** The same database, under the name some callers use. */
    default RoomDatabase getDatabase() {
        return getDb();
    }
}
