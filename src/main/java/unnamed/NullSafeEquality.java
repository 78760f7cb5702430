/*
 * Equality test that treats two nulls as equal and otherwise uses the first argument's equals.
 */
package unnamed;

import org.checkerframework.checker.nullness.qual.Nullable;

public final class NullSafeEquality extends BaseUtils {
    public static boolean equal(@Nullable Object a, @Nullable Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
