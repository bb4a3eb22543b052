/*
 * Holds one RoomDatabase and, in its constructor, builds from it the insert adapters, entity
 * adapters and shared statements that other DAO code reaches through the public fields. Helpers of
 * the same class are told apart only by the int code passed with each. The Converters instance is
 * fetched lazily and cached under this object's lock.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

public final class AppDatabase implements TaskDao {
    /**
     * Null until the first getConverters call stores Room's registered instance, so read it
     * through that method rather than directly.
     */
    public Converters converters;
    public final MultiEntityInsertAdapter badgesInsertAdapter;
    public final MultiEntityInsertAdapter badgesUpdateAdapter;
    public final MultiEntityInsertAdapter notesInsertAdapter;
    public final MultiEntityInsertAdapter passwordInsertAdapter;
    public final TaskEntityAdapter notesDao;
    public final TaskEntityAdapter badgeDao;
    public final TaskEntityAdapter passwordDao;
    public final TaskEntityAdapter pinnedNoteDao;
    public final TaskEntityAdapter archivedNoteDao;
    public final TaskSharedStatement notesQuery;
    public final TaskSharedStatement passwordQuery;
    public final TaskSharedStatement recycledQuery;
    public final TaskSharedStatement trashQuery;
    public final TaskSharedStatement badgesQuery;
    public final RoomDatabase database;

    /**
     * Codes do not follow field order: archivedNoteDao gets 0 while notesDao gets 1, and
     * notesQuery gets 0. Map a field to its behaviour by its code, not by its position.
     */
    public AppDatabase(RoomDatabase database) {
        super();
        this.database = database;
        this.badgesInsertAdapter = new MultiEntityInsertAdapter(this,database,0);
        this.badgesUpdateAdapter = new MultiEntityInsertAdapter(this,database,1);
        this.notesInsertAdapter = new MultiEntityInsertAdapter(this,database,2);
        this.passwordInsertAdapter = new MultiEntityInsertAdapter(this,database,3);
        this.notesDao = new TaskEntityAdapter(this,database,1);
        this.badgeDao = new TaskEntityAdapter(this,database,2);
        this.passwordDao = new TaskEntityAdapter(this,database,3);
        new TaskEntityAdapter(this,database,4);
        this.pinnedNoteDao =  new TaskEntityAdapter(this,database,5);
        this.archivedNoteDao =  new TaskEntityAdapter(this,database,0);
        this.notesQuery = new TaskSharedStatement(database,0);
        this.badgesQuery = new TaskSharedStatement(database,1);
        this.passwordQuery = new TaskSharedStatement(database,2);
        new TaskSharedStatement(database,3);
        this.recycledQuery = new TaskSharedStatement(database,4);
        this.trashQuery = new TaskSharedStatement(database,5);
    }

    /**
     * Locking on the instance makes the null check and the store one step, so concurrent first
     * callers all return the same cached converter.
     */
    public static Converters getConverters(AppDatabase appDatabase) {
        Converters converters;
        synchronized (appDatabase) {
            // Only a call that finds the field still null asks Room for the converter; every later
            // call returns the stored instance.
            if (appDatabase.converters == null) {
                appDatabase.converters = appDatabase.database.getTypeConverter(Converters.class);
            }
            converters = appDatabase.converters;
        }
        return converters;
    }

    @Override
    public RoomDatabase getDb() {
        return this.database;
    }
}
