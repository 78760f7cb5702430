/*
 * When called, it calls ensureReady on the owner's storage and then passes the stored query string
 * to that storage's data source, returning the query result unchanged.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    @Override
    public final Object call() {
        QueryService.getStorage(owner).ensureReady();
        return QueryService.getStorage(owner).getDataSource().query(query);
    }
    public QueryCallable(QueryService queryService, String str) {
        this.owner = queryService;
        this.query = str;
    }
    public final QueryService owner;
    public final String query;
}
