/*
 * Wraps three Room writes and one read as Callables chosen by kind, and owner and argument change
 * type with kind. Kind 2 reads every row of a password query into PasswordModel objects. Other
 * kinds go to runTask, which opens a transaction on the owner's database, inserts the argument
 * with the owner's adapter and returns Kotlin Unit.
 */
package app.data.dao;

import android.database.Cursor;
import app.spans.PasswordModel;
import app.spans.TaskColorModel;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DatabaseTask implements Callable{
    /**
     * Type depends on kind: an Iterable of badges for 0, a PasswordModel for 1, a RoomSQLiteQuery
     * for 2 and a TaskColorModel otherwise.
     */
    public final Object argument;
    /**
     * A BadgeDaoImpl for 0, a PasswordDaoImpl for 1 and 2, and an AppDatabase otherwise; a
     * mismatch fails with ClassCastException when call runs.
     */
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
        // Kind 2 is handled here and never reaches runTask, so when runTask is entered from call
        // its default branch sees only kinds other than 0, 1 and 2.
        switch (kind) {
            case 0:
                runTask();
                return res;
            case 1:
                runTask();
                return res;
            case 2: {
                // Loads all stored password rows
                RoomDatabase db = ((PasswordDaoImpl) this.owner).db;
                RoomSQLiteQuery query = (RoomSQLiteQuery) this.argument;
                // Read from the live cursor; the finally block below closes it and releases the
                // query even if a column lookup throws.
                Cursor cursor = DBUtil.query(db, query, false, null);
                ArrayList list;
                try {
                    int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int passwordIdx = CursorUtil.getColumnIndexOrThrow(cursor, "password");
                    list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Both columns are nullable, so a NULL id becomes a null Long instead of
                        // 0.
                        Long id = cursor.isNull(idIdx) ? null : Long.valueOf(cursor.getLong(idIdx));
                        String password = cursor.isNull(passwordIdx) ? null : cursor.getString(passwordIdx);
                        // The constructor takes the password first and the id second, the reverse
                        // of the column order.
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
                db = ((BadgeDaoImpl)dao).groupId;
                ((RoomDatabase)db).beginTransaction();
                // The Iterable overload inserts each element in turn. A failure on any element
                // skips setTransactionSuccessful, so the whole batch rolls back.
                try {
                    ((EntityInsertionAdapter)((BadgeDaoImpl)this.owner).content).insert(((Iterable)banners));
                    ((RoomDatabase)((BadgeDaoImpl)this.owner).groupId).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase)db).endTransaction();
                }
                return obj;
            case 1:
                dao = this.owner;
                banners = this.argument;
                db = ((PasswordDaoImpl)dao).db;
                ((RoomDatabase)db).beginTransaction();
                // The owner's dao field must be an EntityInsertionAdapter that accepts a
                // PasswordModel.
                try {
                    ((EntityInsertionAdapter)((PasswordDaoImpl)this.owner).dao).insert(((PasswordModel)banners));
                    ((PasswordDaoImpl)this.owner).db.setTransactionSuccessful();
                } finally {
                    ((RoomDatabase)db).endTransaction();
                }
                return obj;

            default:
                dao = this.owner;
                banners = this.argument;
                db = ((AppDatabase)dao).database;
                ((RoomDatabase)db).beginTransaction();
                // notesInsertAdapter is the MultiEntityInsertAdapter built with code 2 in
                // AppDatabase's constructor.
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
