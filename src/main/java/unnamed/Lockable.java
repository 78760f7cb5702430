package unnamed;

/**
 * A clustering algorithm's store of items of type T, locked around each change and read
 * (LockedResource holds the lock).
 */
public interface Lockable<T extends MapMarkerItem> {
    void lock();

    void unlock();
}
