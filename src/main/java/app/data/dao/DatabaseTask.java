package app.data.dao;

import android.database.Cursor;
import app.spans.PasswordModel;
import app.spans.TaskColorModel;
import binding.BindingAdapters;
import core.Unit;
import navigation.ActivityNavigator;
import room.EntityAdapter;
import room.RoomDatabase;
import room.RoomSqlQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Kind 0 inserts a collection through DeepLinkBuilder. Kind 1 inserts a PasswordModel through
 * ViewStateHelper, and kind 2 reads passwords. Any other kind inserts a TaskColorModel through
 * AppDatabase.notesInsertAdapter. owner and argument must match the kind or the casts throw
 * ClassCastException.
 */
public final class DatabaseTask implements Callable{
    public final Object argument;
    public final Object owner;
    public final int kind;
        public DatabaseTask(int kind,Object owner,Object argument) {
            super();
            this.kind = kind;
            this.owner = owner;
            this.argument = argument;
        }

    @Override
    public final Object call() {
        int kind = this.kind;
        Unit res = Unit.INSTANCE;
        switch (kind) {
            case 0:
                runTask();
                return res;
            case 1:
                runTask();
                return res;
            // This is the only branch that returns data. All other kinds return Unit.
            case 2: {
                // Loads all stored password rows
                RoomDatabase db = (RoomDatabase) ((ViewStateHelper) this.owner).db;
                RoomSqlQuery query = (RoomSqlQuery) this.argument;
                Cursor cursor = ActivityNavigator.query(db, query);
                ArrayList list;
                try {
                    int idIdx = BindingAdapters.columnIndex(cursor, "id");
                    int passwordIdx = BindingAdapters.columnIndex(cursor, "password");
                    list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Long id = cursor.isNull(idIdx) ? null : Long.valueOf(cursor.getLong(idIdx));
                        String password = cursor.isNull(passwordIdx) ? null : cursor.getString(passwordIdx);
                        // The PasswordModel constructor takes the password first and the id
                        // second.
                        list.add(new PasswordModel(password, id));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return list;
            }
            default:
                runTask();
                return res;
        }
    }

    public final Unit runTask() {
        Unit obj = Unit.INSTANCE;
        int kind = this.kind;
        Object dao;
        Object banners;
        Object db;
        switch (kind) {
            case 0:
                dao = this.owner;
                banners = this.argument;
                db = ((DeepLinkBuilder)dao).groupId;
                ((RoomDatabase)db).beginTransaction();
                // All rows go in one transaction. They commit together, or none are kept if any
                // insert throws.
                try {
                    ((EntityAdapter)((DeepLinkBuilder)this.owner).content).insertAll(((Iterable)banners));
                    ((RoomDatabase)((DeepLinkBuilder)this.owner).groupId).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase)db).endTransaction();
                }
                return obj;
            case 1:
                dao = this.owner;
                banners = this.argument;
                db = ((ViewStateHelper)dao).db;
                ((RoomDatabase)db).beginTransaction();
                try {
                    ((EntityAdapter)((ViewStateHelper)this.owner).dao).insert(((PasswordModel)banners));
                    ((RoomDatabase)((ViewStateHelper)this.owner).db).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase)db).endTransaction();
                }
                return obj;

            default:
                dao = this.owner;
                banners = this.argument;
                db = ((AppDatabase)dao).database;
                ((RoomDatabase)db).beginTransaction();
                try {
                    ((AppDatabase)this.owner).notesInsertAdapter.insert(((TaskColorModel)banners));
                    ((AppDatabase)this.owner).database.setTransactionSuccessful();
                } finally {
                    ((RoomDatabase)db).endTransaction();
                }
                return obj;
        }
    }
}
