package unnamed;

/**
 * The transformation EnabledFlag is (from a payload to an asynchronous result); no member is
 * called.
 */
public interface Transformation<T, R> {
}
