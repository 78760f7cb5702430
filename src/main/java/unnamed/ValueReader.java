package unnamed;

/**
 * The reader PairMapper joins with ObservableValue (no member of it is read).
 */
public interface ValueReader<T, V> {
}
