package unnamed;

/**
 * Each call may return a different value; the interface makes no caching promise.
 */
public interface ValueProvider {

    /**
     * Returns the value.
     */
    Object get();
}
