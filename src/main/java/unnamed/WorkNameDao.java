/*
 * Room-style data access for WorkName rows, which link a name to a work spec id. Inserts go
 * through a prepared statement inside a transaction, with duplicates ignored. A query returns
 * every name linked to one spec id. Both operations assert they are not inside a suspending
 * transaction before touching the database.
 */
package unnamed;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.WorkName;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class WorkNameDao implements WorkNameQueries {
    public final RoomDatabase database;
    public final InsertOperation<WorkName> insertionAdapter;

    public WorkNameDao(RoomDatabase __db) {
        this.database = __db;
        // Binds name to parameter 1 and workSpecId to parameter 2, matching the column order of
        // the INSERT below; null fields are bound as SQL NULL.
        this.insertionAdapter = new InsertOperation<WorkName>(__db) {
            @Override
            public void bindValues(SupportSQLiteStatement statement, WorkName value) {
                if (value.name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.name);
                }
                if (value.workSpecId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.workSpecId);
                }
            }

            @Override
            public String createQuery() {
                // OR IGNORE makes an insert that breaks a table constraint, such as a duplicate
                // key, be skipped silently instead of failing.
                return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
            }
        };
    }

    @Override
    public void insert(WorkName workName) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insertOne(workName);
            // Marks success before endTransaction in finally; if insertOne throws, the transaction
            // ends without being committed.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<String> getNamesForSpec(String workSpecId) {
        // The query object is borrowed and must be released, which the finally block below does.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT name FROM workname WHERE work_spec_id=?", 1);
        if (workSpecId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, workSpecId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Reads column 0, which holds name; a spec id with no matching rows gives an empty
            // list, never null.
            List<String> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            // The cursor is closed and the query released even if reading throws.
            acquire.release();
        }
    }
}
