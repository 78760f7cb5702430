/*
 * Base for list iterators that refuse modification: add and set always throw
 * UnsupportedOperationException, and the Guava parent class rejects remove the same way.
 */
package unnamed;

import com.google.common.collect.UnmodifiableIterator;
import java.util.ListIterator;

public abstract class ReadOnlyListIterator<E> extends UnmodifiableIterator<E> implements ListIterator<E> {
    @Override
    @Deprecated
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
