/*
 * Builds a full List from get and size. Iteration, search, list iterators, sub-lists, equality and
 * hashing all read through these two, mostly by way of an AbstractList adapter, and every
 * positional mutator throws.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * The copied Guava immutable list: subclasses give get and size; the rest reads through them.
 */
public abstract class ImmutableList<E> extends ImmutableCollection<E> implements List<E>, RandomAccess {

    /**
     * A new AbstractList adapter is made on each call; it holds no copy, so its results follow
     * this list's get and size.
     */
    private List<E> view() {
        return new AbstractList<E>() {
            @Override
            public E get(int index) {
                return ImmutableList.this.get(index);
            }

            @Override
            public int size() {
                return ImmutableList.this.size();
            }
        };
    }

    @Override
    public UnmodifiableIterator<E> iterator() {
        return new UnmodifiableIterator<E>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < size();
            }

            @Override
            public E next() {
                if (!hasNext()) {
                    throw new java.util.NoSuchElementException();
                }
                return get(index++);
            }
        };
    }

    /**
     * This is already an indexed list, so it returns itself instead of the array copy that
     * ImmutableCollection.asList makes.
     */
    @Override
    public ImmutableList<E> asList() {
        return this;
    }

    @Override
    public int copyIntoArray(Object[] dst, int offset) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override
    public int indexOf(Object object) {
        return view().indexOf(object);
    }

    @Override
    public int lastIndexOf(Object object) {
        return view().lastIndexOf(object);
    }

    @Override
    public boolean contains(Object object) {
        // A linear scan through the adapter's indexOf, which compares with equals and accepts a
        // null argument.
        return indexOf(object) >= 0;
    }

    @Override
    public ListIterator<E> listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        // Wrapped in unmodifiableList so set, add and remove through the iterator throw; an index
        // outside 0..size throws IndexOutOfBoundsException.
        return java.util.Collections.unmodifiableList(view()).listIterator(index);
    }

    @Override
    public List<E> subList(int fromIndex, int toIndex) {
        // A read-only window onto this list, not a copy; a fromIndex greater than toIndex, or
        // either index outside the size, throws.
        return java.util.Collections.unmodifiableList(view().subList(fromIndex, toIndex));
    }

    @Override
    @Deprecated
    public final boolean addAll(int index, Collection<? extends E> newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E set(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void add(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object object) {
        // List equality: equal to any List, mutable or not, that holds equal elements in the same
        // order; hashCode follows the same List rule.
        return view().equals(object);
    }

    @Override
    public int hashCode() {
        return view().hashCode();
    }
}
