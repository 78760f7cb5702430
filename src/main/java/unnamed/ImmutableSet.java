/*
 * Adds Set equality to the read-only collection and keeps the indexed view that createAsList
 * builds on its first request.
 */
package unnamed;

import java.util.Set;

/**
 * The copied Guava immutable set: its list view is built once (createAsList) and kept.
 */
public abstract class ImmutableSet<E> extends ImmutableCollection<E> implements Set<E> {
    /**
     * Transient, so it is not serialized and is rebuilt on the first asList call after the set is
     * read back.
     */
    private transient ImmutableList<E> asList;

    @Override
    public ImmutableList<E> asList() {
        ImmutableList<E> result = asList;
        if (result == null) {
            result = createAsList();
            asList = result;
        }
        return result;
    }

    public ImmutableList<E> createAsList() {
        return super.asList();
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set<?> other = (Set<?>) object;
        // Size is compared first, then containsAll: a set {1, 2} equals any other Set that holds 1
        // and 2.
        return size() == other.size() && containsAll(other);
    }

    @Override
    public int hashCode() {
        return Sets.b(this);
    }
}
