package app.data.dao;

import a2.v_2;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import s3.j_2;

/**
 * Same shape as ReminderWriteCallable, but the whole collection goes to the adapter in a single
 * call between c() and m().
 */
public final class ReminderBulkWriteCallable implements Callable {
    // 0 bulk-inserts the list, anything else hands it to the task delete adapter
    public final int variant;
    public final AppDatabase database;
    public final Iterable reminders;

    /**
     * The list is kept by reference, so changes made to it before call() runs are seen by the
     * write.
     */
    public ReminderBulkWriteCallable(AppDatabase appDatabase, ArrayList arrayList, int n) {
        variant = n;
        database = appDatabase;
        reminders = arrayList;
    }

    public final j_2 execute() {
        j_2 unit = j_2.a;
        // A nonzero variant routes the reminders to taskDeleteAdapter, not a reminder adapter.
        if (this.variant != 0) {
            v_2 database2 = this.database.database;
            database2.c();
            try {
                this.database.taskDeleteAdapter.v(this.reminders);
                database2.p();
            } finally {
                database2.m();
            }
            return unit;
        }
        v_2 database = this.database.database;
        database.c();
        try {
            this.database.bulkInsertAdapter.x(this.reminders);
            database.p();
        } finally {
            database.m();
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
