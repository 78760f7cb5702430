/*
 * Iterates a persistent map's trie node, whose buffer stores each key directly followed by its
 * value, yielding them as Map.Entry pairs.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

import com.google.common.base.Preconditions;

import java.util.Map;

public final class MapEntryIterator<K, V> extends TrieNodeBaseIterator<K, V, Map.Entry<? extends K, ? extends V>> {
    @Override // unnamed.TrieNodeBaseIterator
    public Map.Entry<K, V> next() {
        Preconditions.checkState(hasNextKey());
        // Advancing by 2 skips one key-value pair; from index 4 the entry is built from slots 4
        // and 5.
        setIndex(getIndex() + 2);
        return new SimpleEntry<>(getBuffer()[getIndex() - 2], getBuffer()[getIndex() - 1]);
    }
}
