package unnamed;

import java.util.Iterator;

/**
 * A view of the map's values: size and membership go straight to the map, so they track its
 * current contents.
 */
public final class MapValuesCollection<K, V> extends m<V> implements nx2<V> {
    public final m85<K, V> map;

    public MapValuesCollection(m85<K, V> map) {
        Intrinsics.f(map, "map");
        this.map = map;
    }

    @Override
    public int a() {
        return this.map.size();
    }

    @Override
    public boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public Iterator<V> iterator() {
        return new b95<>(this.map.p());
    }
}
