package app.data.dao;

import a2.v_2;
import app.spans.NoteContent;
import java.util.concurrent.Callable;
import s3.j_2;

/**
 * Three-way write for a NoteContent: 0 inserts, 1 deletes, and any other value updates.
 */
public final class TodoDescriptionWriteCallable implements Callable {
    // 0 inserts, 1 deletes, anything else updates the description
    public final int variant;

    public final NoteContent todoDescription;

    public final AppDatabase database;

    public TodoDescriptionWriteCallable(AppDatabase appDatabase, NoteContent noteContent, int n) {
        variant = n;
        database = appDatabase;
        todoDescription = noteContent;
    }

    /**
     * Every branch keeps the same order: c(), then the adapter call and p() inside try, then m()
     * in finally so it runs even when the adapter throws.
     */
    public final j_2 execute() {
        j_2 unit = j_2.a;
        // Variant 1 is tested first, so the later != 0 check routes only values other than 0 and
        // 1, including negatives, to the update adapter.
        if (this.variant == 1) {
            v_2 database2 = this.database.database;
            database2.c();
            try {
                this.database.todoDescriptionDeleteAdapter.u(this.todoDescription);
                database2.p();
            } finally {
                database2.m();
            }
            return unit;
        }
        if (this.variant != 0) {
            v_2 database3 = this.database.database;
            database3.c();
            try {
                this.database.todoDescriptionUpdateAdapter.u(this.todoDescription);
                database3.p();
            } finally {
                database3.m();
            }
            return unit;
        }
        v_2 database = this.database.database;
        database.c();
        try {
            this.database.todoDescriptionInsertAdapter.w(this.todoDescription);
            database.p();
        } finally {
            database.m();
        }
        return unit;
    }

    @Override
    public final Object call() {
        // execute rereads variant, so these branches do not select anything.
        switch (this.variant) {
            case 0:
                return execute();
            case 1:
                return execute();
            default:
                return execute();
        }
    }
}
