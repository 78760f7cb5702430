/*
 * Map helpers that build read-only maps from Kotlin Pairs and shrink results to their contents.
 * The pair-based builders funnel into putAllPairs or putAllPairsArray, which put pairs in order so
 * a later duplicate key overwrites an earlier one. optimizeReadOnlyMap and copyOrEmptyMap swap
 * empty and single-entry maps for the shared empty map and a MapsBase singleton map. LinkedHashMap
 * destinations keep the first insertion order of keys.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public class MapsKt extends MapsBase {
    /**
     * Example: a map with three entries is returned as is, not copied; one with a single entry
     * becomes a singleton map via MapsBase.toSingletonMap.
     */
    public static final <K, V> Map<K, V> optimizeReadOnlyMap(Map<K, ? extends V> $this$optimizeReadOnlyMap) {
        Intrinsics.checkNotNullParameter($this$optimizeReadOnlyMap, "<this>");
        switch ($this$optimizeReadOnlyMap.size()) {
            case 0:
                return emptyMap();
            case 1:
                return (Map<K, V>) MapsBase.toSingletonMap($this$optimizeReadOnlyMap);
            default:
                return (Map<K, V>) $this$optimizeReadOnlyMap;
        }
    }

    public static final <K, V> void putAllPairs(Map<? super K, ? super V> $this$putAllPairs, Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        Intrinsics.checkNotNullParameter($this$putAllPairs, "<this>");
        Intrinsics.checkNotNullParameter(pairs, "pairs");
        // Keys already in the map, or repeated among the pairs, end up with the value of the last
        // pair seen.
        for (Pair<? extends K, ? extends V> pair : pairs) {
            $this$putAllPairs.put(pair.getFirst(), pair.getSecond());
        }
    }

    public static final <K, V> void putAllPairsArray(Map<? super K, ? super V> $this$putAllPairsArray, Pair<? extends K, ? extends V>[] pairs) {
        Intrinsics.checkNotNullParameter($this$putAllPairsArray, "<this>");
        Intrinsics.checkNotNullParameter(pairs, "pairs");
        for (Pair<? extends K, ? extends V> pair : pairs) {
            $this$putAllPairsArray.put(pair.getFirst(), pair.getSecond());
        }
    }

    public static final <K, V> Map<K, V> toMapFromPairs(Iterable<? extends Pair<? extends K, ? extends V>> $this$toMap) {
        Intrinsics.checkNotNullParameter($this$toMap, "<this>");
        // A plain iterable has no known size, so it is collected into a LinkedHashMap first and
        // shrunk afterwards if it held zero or one entry.
        if (!($this$toMap instanceof Collection)) {
            return optimizeReadOnlyMap(toMapTo($this$toMap, new LinkedHashMap()));
        }
        switch (((Collection) $this$toMap).size()) {
            case 0:
                return emptyMap();
            case 1:
                // A one-element collection skips the copy; a List uses get(0), any other
                // collection its iterator.
                return MapsBase.singletonMapOf((Pair) ($this$toMap instanceof List ? ((List) $this$toMap).get(0) : $this$toMap.iterator().next()));
            default:
                // Pre-sized by mapCapacity; duplicate keys can leave a single entry, which on this
                // path is not shrunk to a singleton.
                return toMapTo($this$toMap, new LinkedHashMap(MapsBase.mapCapacity(((Collection) $this$toMap).size())));
        }
    }

    /**
     * Unlike optimizeReadOnlyMap, maps of two or more entries are copied into a new LinkedHashMap,
     * so later changes to the source do not show through.
     */
    public static final <K, V> Map<K, V> copyOrEmptyMap(Map<? extends K, ? extends V> $this$copyOrEmpty) {
        Map optimizeReadOnlyMap2;
        Intrinsics.checkNotNullParameter($this$copyOrEmpty, "<this>");
        switch ($this$copyOrEmpty.size()) {
            case 0:
                optimizeReadOnlyMap2 = emptyMap();
                break;
            case 1:
                optimizeReadOnlyMap2 = MapsBase.toSingletonMap($this$copyOrEmpty);
                break;
            default:
                optimizeReadOnlyMap2 = copyToLinkedMap($this$copyOrEmpty);
                break;
        }
        return optimizeReadOnlyMap2;
    }

    public static final <K, V> Map<K, V> emptyMap() {
        Map map = kotlin.collections.MapsKt.emptyMap();
        return map;
    }

    public static final <K, V> V getOrImplicitDefault(Map<K, ? extends V> $this$getOrImplicitDefault, K key) {
        Intrinsics.checkNotNullParameter($this$getOrImplicitDefault, "<this>");
        // Kotlin's getValue throws NoSuchElementException when the key is absent and the map has
        // no default.
        return kotlin.collections.MapsKt.getValue($this$getOrImplicitDefault, key);
    }

    public static final <K, V> HashMap<K, V> hashMapOf(Pair<? extends K, ? extends V>... pairs) {
        Intrinsics.checkNotNullParameter(pairs, "pairs");
        // Returns a new mutable HashMap even for zero pairs, unlike mapOf.
        HashMap $this$putAllPairsArray$iv = new HashMap(MapsBase.mapCapacity(pairs.length));
        putAllPairsArray($this$putAllPairsArray$iv, pairs);
        return $this$putAllPairsArray$iv;
    }

    public static final <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        Intrinsics.checkNotNullParameter(pairs, "pairs");
        // Zero pairs give the shared empty map; one or more give a LinkedHashMap, even for a
        // single pair.
        return pairs.length > 0 ? arrayToMapTo(pairs, new LinkedHashMap(MapsBase.mapCapacity(pairs.length))) : emptyMap();
    }

    public static final <K, V> Map<K, V> linkedMapOf(Pair<? extends K, ? extends V>... pairs) {
        Intrinsics.checkNotNullParameter(pairs, "pairs");
        // Always a fresh mutable LinkedHashMap, so callers may add to it, and iteration follows
        // pair order.
        LinkedHashMap $this$putAllPairsArray$iv = new LinkedHashMap(MapsBase.mapCapacity(pairs.length));
        putAllPairsArray($this$putAllPairsArray$iv, pairs);
        return $this$putAllPairsArray$iv;
    }

    public static final <K, V, M extends Map<? super K, ? super V>> M toMapTo(Iterable<? extends Pair<? extends K, ? extends V>> $this$toMapTo, M destination) {
        Intrinsics.checkNotNullParameter($this$toMapTo, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Returns the same destination it filled, so callers keep its concrete map type.
        putAllPairs(destination, $this$toMapTo);
        return destination;
    }

    public static final <K, V, M extends Map<? super K, ? super V>> M arrayToMapTo(Pair<? extends K, ? extends V>[] $this$toMapTo, M destination) {
        Intrinsics.checkNotNullParameter($this$toMapTo, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        putAllPairsArray(destination, $this$toMapTo);
        return destination;
    }

    public static final <K, V> Map<K, V> copyToLinkedMap(Map<? extends K, ? extends V> $this$toMap) {
        Intrinsics.checkNotNullParameter($this$toMap, "<this>");
        return new LinkedHashMap($this$toMap);
    }
}
