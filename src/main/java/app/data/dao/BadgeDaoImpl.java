package app.data.dao;

import androidx.room.RoomDatabase;

/**
 * The badges DAO: the database and the adapters built over it, under the names that BadgeQuery,
 * BadgeWriteTask and DatabaseTask read (the badges role of DeepLinkBuilder kind 0).
 */
public final class BadgeDaoImpl implements BadgeDao {
    // The database the adapters write to
    public final Object groupId;
    // INSERT OR REPLACE into Badges
    public final Object content;
    // DELETE by id
    public final Object release;
    // UPDATE OR REPLACE
    public final Object entries;
    // UPDATE OR ABORT
    public final Object extra;

    public BadgeDaoImpl(RoomDatabase database) {
        this.groupId = database;
        this.content = new ReplaceInsertAdapter(this, database, 0);
        this.release = new DeleteUpdateAdapter(database, 0);
        this.entries = new DeleteUpdateAdapter(database, 1);
        this.extra = new DeleteUpdateAdapter(database, 2);
    }

    @Override
    public RoomDatabase getDb() {
        return (RoomDatabase) this.groupId;
    }
}
