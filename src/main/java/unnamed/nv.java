package unnamed;

import kotlinx.coroutines.internal.Symbol;

/**
 * The mark an atomic operation (ov) holds until it is decided.
 */
public final class nv {
    public static final Object a = new Symbol("NO_DECISION");
}
