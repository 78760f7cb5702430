/*
 * Interface joining ValueReader<T, V> and ObservableValue, adding no members.
 */
package unnamed;

public interface PairMapper<T, V> extends ValueReader<T, V>, ObservableValue {
}
