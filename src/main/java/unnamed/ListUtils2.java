/*
 * Deprecated helpers that return read-only lists.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListUtils2 {
    @Deprecated
    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }

    @Deprecated
    public static <T> List<T> listOf(T... tArr) {
        // No arguments give the shared empty list and one gives a singleton. More give an
        // unmodifiable view backed by the array, so later writes to that array show through in the
        // list.
        int length = tArr.length;
        if (length == 0) {
            return ListUtils2.emptyList();
        }
        if (length != 1) {
            return Collections.unmodifiableList(Arrays.asList(tArr));
        }
        return ListUtils2.singletonList(tArr[0]);
    }

    @Deprecated
    public static <T> List<T> singletonList(T t) {
        return Collections.singletonList(t);
    }
}
