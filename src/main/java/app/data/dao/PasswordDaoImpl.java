package app.data.dao;

import androidx.room.RoomDatabase;

/**
 * The password DAO: the database and its INSERT OR REPLACE adapter, under the names DatabaseTask
 * reads (the password role of ViewStateHelper).
 */
public final class PasswordDaoImpl implements PasswordDao {
    public final RoomDatabase db;
    public final Object dao;

    public PasswordDaoImpl(RoomDatabase database) {
        this.db = database;
        this.dao = new ReplaceInsertAdapter(this, database, 2);
    }

    @Override
    public RoomDatabase getDb() {
        return this.db;
    }
}
