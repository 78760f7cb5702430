/*
 * Generic read-only holder exposing one value of type T.
 */
package unnamed;

public interface ValueHolder3<T> {
    T getValue();
}
