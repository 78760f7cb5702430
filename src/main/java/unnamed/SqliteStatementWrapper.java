/*
 * Adapts an Android SQLiteStatement to SqlStatement2. The superclass receives the statement for
 * parameter binding, and both execute calls forward to it.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public class SqliteStatementWrapper extends SqliteProgramBinder implements SqlStatement2 {
    public final SQLiteStatement statement;

    @Override
    public int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    /**
     * Returns the new row's ID, or -1 if the insert failed. executeUpdateDelete above returns the
     * number of affected rows.
     */
    @Override
    public long executeInsert() {
        return this.statement.executeInsert();
    }
}
