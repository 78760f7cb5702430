package unnamed;

/**
 * What EnabledFlag's transformation gives (no member is read).
 */
public interface AsyncResult<T> {
}
