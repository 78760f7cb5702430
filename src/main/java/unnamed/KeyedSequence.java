/*
 * A sequence that can start fresh iterations and gives each element a key.
 */
package unnamed;

import java.util.Iterator;

public interface KeyedSequence<T, K> {

    K keyOf(T t);

    Iterator<T> newIterator();
}
