/*
 * Walks the entries of a SnapshotStateMap but returns only their values, relying on the base
 * MapIterator for the current entry and for moving forward.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableIterator;

public final class MapValueIterator<K, V>
extends MapIterator<K, V>
implements Iterator<V>,
KMutableIterator {
    public MapValueIterator(SnapshotStateMap<K, V> map, Iterator<? extends Map.Entry<? extends K, ? extends V>> iterator) {
        super(map, iterator);
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(iterator, "iterator");
    }

    @Override
    public V next() {
        Map.Entry<K, V> entry = this.getNextEntry();
        // When getNextEntry gives null, the method throws IllegalStateException and does not
        // advance.
        if (entry == null) {
            throw new IllegalStateException();
        }
        // The entry is taken before advance runs, so next returns the value at the current
        // position and then moves past it.
        this.advance();
        return entry.getValue();
    }
}
