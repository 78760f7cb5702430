package unnamed;

import kotlinx.coroutines.internal.Symbol;

/**
 * The mark an atomic operation (AtomicOp) holds until it is decided.
 */
public final class NoDecision {
    public static final Object a = new Symbol("NO_DECISION");
}
