/*
 * Adapts an Android SQLiteStatement to the SqlStatement interface. It hands the same statement to
 * the SqlProgram base and forwards insert and update/delete calls to it.
 */
package app.sqlite;

import sqlbase.SqlProgram;

import sqlapi.SqlStatement;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends SqlProgram implements SqlStatement {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public final long insert() {
        return statement.executeInsert();
    }

    @Override
    public final int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
