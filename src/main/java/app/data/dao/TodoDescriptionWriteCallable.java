/*
 * Performs one transactional write of a NoteContent and returns Unit so it can be submitted as a
 * Callable. execute() checks for variant 1 first, then for any other non-zero value, and handles 0
 * last. Variant 1 goes to passwordDao.handle, other non-zero values go to archivedNoteDao.handle,
 * and 0 goes to passwordInsertAdapter.insert. Every branch wraps its single call in
 * beginTransaction, setTransactionSuccessful and endTransaction, so an exception rolls the write
 * back before it propagates.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import app.spans.NoteContent;
import java.util.concurrent.Callable;
import kotlin.Unit;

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

    public final Unit execute() {
        Unit unit = Unit.INSTANCE;
        if (this.variant == 1) {
            RoomDatabase database2 = this.database.database;
            database2.beginTransaction();
            try {
                this.database.passwordDao.handle(this.todoDescription);
                database2.setTransactionSuccessful();
            } finally {
                database2.endTransaction();
            }
            return unit;
        }
        // Reached only when variant is neither 1 nor 0, for example 2 or -1.
        if (this.variant != 0) {
            RoomDatabase database3 = this.database.database;
            database3.beginTransaction();
            try {
                this.database.archivedNoteDao.handle(this.todoDescription);
                database3.setTransactionSuccessful();
            } finally {
                database3.endTransaction();
            }
            return unit;
        }
        RoomDatabase database = this.database.database;
        database.beginTransaction();
        try {
            this.database.passwordInsertAdapter.insert(this.todoDescription);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return unit;
    }

    @Override
    public final Object call() {
        // All three cases call the same execute(), so the result is Unit whatever the variant.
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
