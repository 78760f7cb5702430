/*
 * Live entry-set view over a PersistentHashMapBuilder: size, iteration, removal and clear all act
 * on the builder itself, while adding entries is refused.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntriesIterator;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MutableEntrySet<K, V> extends AbstractEntrySet<Map.Entry<K, V>, K, V> {

    public final PersistentHashMapBuilder<K, V> builder;

    public MutableEntrySet(PersistentHashMapBuilder<K, V> persistentMapBuilder) {
        Intrinsics.checkNotNullParameter(persistentMapBuilder, "builder");
        this.builder = persistentMapBuilder;
    }

    @Override
    public boolean containsEntryImpl(Map.Entry<? extends K, ? extends V> entry) {
        Intrinsics.checkNotNullParameter(entry, "element");
        V v = this.builder.get(entry.getKey());
        // A null lookup is ambiguous, so a null value counts only if the key is present. For a
        // builder holding a→null, the entry (a, null) is found and (b, null) is not.
        if (v == null) {
            return entry.getValue() == null && this.builder.containsKey(entry.getKey());
        }
        return Intrinsics.areEqual(v, entry.getValue());
    }

    @Override
    public boolean add(Map.Entry<K, V> entry) {
        Intrinsics.checkNotNullParameter(entry, "element");
        // Entries cannot be added through the view; the null check still runs first, so a null
        // argument throws NullPointerException instead.
        throw new UnsupportedOperationException();
    }

    @Override
    public int getSize() {
        return this.builder.size();
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return new PersistentHashMapBuilderEntriesIterator<>(this.builder);
    }

    @Override
    public boolean removeEntryImpl(Map.Entry<? extends K, ? extends V> entry) {
        Intrinsics.checkNotNullParameter(entry, "element");
        // Removes the key only when it currently maps to the entry's value.
        return this.builder.remove(entry.getKey(), entry.getValue());
    }

    @Override
    public void clear() {
        this.builder.clear();
    }
}
