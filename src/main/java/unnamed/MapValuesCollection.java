/*
 * Read-only view of a PersistentHashMap's values. Size and contains go straight to the map, and
 * iteration walks the map's root node with a values iterator.
 */
package unnamed;

import java.util.Iterator;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableCollection;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapValuesIterator;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.internal.Intrinsics;

public final class MapValuesCollection<K, V> extends AbstractCollection<V> implements ImmutableCollection<V> {
    public final PersistentHashMap<K, V> map;

    public MapValuesCollection(PersistentHashMap<K, V> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
    }

    @Override
    public int getSize() {
        return this.map.size();
    }

    @Override
    public boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public Iterator<V> iterator() {
        // Each call starts a new iterator at the map's current root node, and the persistent map
        // it reads does not change afterwards.
        return new PersistentHashMapValuesIterator<>(this.map.getNode$runtime_release());
    }
}
