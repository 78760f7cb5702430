package unnamed;

/**
 * The idle counter SelectionStates keeps (no member of it is read).
 */
public final class SequenceCounter {
}
