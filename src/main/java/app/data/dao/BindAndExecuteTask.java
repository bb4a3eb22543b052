/*
 * Executes one shared, two-argument Room statement inside a transaction as a Callable that returns
 * Unit.INSTANCE. Kind 0 treats owner as a NoteDaoImpl and uses its badge-update statement. Any
 * other kind treats owner as an AppDatabase and uses its trashQuery. The owner's class has to
 * match the kind, or the cast throws ClassCastException.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class BindAndExecuteTask implements Callable {
    public final int kind;
    public final Object owner;
    /**
     * The only constructor sets this to 1, and it is always bound as the first statement argument.
     */
    public final int fixedArg;
    public final int argValue;

    public BindAndExecuteTask(Object owner, int argValue, int kind) {
        this.kind = kind;
        this.owner = owner;
        fixedArg = 1;
        this.argValue = argValue;
    }

    public final Unit executeUpdate() {
        Unit unit = Unit.INSTANCE;

        int argValue = this.argValue;
        int fixedArg = this.fixedArg;
        Object target = this.owner;

        SupportSQLiteStatement statement;
        switch (this.kind) {
            case 0: {
                NoteDaoImpl dao = (NoteDaoImpl) target;
                // stmt and stmt1 read the same field, so the statement acquired and the one
                // released come from the same shared statement.
                Object stmt = dao.__preparedStmtOfUpdateBadgeId;
                Object stmt1 = dao.__preparedStmtOfUpdateBadgeId;

                // acquire borrows a compiled statement, which has to go back through release after
                // use.
                statement = ((SharedSQLiteStatement) stmt).acquire();
                // Example: new BindAndExecuteTask(dao, 7, 0) binds 1 to placeholder 1 and 7 to
                // placeholder 2 of the badge statement.
                statement.bindLong(1, fixedArg);
                statement.bindLong(2, argValue);

                // The outer finally releases the statement even if beginning, running or ending
                // the transaction throws. The inner finally ends the transaction, which rolls back
                // unless setTransactionSuccessful ran.
                try {
                    ((RoomDatabase) ((NoteDaoImpl) target).__db).beginTransaction();

                    try {
                        statement.executeUpdateDelete();
                        ((RoomDatabase) ((NoteDaoImpl) target).__db).setTransactionSuccessful();
                    } finally {
                        ((RoomDatabase) ((NoteDaoImpl) target).__db).endTransaction();
                    }
                } finally {
                    ((SharedSQLiteStatement) stmt1).release(statement);
                }

                return unit;
            }
            default: {
                AppDatabase database = (AppDatabase) target;
                SharedSQLiteStatement stmt = database.trashQuery;
                SharedSQLiteStatement stmt1 = database.trashQuery;

                // Same acquire, bind, execute and release order as kind 0, but with the
                // AppDatabase's own transaction calls.
                statement = stmt.acquire();
                statement.bindLong(1, fixedArg);
                statement.bindLong(2, argValue);

                try {
                    ((AppDatabase) target).database.beginTransaction();

                    try {
                        statement.executeUpdateDelete();
                        ((AppDatabase) target).database.setTransactionSuccessful();
                    } finally {
                        ((AppDatabase) target).database.endTransaction();
                    }
                } finally {
                    stmt1.release(statement);
                }

                return unit;
            }
        }
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Both branches call executeUpdate, which does its own dispatch on kind.
        switch (kind) {
            case 0: {
                executeUpdate();
                return unit;
            }
            default: {
                executeUpdate();
                return unit;
            }
        }

    }
}
