/*
 * Runs one of four shared single-parameter SQL statements held on AppDatabase against a given id
 * inside a Room transaction, and returns Unit so it can be submitted as a Callable. The
 * constructor fixes both the statement choice and the id. call() delegates to execute(), which
 * picks the statement by variant: 0 notesQuery, 1 badgesQuery, 2 passwordQuery, and any other
 * value recycledQuery. Each branch follows the same order: acquire the statement, bind the id, run
 * it in a transaction, then release the statement.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class DeleteByIdCallable implements Callable {
    // selects which prepared statement is run with the id
    public final int variant;

    /**
     * Bound as parameter index 1, the only placeholder of whichever statement is chosen.
     */
    public final long entityId;

    public final AppDatabase database;

    public DeleteByIdCallable(AppDatabase appDatabase, long l, int n) {
        variant = n;
        database = appDatabase;
        entityId = l;
    }

    /**
     * Every path returns Unit.INSTANCE, and the row count from executeUpdateDelete is dropped, so
     * a caller cannot tell whether any row matched the id.
     */
    public final Unit execute() {
        Unit unit = Unit.INSTANCE;
        long id = this.entityId;
        AppDatabase dao = this.database;
        switch (this.variant) {
            case 0: {
                SharedSQLiteStatement query = dao.notesQuery;
                RoomDatabase roomDatabase = dao.database;
                // acquire() hands out the statement shared through SharedSQLiteStatement, so the
                // release() in the outer finally is what lets the next caller reuse it.
                SupportSQLiteStatement statement = query.acquire();
                statement.bindLong(1, id);
                try {
                    // endTransaction commits only if setTransactionSuccessful was reached, so an
                    // exception from executeUpdateDelete rolls the change back and then
                    // propagates.
                    roomDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    // Runs after the transaction has ended, whether the update succeeded or threw.
                    query.release(statement);
                }
                break;
            }
            case 1: {
                // Same steps as variant 0, using badgesQuery.
                SharedSQLiteStatement query = dao.badgesQuery;
                RoomDatabase roomDatabase = dao.database;
                SupportSQLiteStatement statement = query.acquire();
                statement.bindLong(1, id);
                try {
                    roomDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    query.release(statement);
                }
                break;
            }
            case 2: {
                // Same steps as variant 0, using passwordQuery.
                SharedSQLiteStatement query = dao.passwordQuery;
                RoomDatabase roomDatabase = dao.database;
                SupportSQLiteStatement statement = query.acquire();
                statement.bindLong(1, id);
                try {
                    roomDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    query.release(statement);
                }
                break;
            }
            default: {
                // Any variant other than 0, 1 or 2, negative values included, lands here and uses
                // recycledQuery.
                SharedSQLiteStatement query = dao.recycledQuery;
                RoomDatabase roomDatabase = dao.database;
                SupportSQLiteStatement statement = query.acquire();
                statement.bindLong(1, id);
                try {
                    roomDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    query.release(statement);
                }
                break;
            }
        }
        return unit;
    }

    @Override
    public final Object call() {
        // Every branch calls the same execute(), which makes its own choice on variant, so call()
        // returns Unit for every variant.
        switch (this.variant) {
            case 0:
                return execute();
            case 1:
                return execute();
            case 2:
                return execute();
            default:
                return execute();
        }
    }
}
