package unnamed;

import java.util.Iterator;

/**
 * An iterator that does not support {@link #remove}.
 *
 */
public abstract class UnmodifiableIterator<E> implements Iterator<E> {
    /**
     * @throws UnsupportedOperationException always
     */
    @Override
    @Deprecated
    public final void remove() {
        // Final, so subclasses cannot restore removal; every call throws.
        throw new UnsupportedOperationException();
    }
}
