/*
 * Writes a whole list of reminders in one Room transaction and returns Unit so it can run as a
 * Callable. With variant 0 the list goes to badgesInsertAdapter.insert. Any other variant passes
 * it to notesDao.handleMultiple. Because the call sits between beginTransaction and
 * setTransactionSuccessful, a failure partway through the list rolls back every row already
 * written from it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class ReminderBulkWriteCallable implements Callable {
    // 0 bulk-inserts the list, anything else hands it to the task delete adapter
    public final int variant;
    public final AppDatabase database;
    public final Iterable reminders;

    public ReminderBulkWriteCallable(AppDatabase appDatabase, ArrayList arrayList, int n) {
        variant = n;
        database = appDatabase;
        reminders = arrayList;
    }

    public final Unit execute() {
        Unit unit = Unit.INSTANCE;
        if (this.variant != 0) {
            RoomDatabase database2 = this.database.database;
            database2.beginTransaction();
            try {
                this.database.notesDao.handleMultiple(this.reminders);
                database2.setTransactionSuccessful();
            } finally {
                database2.endTransaction();
            }
            return unit;
        }
        RoomDatabase database = this.database.database;
        database.beginTransaction();
        try {
            this.database.badgesInsertAdapter.insert(this.reminders);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return unit;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                return execute();
            default:
                return execute();
        }
    }
}
