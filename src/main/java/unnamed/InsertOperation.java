package unnamed;

public abstract class InsertOperation<T> extends l77 {

    public InsertOperation(aq6 database) {
        super(database);
    }

    public abstract void bindValues(xr7 statement, T entity);

    /**
     * The statement is released in finally, even when binding or executing throws.
     */
    public final void insertOne(T model) {
        xr7 statement = this.a();
        try {
            bindValues(statement, model);
            statement.Y0();
        } finally {
            this.f(statement);
        }
    }


    public final void insertAll(Iterable<? extends T> model) {
        xr7 statement = this.a();

        try {
            // One statement is rebound and executed per item and released once at the end.
            for (T items : model) {
                bindValues(statement, items);
                statement.Y0();
            }
        } finally {
            this.f(statement);
        }

    }


    public final long insertAndGetId(T model) {
        xr7 statement = this.a();

        long id;
        try {
            bindValues(statement, model);
            // The id is whatever Y0 returns for this single execution.
            id = statement.Y0();
        } finally {
            this.f(statement);
        }

        return id;
    }
}
