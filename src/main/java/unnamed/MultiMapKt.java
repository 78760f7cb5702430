package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MultiMapKt {
    public static final Object FIRST_MARKER = new Object();
    public static final Object SECOND_MARKER = new Object();

    /**
     * Creates and stores an empty list the first time a key is seen; returns the result of
     * list.add.
     */
    public static final <K, V> boolean addToValueList(Map<K, List<V>> map, K k, V v) {
        d53.f(map, "<this>");
        List<V> list = map.get(k);
        if (list == null) {
            list = new ArrayList<>();
            map.put(k, list);
        }
        return list.add(v);
    }

    /**
     * Returns null for an absent key; a key whose list ends up empty is removed from the map.
     */
    public static final <K, V> V removeLastValue(Map<K, List<V>> map, K k) {
        d53.f(map, "<this>");
        List<V> list = map.get(k);
        V v = null;
        if (list != null) {
            v = xo0.E(list);
            if (list.isEmpty()) {
                map.remove(k);
            }
        }
        return v;
    }
}
