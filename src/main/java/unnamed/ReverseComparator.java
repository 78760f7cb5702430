/*
 * Singleton comparator that sorts Comparable values in descending order by calling b.compareTo(a).
 * For example, compare(1, 2) returns a positive number, so 2 sorts first, and null arguments are
 * rejected.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class ReverseComparator implements Comparator {
    public static final ReverseComparator INSTANCE = new ReverseComparator();

    public int compare(Comparable<Object> a, Comparable<Object> b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return b.compareTo(a);
    }

    @Override
    public int compare(Object a, Object b) {
        return compare((Comparable) a, (Comparable) b);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        // Reversing a descending order gives natural ascending order.
        return (Comparator<Comparable<Object>>) (Comparator) Comparator.naturalOrder();
    }
}
