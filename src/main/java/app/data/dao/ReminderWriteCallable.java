/*
 * Applies one write for a single ReminderModel inside a Room transaction and returns Unit, for use
 * as a Callable. Variant 0 passes the reminder to badgesUpdateAdapter.insert, and every other
 * variant passes it to badgeDao.handle. endTransaction in the finally block commits only when
 * setTransactionSuccessful was reached, so an exception from either call leaves the database
 * unchanged and reaches the caller.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import app.spans.ReminderModel;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class ReminderWriteCallable implements Callable {
    // 0 inserts the reminder, anything else hands it to the delete adapter
    public final int variant;

    public final ReminderModel reminder;

    public final AppDatabase database;

    public ReminderWriteCallable(AppDatabase appDatabase, ReminderModel reminderModel, int n) {
        variant = n;
        database = appDatabase;
        reminder = reminderModel;
    }

    public final Unit execute() {
        Unit unit = Unit.INSTANCE;
        // Any non-zero variant takes this branch, not only 1.
        if (this.variant != 0) {
            RoomDatabase database2 = this.database.database;
            database2.beginTransaction();
            try {
                this.database.badgeDao.handle(this.reminder);
                database2.setTransactionSuccessful();
            } finally {
                database2.endTransaction();
            }
            return unit;
        }
        RoomDatabase database = this.database.database;
        database.beginTransaction();
        try {
            this.database.badgesUpdateAdapter.insert(this.reminder);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return unit;
    }

    @Override
    public final Object call() {
        // Both cases return execute()'s Unit.
        switch (this.variant) {
            case 0:
                return execute();
            default:
                return execute();
        }
    }
}
