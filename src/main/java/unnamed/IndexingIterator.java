/*
 * Wraps an iterator so that each element comes paired with its zero-based position, as an
 * IndexedValue. The counter grows on every next call, and overflow past the int range is reported
 * instead of handing out negative indexes.
 */
package unnamed;

import kotlin.collections.IndexedValue;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class IndexingIterator<T> implements Iterator<IndexedValue<? extends T>>, KMappedMarker {
    /**
     * The index the next element will get; starts at 0.
     */
    public int index;
    public final Iterator<T> iterator;

    public IndexingIterator(Iterator<? extends T> it) {
        Intrinsics.checkNotNullParameter(it, "iterator");
        // An unchecked cast is needed because the field holds Iterator<T> while the argument may
        // be of any subtype of T.
        this.iterator = (Iterator<T>) it;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final IndexedValue<T> next() {
        int i = this.index;
        // Incremented before reading; after Integer.MAX_VALUE elements the int wraps negative,
        // which the check below catches.
        this.index = i + 1;
        if (i < 0) {
            CollectionsKt.throwIndexOverflow();
        }
        // The inner next call throws NoSuchElementException when the inner iterator is exhausted.
        return new IndexedValue<>(i, this.iterator.next());
    }
}
