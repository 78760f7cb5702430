/*
 * Shared Room statement that inserts entities; subclasses only define how an entity's fields bind
 * to the statement. Each insert method acquires the statement, binds, executes and releases it in
 * a finally block, so the statement is released even when binding or insertion throws.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class InsertOperation<T> extends SharedSQLiteStatement {

    public InsertOperation(RoomDatabase database) {
        super(database);
    }

    public abstract void bindValues(SupportSQLiteStatement statement, T entity);

    public final void insertOne(T model) {
        SupportSQLiteStatement statement = this.acquire();
        try {
            bindValues(statement, model);
            statement.executeInsert();
        } finally {
            this.release(statement);
        }
    }


    public final void insertAll(Iterable<? extends T> model) {
        SupportSQLiteStatement statement = this.acquire();

        try {
            // The one acquired statement is rebound and executed per element, and no transaction
            // is opened here, so a failure midway leaves earlier rows inserted unless the caller
            // wraps this call in a transaction.
            for (T items : model) {
                bindValues(statement, items);
                statement.executeInsert();
            }
        } finally {
            this.release(statement);
        }

    }


    public final long insertAndGetId(T model) {
        SupportSQLiteStatement statement = this.acquire();

        long id;
        try {
            bindValues(statement, model);
            // The id is whatever executeInsert returns for this single execution.
            id = statement.executeInsert();
        } finally {
            this.release(statement);
        }

        return id;
    }
}
