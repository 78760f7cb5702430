/*
 * Contract for a store keyed by local and online paths, with a readiness check and an error
 * callback for put.
 */
package unnamed;

public interface Storage {
    void put(String localPath, String onlinePath, long onlineCreatedTimeAt, ErrorCallback actionAfterError);

    boolean isReady();

    boolean contains(String localPath);

    StorageDirs get(String onlinePath);
}
