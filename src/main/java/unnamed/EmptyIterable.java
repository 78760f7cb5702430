package unnamed;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;

/**
 * An Iterable with no elements (IteratorProvider's EMPTY_ITERABLE): its iterator is Kotlin's empty
 * one.
 */
public final class EmptyIterable implements Iterable<Object> {
    @Override
    public Iterator<Object> iterator() {
        return (Iterator) EmptyIterator.INSTANCE;
    }
}
