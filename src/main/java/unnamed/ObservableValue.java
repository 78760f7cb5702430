/*
 * Gives ValueSource a type parameter V and declares no members of its own.
 */
package unnamed;

public interface ObservableValue<V> extends ValueSource {
}
