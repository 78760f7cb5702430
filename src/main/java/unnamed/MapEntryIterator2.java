/*
 * Walks the entries of a SnapshotStateMap, giving each step a mutable entry that holds its own
 * copy of the current key and value. Writing through that entry puts into the map and then records
 * the map's new modification count in this iterator, so the iterator's own writes do not trip its
 * later concurrent-modification check.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableIterator;
import kotlin.jvm.internal.markers.KMutableMap;

public final class MapEntryIterator2<K, V> extends MapIterator<K, V> implements Iterator<Map.Entry<K, V>>, KMutableIterator {
    @Override
    public Map.Entry<K, V> next() {
        // If advance leaves no current entry, next fails with IllegalStateException instead of
        // building an entry.
        advance();
        if (getCurrentEntry() == null) {
            throw new IllegalStateException();
        }
        // Key and value are copied when the entry is created, so getValue keeps returning the
        // value last set through this entry even if the map changes later by other means.
        final class MutableMapEntry implements Map.Entry<K, V>, KMutableMap.Entry {
            private final K key;
            private V value;

            {
                Map.Entry<K, V> currentEntry = getCurrentEntry();
                Intrinsics.checkNotNull(currentEntry);
                this.key = currentEntry.getKey();
                Map.Entry<K, V> currentEntry2 = getCurrentEntry();
                Intrinsics.checkNotNull(currentEntry2);
                this.value = currentEntry2.getValue();
            }

            @Override
            public K getKey() {
                return this.key;
            }

            @Override
            public V getValue() {
                return this.value;
            }

            @Override
            public V setValue(V newValue) {
                MapIterator<K, V> mapIterator = MapEntryIterator2.this;
                // Refuses the write if the map's modification count differs from the one this
                // iterator recorded, for example after a put made outside the iterator.
                if (mapIterator.getMap().getModification$runtime_release() != MapIterator.getModCount(mapIterator)) {
                    throw new ConcurrentModificationException();
                }
                // The value held before the write is returned, as Map.Entry.setValue requires.
                V value = getValue();
                mapIterator.getMap().put(getKey(), newValue);
                // The local copy is updated as well so getValue reports newValue right after the
                // write.
                updateValue(newValue);
                // Records the count again after this iterator's own put, as remove does.
                MapIterator.setModCount(mapIterator, mapIterator.getMap().getModification$runtime_release());
                return value;
            }

            public void updateValue(V v) {
                this.value = v;
            }
        }
        return new MutableMapEntry();
    }

    public MapEntryIterator2(SnapshotStateMap<K, V> map, Iterator<? extends Map.Entry<? extends K, ? extends V>> iterator) {
        super(map, iterator);
    }
}
