package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapValueIterator<K, V>
extends MapIterator<K, V>
implements Iterator<V>,
JsonObjectLike {
    public MapValueIterator(MapBuilder<K, V> map, Iterator<? extends Map.Entry<? extends K, ? extends V>> iterator) {
        Intrinsics.f(map, "map");
        Intrinsics.f(iterator, "iterator");
        super(map, iterator);
    }

    @Override
    public V next() {
        Map.Entry<K, V> entry = this.getNextEntry();
        // A null entry means no element remains, and this throws IllegalStateException.
        if (entry == null) {
            throw new IllegalStateException();
        }
        // The entry is read before advancing, so the returned value belongs to it.
        this.advance();
        return entry.getValue();
    }
}
