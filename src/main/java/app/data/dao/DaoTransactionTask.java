package app.data.dao;

import app.spans.NoteModel;

import java.util.concurrent.Callable;

/**
 * Wraps one note write so it can be handed to an executor. The operation chooses insert, delete or
 * update.
 */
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

    /**
     * Every branch does the same thing; the operation is only looked at in runInTransaction.
     */
    @Override
    public final Object call() {
        final int operation = this.operation;
        final s3.j_2 unit = s3.j_2.a;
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

    /**
     * Each branch calls c() first and p() only after the write returns. m() sits in finally, so it
     * runs even when the write throws and p() is skipped.
     */
    public final s3.j_2 runInTransaction() {
        final s3.j_2 instance = s3.j_2.a;
        final int operation = this.operation;
        final NoteModel note = this.note;
        final NoteDaoImpl dao = this.dao;
        switch (operation) {
            case 0: {
                final Object db = dao.__db;
                ((a2.v_2)db).c();
                // Insert goes through w(); delete and update go through u() on their own adapters.
                try {
                    ((a2.f_2)dao.__insertAdapterOfNoteModel).w(note);
                    ((a2.v_2)db).p();
                }
                finally {
                    ((a2.v_2)db).m();
                }
                return instance;
            }
            case 1: {
                final Object db = dao.__db;
                ((a2.v_2)db).c();
                try {
                    ((a2.f_2)dao.__deleteAdapterOfNoteModel).u(note);
                    ((a2.v_2)db).p();
                }
                finally {
                    ((a2.v_2)db).m();
                }
                return instance;
            }
            default: {
                final Object db = dao.__db;
                ((a2.v_2)db).c();
                try {
                    ((a2.f_2)dao.__updateAdapterOfNoteModel).u(note);
                    ((a2.v_2)db).p();
                }
                finally {
                    ((a2.v_2)db).m();
                }
                return instance;
            }
        }
    }
}
