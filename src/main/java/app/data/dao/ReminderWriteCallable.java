package app.data.dao;

import a2.v_2;
import app.spans.ReminderModel;
import java.util.concurrent.Callable;
import s3.j_2;

/**
 * Runs one reminder write per call. The variant is fixed at construction, so calling this again
 * repeats the same operation.
 */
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

    public final j_2 execute() {
        j_2 unit = j_2.a;
        // p() sits inside the try after the adapter call, so it is skipped when the adapter
        // throws. m() in finally runs either way.
        if (this.variant != 0) {
            v_2 database2 = this.database.database;
            database2.c();
            try {
                this.database.reminderDeleteAdapter.u(this.reminder);
                database2.p();
            } finally {
                database2.m();
            }
            return unit;
        }
        v_2 database = this.database.database;
        database.c();
        try {
            this.database.reminderInsertAdapter.w(this.reminder);
            database.p();
        } finally {
            database.m();
        }
        return unit;
    }

    @Override
    public final Object call() {
        // Both branches call execute, which rereads variant itself, so this switch selects
        // nothing.
        switch (this.variant) {
            case 0:
                return execute();
            default:
                return execute();
        }
    }
}
