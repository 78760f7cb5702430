/*
 * Makes a collection read-only: every mutator is final and throws, and reads come from
 * AbstractCollection over the iterator a subclass supplies. asList gives an indexed view by
 * copying the elements into an array once per call.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;

/**
 * The base of the copied Guava immutable collections (ImmutableMap's views): read-only, every
 * mutator throws.
 */
public abstract class ImmutableCollection<E> extends AbstractCollection<E> implements Serializable {

    @Override
    public abstract UnmodifiableIterator<E> iterator();

    /**
     * The array is filled by toArray when asList runs, so each call copies all elements, and get
     * and size then read only that array.
     */
    public ImmutableList<E> asList() {
        return new ImmutableList<E>() {
            private final Object[] elements = ImmutableCollection.this.toArray();

            @Override
            @SuppressWarnings("unchecked")
            public E get(int index) {
                return (E) elements[index];
            }

            @Override
            public int size() {
                return elements.length;
            }
        };
    }

    /** Copies the elements into dst from offset on; returns the offset after the last. */
    public int copyIntoArray(Object[] dst, int offset) {
        // dst must have room: with offset 2 and three elements, slots 2, 3 and 4 are written and 5
        // is returned; an array that is too small throws ArrayIndexOutOfBoundsException partway
        // through.
        for (E e : this) {
            dst[offset++] = e;
        }
        return offset;
    }

    /**
     * Final, so no subclass can turn mutation back on.
     */
    @Override
    @Deprecated
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection<? extends E> newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection<?> oldElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection<?> elementsToKeep) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
