/*
 * Closed range over comparable values that adds an emptiness check and a two-value comparison.
 */
package unnamed;

import kotlin.ranges.ClosedRange;

public interface ComparableRange<T extends Comparable<? super T>> extends ClosedRange<T> {
    @Override
    boolean isEmpty();

    boolean isAtMost(T value, T other);
}
