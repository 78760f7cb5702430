package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;

/** A compiled write statement: its bindings, run as an insert or an update/delete. */
public interface SqlStatement2 extends SupportSQLiteProgram {
    long executeInsert();

    int executeUpdateDelete();
}
