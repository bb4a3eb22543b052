package app.data.dao;

import a2.v_2;
import androidx.appcompat.view.menu.d_2;
import e2.h_2;
import java.util.concurrent.Callable;
import s3.j_2;

/**
 * Runs one id-bound statement chosen by variant: 0 notesQuery, 1 badgesQuery, 2 passwordQuery,
 * anything else recycledQuery.
 */
public final class DeleteByIdCallable implements Callable {
    // selects which prepared statement is run with the id
    public final int variant;

    public final long entityId;

    public final AppDatabase database;

    public DeleteByIdCallable(AppDatabase appDatabase, long l, int n) {
        variant = n;
        database = appDatabase;
        entityId = l;
    }

    public final j_2 execute() {
        j_2 unit = j_2.a;
        // The same id is bound at parameter 1 for all four statements, so each query must expect
        // its id in that position.
        long id = this.entityId;
        AppDatabase dao = this.database;
        switch (this.variant) {
            case 0: {
                d_2 query = dao.notesQuery;
                v_2 roomDatabase = dao.database;
                h_2 statement = query.c();
                statement.y(1, id);
                // In the nested try blocks, the inner finally reaches m() even if l() or p()
                // throws. The outer finally then hands the statement back through q() on every
                // path once this try is entered.
                try {
                    roomDatabase.c();
                    try {
                        statement.l();
                        roomDatabase.p();
                    } finally {
                        roomDatabase.m();
                    }
                } finally {
                    query.q(statement);
                }
                // Each case ends in break, so no branch falls through into another statement, and
                // all reach the single return.
                break;
            }
            case 1: {
                d_2 query = dao.badgesQuery;
                v_2 roomDatabase = dao.database;
                h_2 statement = query.c();
                statement.y(1, id);
                try {
                    roomDatabase.c();
                    try {
                        statement.l();
                        roomDatabase.p();
                    } finally {
                        roomDatabase.m();
                    }
                } finally {
                    query.q(statement);
                }
                break;
            }
            case 2: {
                d_2 query = dao.passwordQuery;
                v_2 roomDatabase = dao.database;
                h_2 statement = query.c();
                statement.y(1, id);
                try {
                    roomDatabase.c();
                    try {
                        statement.l();
                        roomDatabase.p();
                    } finally {
                        roomDatabase.m();
                    }
                } finally {
                    query.q(statement);
                }
                break;
            }
            default: {
                d_2 query = dao.recycledQuery;
                v_2 roomDatabase = dao.database;
                h_2 statement = query.c();
                statement.y(1, id);
                try {
                    roomDatabase.c();
                    try {
                        statement.l();
                        roomDatabase.p();
                    } finally {
                        roomDatabase.m();
                    }
                } finally {
                    query.q(statement);
                }
                break;
            }
        }
        return unit;
    }

    @Override
    public final Object call() {
        // execute switches on variant again, so every branch here does the same thing.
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
