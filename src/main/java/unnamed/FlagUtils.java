/*
 * True when bit 1 or bit 32 is set, for example 32 gives true and 2 gives false.
 */
package unnamed;

public final class FlagUtils {
    public static final boolean hasAnyFlag(int i) {
        return (i & 33) != 0;
    }
}
