package app.data.dao;

import a2.v_2;
import app.spans.TaskModel;
import java.util.concurrent.Callable;
import s3.j_2;

/**
 * The mapping is reversed from the reminder callables: here 0 deletes and any nonzero value
 * updates.
 */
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

    public final j_2 execute() {
        j_2 unit = j_2.a;
        // Any nonzero value, including negatives, goes to taskUpdateAdapter.
        if (this.variant != 0) {
            v_2 database2 = this.database.database;
            database2.c();
            try {
                this.database.taskUpdateAdapter.u(this.task);
                database2.p();
            } finally {
                database2.m();
            }
            return unit;
        }
        v_2 database = this.database.database;
        database.c();
        try {
            // taskDeleteAdapter gets a single task here through u(). ReminderBulkWriteCallable
            // passes it a collection through v() instead.
            this.database.taskDeleteAdapter.u(this.task);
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
