/*
 * Read-only entry set view over a PersistentHashMap: size and membership delegate to the map, and
 * iteration walks the map's root node with a PersistentHashMapEntriesIterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableSet;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapEntriesIterator;
import kotlin.collections.AbstractSet;
import kotlin.jvm.internal.Intrinsics;

public final class EntrySet<K, V> extends AbstractSet implements ImmutableSet {
    @Override
    public int getSize() {
        return map.size();
    }

    @Override
    public final boolean contains(Object element) {
        // Objects that are not Map.Entry are never members.
        return element instanceof Map.Entry ? this.containsEntry((Map.Entry) element) : false;
    }

    public boolean containsEntry(Map.Entry<? extends K, ? extends V> element) {
        Intrinsics.checkNotNullParameter(element, "element");
        V value = this.map.get(element.getKey());
        // A null lookup result is ambiguous, so containsKey decides: for a map holding a=null, the
        // entry (a, null) matches, while (b, null) does not because b is absent.
        return value != null ? Intrinsics.areEqual(value, element.getValue()) : element.getValue() == null && this.map.containsKey(element.getKey());
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return (Iterator) new PersistentHashMapEntriesIterator<>(this.map.getNode$runtime_release());
    }

    public EntrySet(PersistentHashMap<K, V> map) {
        super();
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
    }


    public final PersistentHashMap<K, V> map;
}
