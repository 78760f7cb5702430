package unnamed;

import java.util.Iterator;

public final class IteratorSequence<T> implements Iterable<LazyValue<T>>, JsonObjectLike {

    public final NoArgFunction<Iterator<T>> iteratorFactory;

    @Override
    public Iterator<LazyValue<T>> iterator() {
        // The factory is invoked on each iterator call, so each traversal starts from a fresh
        // underlying iterator.
        return new LazyValueIterator<>(this.iteratorFactory.invoke());
    }

    public IteratorSequence(NoArgFunction<? extends Iterator<? extends T>> iteratorFactory) {
        super();
        NullChecks.checkParameter(iteratorFactory, "iteratorFactory");
        this.iteratorFactory = (NoArgFunction<Iterator<T>>) (NoArgFunction) iteratorFactory;
    }
}
