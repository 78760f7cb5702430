/*
 * Static guards that throw an exception with no message when a check fails:
 * IllegalArgumentException for arguments, IllegalStateException for state, and
 * NullPointerException from checkNotNull, which otherwise returns its argument.
 */
package unnamed;

import java.util.Objects;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class Checks {
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    @EnsuresNonNull("#1")
    public static <T extends Object> T checkNotNull(T t) {
        Objects.requireNonNull(t);
        return t;
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
