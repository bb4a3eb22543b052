/*
 * Holds the Room database and the prepared write helpers for notes: an insert adapter, delete and
 * update adapters, and two shared maintenance statements, all built once against the same
 * database. The Converters instance is looked up from the database on first use and cached in a
 * field that the binding adapters read through getConverters.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

public final class NoteDaoImpl implements NoteDao {
    public final Object __db;
    public final Object __deleteAdapterOfNoteModel;
    public Object __Converters;
    public final Object __insertAdapterOfNoteModel;
    public final Object __preparedStmtOfDeleteAll;
    public final Object __preparedStmtOfUpdateBadgeId;
    public final Object __updateAdapterOfNoteModel;
    /** The database again, under the name BatchWriteTask reads. */
    public final RoomDatabase database;

    public NoteDaoImpl(final RoomDatabase db) {
        this.__db = db;
        this.database = db;
        // Each mode number selects the helper's SQL: delete adapter 0 binds only the id, update
        // adapter 1 binds the full row, statement 0 clears Notes, and statement 1 rewrites
        // badgeId.
        this.__insertAdapterOfNoteModel = new ReplaceInsertAdapter(this, db, 1);
        this.__deleteAdapterOfNoteModel = new NoteDeleteUpdateAdapter(this, db, 0);
        this.__updateAdapterOfNoteModel = new NoteDeleteUpdateAdapter(this, db, 1);
        this.__preparedStmtOfDeleteAll = new NoteMaintenanceStatement(db, 0);
        this.__preparedStmtOfUpdateBadgeId = new NoteMaintenanceStatement(db, 1);
    }

    // Lazily looks up the Converters instance registered with the database
    public static Converters getConverters(final NoteDaoImpl noteDaoImpl) {
        // Locking on the DAO makes the null check and the assignment one step, so two binders
        // cannot both find the field empty and look it up at once.
        synchronized (noteDaoImpl) {
            if ((Converters)noteDaoImpl.__Converters == null) {
                noteDaoImpl.__Converters = ((RoomDatabase)noteDaoImpl.__db).getTypeConverter(Converters.class);
            }
            return (Converters)noteDaoImpl.__Converters;
        }
    }

    @Override
    public RoomDatabase getDb() {
        return (RoomDatabase) this.__db;
    }
}
