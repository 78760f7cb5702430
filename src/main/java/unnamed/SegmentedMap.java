/*
 * Value iterator over a PersistentHashMapBuilder: the constructor hands the superclass the
 * null-checked builder and an array of eight fresh TrieNodeValuesIterator objects to walk the trie
 * with.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeValuesIterator;

import kotlin.jvm.internal.Intrinsics;

public final class SegmentedMap<K, V> extends PersistentHashMapBuilderBaseIterator<K, V, V> {
    public SegmentedMap(PersistentHashMapBuilder<K, V> builder) {
        // Both arguments come from static methods because no instance code may run before super.
        super(checkBuilder(builder), createSegments());
    }

    // Runs before the segments are created and before the superclass constructor.
    private static <K, V> PersistentHashMapBuilder<K, V> checkBuilder(PersistentHashMapBuilder<K, V> builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        return builder;
    }

    private static TrieNodeBaseIterator[] createSegments() {
        // Each of the eight slots gets its own iterator; a slot left empty would hold null.
        TrieNodeBaseIterator[] segments = new TrieNodeBaseIterator[8];
        for (int i = 0; i < 8; i++) {
            segments[i] = new TrieNodeValuesIterator<>();
        }
        return segments;
    }
}
