/*
 * Performs one transactional write of a TaskModel and returns Unit so it can be run as a Callable.
 * Variant 0 routes the task to notesDao.handle, and any other value routes it to
 * pinnedNoteDao.handle. Each call is wrapped in the begin, mark-successful and end transaction
 * steps, so a thrown exception rolls the write back.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import app.spans.TaskModel;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class TaskWriteCallable implements Callable {
    // 0 hands the task to the delete adapter, anything else to the update adapter
    public final int variant;

    public final TaskModel task;

    public final AppDatabase database;

    public TaskWriteCallable(AppDatabase appDatabase, TaskModel taskModel, int n) {
        variant = n;
        database = appDatabase;
        task = taskModel;
    }

    public final Unit execute() {
        Unit unit = Unit.INSTANCE;
        // Any non-zero variant, negative ones included, takes this branch.
        if (this.variant != 0) {
            RoomDatabase database2 = this.database.database;
            database2.beginTransaction();
            try {
                this.database.pinnedNoteDao.handle(this.task);
                database2.setTransactionSuccessful();
            } finally {
                database2.endTransaction();
            }
            return unit;
        }
        RoomDatabase database = this.database.database;
        database.beginTransaction();
        try {
            this.database.notesDao.handle(this.task);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return unit;
    }

    @Override
    public final Object call() {
        // call() returns execute()'s Unit for every variant.
        switch (this.variant) {
            case 0:
                return execute();
            default:
                return execute();
        }
    }
}
