/*
 * A SupportSQLiteQuery that holds SQL text and an optional argument array. bindTo hands the
 * arguments to bindArguments, which binds each one by its Java type at a 1-based index. A null
 * array binds nothing and counts as zero arguments.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class SqlStatement implements SupportSQLiteQuery {
    /**
     * May be null. getArgCount and bindArguments both treat null as no arguments.
     */
    public final Object[] bindArgs;

    public final String sql;

    public SqlStatement(String sql) {
        this(sql, null);
    }

    @Override
    public String getSql() {
        return this.sql;
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        bindArguments(statement, this.bindArgs);
    }

    public SqlStatement(String sql, Object[] bindArgs) {
        this.sql = sql;
        this.bindArgs = bindArgs;
    }

    @Override
    public int getArgCount() {
        return bindArgs == null ? 0 : bindArgs.length;
    }

    /**
     * Null binds NULL, byte[] binds a blob, Float and Double bind a double, the four integer types
     * bind a long, and String binds a string. Boolean binds 1 or 0. Any other type throws
     * IllegalArgumentException naming the object and the index.
     */
    public static void bindObject(SupportSQLiteProgram statement, int i, Object obj) {
        if (obj == null) {
            statement.bindNull(i);
            return;
        }
        if (obj instanceof byte[]) {
            statement.bindBlob(i, (byte[]) obj);
            return;
        }
        if (obj instanceof Float) {
            // The float is widened to double, so 0.1f binds as 0.10000000149011612.
            statement.bindDouble(i, ((Number) obj).floatValue());
            return;
        }
        if (obj instanceof Double) {
            statement.bindDouble(i, ((Number) obj).doubleValue());
            return;
        }
        if (obj instanceof Long) {
            statement.bindLong(i, ((Number) obj).longValue());
            return;
        }
        if (obj instanceof Integer) {
            statement.bindLong(i, ((Number) obj).intValue());
            return;
        }
        if (obj instanceof Short) {
            statement.bindLong(i, ((Number) obj).shortValue());
            return;
        }
        if (obj instanceof Byte) {
            statement.bindLong(i, ((Number) obj).byteValue());
        } else if (obj instanceof String) {
            statement.bindString(i, (String) obj);
        } else {
            if (!(obj instanceof Boolean)) {
                throw new IllegalArgumentException("Cannot bind " + obj + " at index " + i + " Supported types: null, byte[], float, double, long, int, short, byte, string");
            }
            statement.bindLong(i, ((Boolean) obj).booleanValue() ? 1L : 0L);
        }
    }

    public static void bindArguments(SupportSQLiteProgram statement, Object[] bindArgs) {
        if (bindArgs == null) {
            return;
        }
        int length = bindArgs.length;
        int i = 0;
        // The index is incremented before binding, so bindArgs[0] binds at index 1, matching
        // SQLite's 1-based parameters.
        while (i < length) {
            Object obj = bindArgs[i];
            i++;
            bindObject(statement, i, obj);
        }
    }
}
