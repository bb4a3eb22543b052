/*
 * Runs a batched Room write for a NoteDaoImpl as a Callable. call() hands off to runInTransaction,
 * which passes the whole items collection to one adapter's handleMultiple inside a single
 * transaction and returns Unit.INSTANCE. Kind 0 uses the DAO's update adapter, and every other
 * kind uses its delete adapter.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class BatchWriteTask implements Callable {
    public final int kind;

    public final NoteDaoImpl dao;
    public final Iterable items;

    public BatchWriteTask(NoteDaoImpl dao, ArrayList items, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.items = items;
    }

    public final Unit runInTransaction() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Iterable entities = this.items;
        NoteDaoImpl dao = this.dao;
        // Only 0 is tested, so any other kind, not just 1, falls through to the delete branch.
        switch (kind) {
            case 0: {
                Object database = dao.database;
                ((RoomDatabase) database).beginTransaction();

                // setTransactionSuccessful is reached only if handleMultiple returns normally. The
                // finally always ends the transaction, so an exception rolls back every row of the
                // batch.
                try {
                    ((EntityDeletionOrUpdateAdapter) dao.__updateAdapterOfNoteModel).handleMultiple(entities);
                    ((RoomDatabase) database).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) database).endTransaction();
                }

                return unit;
            } default: {
                Object database = dao.database;
                ((RoomDatabase) database).beginTransaction();

                // Same begin, write, mark, end order as the update branch, with the delete adapter
                // receiving the whole collection at once.
                try {
                    ((EntityDeletionOrUpdateAdapter) dao.__deleteAdapterOfNoteModel).handleMultiple(entities);
                    ((RoomDatabase) database).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) database).endTransaction();
                }

                return unit;
            }
        }
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Both branches make the same call, because runInTransaction already chooses between
        // update and delete by kind.
        switch (kind) {
            case 0: {
                runInTransaction();
                return unit;
            }
            default: {
                runInTransaction();
                return unit;
            }
        }
    }
}
