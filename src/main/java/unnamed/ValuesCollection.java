/*
 * A live view of the values in a persistent map builder. Size, contains and iteration read the
 * builder directly, so they reflect later changes to it, and clear empties the builder itself.
 */
package unnamed;

import java.util.Iterator;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderValuesIterator;
import kotlin.collections.AbstractMutableCollection;

public final class ValuesCollection<K, V> extends AbstractMutableCollection<V> {

    public final PersistentHashMapBuilder<K, V> builder;

    public ValuesCollection(PersistentHashMapBuilder<K, V> persistentMapBuilder) {
        this.builder = persistentMapBuilder;
    }

    @Override
    public int getSize() {
        return this.builder.size();
    }

    @Override
    public boolean add(V v) {
        // A bare value has no key to be stored under, so add always throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.builder.clear();
    }

    @Override
    public boolean contains(Object obj) {
        // Checks values, not keys, through builder.containsValue.
        return this.builder.containsValue(obj);
    }

    @Override
    public Iterator<V> iterator() {
        return new PersistentHashMapBuilderValuesIterator<>(this.builder);
    }
}
