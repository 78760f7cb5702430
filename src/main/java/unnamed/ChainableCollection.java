/*
 * A Collection that adds appendItem and removeItem, each returning a ChainableCollection so calls
 * can be chained.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.markers.KMappedMarker;

public interface ChainableCollection<E> extends Collection<E>, KMappedMarker {
    ChainableCollection<E> appendItem(E e);

    ChainableCollection<E> removeItem(E e);
}
