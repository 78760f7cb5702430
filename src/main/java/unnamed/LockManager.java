package unnamed;

/**
 * Acquires and releases locks identified by tag objects.
 */
public interface LockManager {
    /**
     * The same tag object identifies the lock in acquire and release.
     */
    void acquireLock(Object tag, boolean wakelock, int timeoutMs);

    void releaseLock(Object tag);

    void releaseAllLocks();
}
