/*
 * Iterable that pairs each element with its index. Every iterator call invokes the stored factory
 * again and wraps the result in IndexingIterator. So the sequence can be walked more than once
 * only if the factory hands back a fresh iterator each time.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.collections.IndexedValue;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class IteratorSequence<T> implements Iterable<IndexedValue<T>>, KMappedMarker {

    public final Function0<Iterator<T>> iteratorFactory;

    @Override
    public Iterator<IndexedValue<T>> iterator() {
        return (Iterator) new IndexingIterator<>(this.iteratorFactory.invoke());
    }

    public IteratorSequence(Function0<? extends Iterator<? extends T>> iteratorFactory) {
        super();
        Intrinsics.checkNotNullParameter(iteratorFactory, "iteratorFactory");
        this.iteratorFactory = (Function0<Iterator<T>>) (Function0) iteratorFactory;
    }
}
