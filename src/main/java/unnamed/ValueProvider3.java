/*
 * Single-method source of a value of type T, fetched through get.
 */
package unnamed;

public interface ValueProvider3<T> {
    T get();
}
