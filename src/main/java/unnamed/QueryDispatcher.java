/*
 * Base for stores that answer Query objects. execute reads the query's operation, calls the
 * matching abstract hook, and wraps the hook's list in an ItemList2. Subclasses supply insert,
 * select, update, delete and clear, and query creates a Query bound to this dispatcher.
 */
package unnamed;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public abstract class QueryDispatcher<T> extends BaseQueryProcessor<Query<T>, BaseQueryProcessor.QueryResult> {
    public enum Operation {
        UNKNOWN,
        ADD,
        DELETE,
        UPDATE,
        SELECT,
        CLEAR
    }

    public enum QueryMode {
        ALL,
        LAST,
        FIRST
    }

    public BaseQueryProcessor.QueryResult execute(Query<T> query) {
        ItemList2<T> result;
        // A null operation throws NullPointerException here, before any branch runs.
        switch (query.getOperation()) {

            // CLEAR and DELETE return an empty ItemList2 because their hooks return nothing.
            case CLEAR:
                ItemList2<T> queryList = new ItemList2<T>();
                clear();
                result = queryList;
                break;
            case ADD:
                result = new ItemList2<T>(insert(query.getItems()));
                break;
            case SELECT:
                // Only SELECT reads the mode; ALL, LAST and FIRST are interpreted by the
                // subclass's select.
                result = new ItemList2<T>(select(query.getMode()));
                break;
            case DELETE:
                result = new ItemList2<T>();
                delete(query.getItems());
                break;
            case UPDATE:
                result = new ItemList2<T>(update(query.getItems()));
                break;
            // UNKNOWN is rejected outright. Every declared constant has a branch, so default acts
            // only as a guard.
            case UNKNOWN:
                throw new IllegalArgumentException("Unknown operation");
            default:
                throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    public abstract List<T> insert(List<? extends T> items);

    public abstract void clear();

    public abstract void delete(List<? extends T> items);

    public abstract List<T> select(QueryMode mode);

    public abstract List<T> update(List<? extends T> items);

    public Query<T> query() {
        return new Query<>(this);
    }
}
