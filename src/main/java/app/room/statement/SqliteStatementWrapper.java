/*
 * Adapts a platform SQLiteStatement to the SupportSQLiteStatement interface. The same statement is
 * passed to the superclass constructor, and each execute and query method calls it directly.
 */
package app.room.statement;

import android.database.sqlite.SQLiteStatement;

import androidx.room.p_2;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Delegates statement execution to the wrapped platform {@link SQLiteStatement}.
 */
public final class SqliteStatementWrapper extends p_2
        implements SupportSQLiteStatement {
    /**
     * Results and exceptions from the methods below are the platform statement's own.
     */
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public final void execute() {
        statement.execute();
    }

    @Override
    public final long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public final int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public final long simpleQueryForLong() {
        // As with the platform calls, these return the first column of the first row and throw
        // SQLiteDoneException when no row matches.
        return statement.simpleQueryForLong();
    }

    @Override
    public final String simpleQueryForString() {
        return statement.simpleQueryForString();
    }

}
