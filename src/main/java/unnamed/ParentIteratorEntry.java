/*
 * A mutable map entry handed out while iterating a persistent hash map builder. It keeps its own
 * value field beside the value given to MapEntry, so getValue reflects setValue at once. setValue
 * also writes the new value through the parent iterator under this entry's key.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.MapEntry;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntriesIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableMap;

public final class ParentIteratorEntry<K, V> extends MapEntry<K, V> implements KMutableMap.Entry {

    public final PersistentHashMapBuilderEntriesIterator<K, V> parentIterator;
    public V value;

    public ParentIteratorEntry(PersistentHashMapBuilderEntriesIterator<K, V> parentIterator, K k, V v) {
        super(k, v);
        this.value = v;
        Intrinsics.checkNotNullParameter(parentIterator, "parentIterator");
        this.parentIterator = parentIterator;
    }

    @Override
    public V setValue(V v) {
        V value2 = getValue();
        setCurrentValue(v);
        // Propagate the new value back through the iterator that produced this entry
        this.parentIterator.setValue(getKey(), v);
        return value2;
    }

    /**
     * Updates only this entry's own copy; unlike setValue, it does not touch the parent iterator.
     */
    public void setCurrentValue(V v) {
        this.value = v;
    }

    @Override
    public V getValue() {
        return this.value;
    }
}
