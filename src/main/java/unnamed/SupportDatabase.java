/*
 * Database contract that closes like a Closeable and offers SQL execution with or without bind
 * arguments, statement compilation, plain, raw and cancellable queries, and transaction control.
 * It also reports the path, the open and locked state, and the attached databases.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

public abstract interface SupportDatabase extends Closeable {

    public abstract List<Pair<String, String>> getAttachedDatabases();

    public abstract void execSql(String sql);

    public abstract boolean inTransaction();

    public abstract SupportSQLiteStatement compileStatement(String sql);

    public abstract boolean isDatabaseLocked();

    public abstract void beginTransaction();

    /**
     * The CancellationSignal lets the caller abort this query while it runs.
     */
    public abstract Cursor queryWithCancel(SupportSQLiteQuery supportQuery, CancellationSignal cancellationSignal);

    public abstract String getPath();

    public abstract void execSqlWithArgs(String sql, Object[] args);

    public abstract void setTransactionSuccessful();

    public abstract void endTransaction();

    /**
     * Declared apart from the close inherited from Closeable, so implementations supply both.
     */
    public abstract void release();

    public abstract boolean isOpen();

    public abstract Cursor rawQuery(String query);

    public abstract Cursor query(SupportSQLiteQuery supportQuery);
}
