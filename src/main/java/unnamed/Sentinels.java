/*
 * Holds a unique coroutine Symbol that is compared by identity as a marker.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class Sentinels {
    public static final Object REMOVE_PREPARED_MARKER = new Symbol("REMOVE_PREPARED");
}
