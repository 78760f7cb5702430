/*
 * Shares one empty Iterator and one empty Iterable as constants; both getters return those same
 * instances on every call, so nothing is allocated.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.EmptyIterator;

public final class IteratorProvider {
    public static final Iterator EMPTY_ITERATOR = EmptyIterator.INSTANCE;
    public static final Iterable EMPTY_ITERABLE = new EmptyIterable();

    public static Iterable getEmptyIterable() {
        return EMPTY_ITERABLE;
    }

    public static Iterator getEmptyIterator() {
        return EMPTY_ITERATOR;
    }
}
