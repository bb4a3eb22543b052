/*
 * Opens the Room database at schema version 16 and hands out one lazily built DAO of each kind.
 * RoomOpenHelper drives the delegate: createAllTables runs on a new file, onPreMigrate runs before
 * migration steps, onValidateSchema checks the result against ActionHandler's schema, and onOpen
 * runs on every open, storing the connection and starting change tracking. The TABLES list is
 * shared by table dropping, clearAllTables and the invalidation tracker, so a new table must be
 * added there as well. Each DAO getter uses double-checked locking on a volatile field, so
 * concurrent callers get the same instance.
 */
package com.privenex.notesApp.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.dao.AppDatabase;
import app.data.dao.BadgeDao;
import app.data.dao.BadgeDaoImpl;
import app.data.dao.Converters;
import app.data.dao.NoteDao;
import app.data.dao.NoteDaoImpl;
import app.data.dao.PasswordDao;
import app.data.dao.PasswordDaoImpl;
import app.data.dao.TaskDao;
import app.ui.handlers.ActionHandler;

/**
 * Generated-code shape of the database (room-compiler 2.6 output). The create-table and
 * validation code of version 16 is ActionHandler's companion (createTables, validateSchema).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotesRoomDB_Impl extends NotesRoomDB {
    // Volatile, so the unlocked first check in a getter sees a fully built DAO published by
    // another thread.
    private volatile NoteDao _noteDao;
    private volatile TaskDao _taskDao;
    private volatile BadgeDao _badgeDao;
    private volatile PasswordDao _passwordDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // The delegate carries version 16, and RoomOpenHelper compares the hash strings with the
        // hash stored in the file; a mismatch makes Room throw on open instead of using a schema
        // it cannot verify.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(16) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Runs only when the file has no schema yet, and it is the only place the tables
                // are created.
                ActionHandler.createTables(db);
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Removes only the tables named in TABLES, so a table left out of that list would
                // survive a destructive rebuild.
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
                // Copied into a local so the loop works on one list even if the field is replaced
                // meanwhile.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // Stores the connection before tracker setup, because the tracker and later
                // queries use mDatabase.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                // Removes Room's full-text sync triggers before any migration step changes tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Room calls this after migrations and throws when the returned result is not
                // valid.
                return ActionHandler.validateSchema(db);
            }
        }, "194d2ef5328bc099713abd0b6a9dd2da", "194d2ef5328bc099713abd0b6a9dd2da");
        // The file name comes from the configuration, which NotesRoomDB.getDatabase builds with
        // "NotesRoom".
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    // Every table the database owns; drop, clear and invalidation tracking all iterate this one
    // array.
    private static final String[] TABLES = {"Notes", "Tasks", "Password", "Badges", "TaskColor", "Reminders", "TodoDescription"};

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // There are no full-text shadow tables or views, so both maps are empty and the tracker
        // watches exactly TABLES.
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allows main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes share one transaction, so either every table is emptied or, on failure,
            // none is.
            super.beginTransaction();
            for (String table : TABLES) {
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes the log into the main file.
            // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds
            // an outer one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Room checks at build time that a Converters instance was registered for these DAOs;
        // NotesRoomDB.getDatabase adds one with addTypeConverter.
        _typeConvertersMap.put(NoteDao.class, Collections.singletonList(Converters.class));
        _typeConvertersMap.put(TaskDao.class, Collections.singletonList(Converters.class));
        _typeConvertersMap.put(BadgeDao.class, Collections.emptyList());
        _typeConvertersMap.put(PasswordDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No automatic migrations; every version step comes from the DatabaseMigration list given
        // to the builder.
        return new HashSet<>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public NoteDao notesDao() {
        // Fast path without locking once the DAO exists; the locked re-check below stops two
        // threads from both creating it.
        if (_noteDao != null) {
            return _noteDao;
        }
        synchronized (this) {
            if (_noteDao == null) {
                _noteDao = new NoteDaoImpl(this);
            }
            return _noteDao;
        }
    }

    @Override
    public TaskDao taskDao() {
        if (_taskDao != null) {
            return _taskDao;
        }
        synchronized (this) {
            if (_taskDao == null) {
                // The TaskDao handed out is an AppDatabase built on this database.
                _taskDao = new AppDatabase(this);
            }
            return _taskDao;
        }
    }

    @Override
    public BadgeDao badgeDao() {
        if (_badgeDao != null) {
            return _badgeDao;
        }
        synchronized (this) {
            if (_badgeDao == null) {
                _badgeDao = new BadgeDaoImpl(this);
            }
            return _badgeDao;
        }
    }

    @Override
    public PasswordDao passwordDao() {
        if (_passwordDao != null) {
            return _passwordDao;
        }
        synchronized (this) {
            if (_passwordDao == null) {
                _passwordDao = new PasswordDaoImpl(this);
            }
            return _passwordDao;
        }
    }
}
