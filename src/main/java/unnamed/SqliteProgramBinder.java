/*
 * Lets code written against androidx's SupportSQLiteProgram bind values on a framework
 * SQLiteProgram by passing each bind, clear and close call straight to the wrapped program.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;
import androidx.sqlite.db.SupportSQLiteProgram;

/** Binds values on a framework SQLite program (androidx.sqlite keeps its own package-private). */
public class SqliteProgramBinder implements SupportSQLiteProgram {
    public final SQLiteProgram program;

    public SqliteProgramBinder(SQLiteProgram program) {
        this.program = program;
    }

    /**
     * Indices are passed through unchanged, so they follow the framework's numbering, which starts
     * at 1 for the first placeholder.
     */
    @Override
    public void bindNull(int index) {
        program.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        program.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        program.clearBindings();
    }

    /**
     * Closes the wrapped program itself, so it cannot be bound or run after this.
     */
    @Override
    public void close() {
        program.close();
    }
}
