/*
 * Helpers that treat a Map of Lists as a multimap. They create a value list on the first add and
 * drop the key once its list is emptied, so these calls never leave a key mapped to an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MultiMapKt {
    public static final Object FIRST_MARKER = new Object();
    public static final Object SECOND_MARKER = new Object();

    public static final <K, V> boolean addToValueList(Map<K, List<V>> map, K k, V v) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        List<V> list = map.get(k);
        if (list == null) {
            list = new ArrayList<>();
            map.put(k, list);
        }
        return list.add(v);
    }

    public static final <K, V> V removeLastValue(Map<K, List<V>> map, K k) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        List<V> list = map.get(k);
        V v = null;
        if (list != null) {
            // Kotlin's removeLast throws on an empty list, which can only happen if the list was
            // emptied outside these helpers.
            v = CollectionsKt.removeLast(list);
            if (list.isEmpty()) {
                map.remove(k);
            }
        }
        // Null when the key is absent.
        return v;
    }
}
