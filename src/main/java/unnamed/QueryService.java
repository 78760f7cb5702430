package unnamed;

/**
 * The measurement service as QueryCallable reads it: its storage, made ready before its data source
 * is queried. No file shows the storage's work; nothing makes one.
 */
public class QueryService {
    public final Storage storage;

    public QueryService(Storage storage) {
        this.storage = storage;
    }

    public static Storage getStorage(QueryService service) {
        return service.storage;
    }

    public interface Storage {
        void ensureReady();

        QuerySource getDataSource();
    }

    public interface QuerySource {
        Object query(String query);
    }
}
