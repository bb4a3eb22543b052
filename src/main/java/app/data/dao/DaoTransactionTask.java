/*
 * Writes one note to the note DAO's Room database inside a transaction and returns Kotlin's Unit,
 * so it can serve as a Callable. The caller supplies the DAO, the note and an operation code. call
 * hands every code to runInTransaction, which picks the DAO's insert, delete or update adapter by
 * that code. Each branch begins a transaction, performs the single write, marks success and ends
 * the transaction in a finally block.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import app.spans.NoteModel;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DaoTransactionTask implements Callable {
    // 0 inserts, 1 deletes, any other value updates the note
    public final int operation;
    public final NoteDaoImpl dao;
    public final NoteModel note;

    public DaoTransactionTask(final NoteDaoImpl dao, final NoteModel note, final int operation) {
        this.operation = operation;
        this.dao = dao;
        this.note = note;
    }

    @Override
    public final Object call() {
        final int operation = this.operation;
        final Unit unit = Unit.INSTANCE;
        // All three cases, and any unknown code, run the same runInTransaction; the choice of
        // write is made there.
        switch (operation) {
            case 1: {
                this.runInTransaction();
                return unit;
            }
            default: {
                this.runInTransaction();
                return unit;
            }
            case 0: {
                this.runInTransaction();
                return unit;
            }
        }
    }

    public final Unit runInTransaction() {
        final Unit instance = Unit.INSTANCE;
        final int operation = this.operation;
        final NoteModel note = this.note;
        final NoteDaoImpl dao = this.dao;
        switch (operation) {
            case 0: {
                final Object db = dao.__db;
                ((RoomDatabase)db).beginTransaction();
                // setTransactionSuccessful runs only after the adapter returns, so if the write
                // throws, the finally block ends the transaction unmarked and Room rolls it back.
                try {
                    ((EntityInsertionAdapter)dao.__insertAdapterOfNoteModel).insert(note);
                    ((RoomDatabase)db).setTransactionSuccessful();
                }
                finally {
                    ((RoomDatabase)db).endTransaction();
                }
                return instance;
            }
            case 1: {
                final Object db = dao.__db;
                ((RoomDatabase)db).beginTransaction();
                // The delete adapter is a NoteDeleteUpdateAdapter in mode 0, so only the note's id
                // is bound.
                try {
                    ((EntityDeletionOrUpdateAdapter)dao.__deleteAdapterOfNoteModel).handle(note);
                    ((RoomDatabase)db).setTransactionSuccessful();
                }
                finally {
                    ((RoomDatabase)db).endTransaction();
                }
                return instance;
            }
            // Any code other than 0 or 1, such as 2 or -1, rewrites the whole row keyed by the
            // note's id.
            default: {
                final Object db = dao.__db;
                ((RoomDatabase)db).beginTransaction();
                try {
                    ((EntityDeletionOrUpdateAdapter)dao.__updateAdapterOfNoteModel).handle(note);
                    ((RoomDatabase)db).setTransactionSuccessful();
                }
                finally {
                    ((RoomDatabase)db).endTransaction();
                }
                return instance;
            }
        }
    }
}
