/*
 * Holds one shared, stateless Object that can only be told apart by identity. It also holds
 * unsupported, which always throws and so never actually returns a Void.
 */
package unnamed;

public final class Placeholders {
    public static final Object SENTINEL = new Object();

    public static final Object getSentinel() {
        return SENTINEL;
    }

    public static final Void unsupported() {
        throw new UnsupportedOperationException();
    }
}
