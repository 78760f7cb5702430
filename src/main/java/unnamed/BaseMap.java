/*
 * Lets a subclass describe a map through four property-style getters, for entries, keys, size and
 * values, and routes AbstractMap's standard view methods to them. The overrides are final, so
 * subclasses supply data only through the getters.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class BaseMap<K, V> extends AbstractMap<K, V> implements KMappedMarker {
    public abstract Set getEntries();

    public abstract Set<Object> getKeys();

    public abstract int getSize();

    public abstract Collection<Object> getValues();

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return getEntries();
    }

    @Override
    public final Set<K> keySet() {
        // An unchecked cast; the keys returned by getKeys must really be of type K, or callers
        // fail later when they read them.
        return (Set<K>) getKeys();
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final Collection<V> values() {
        return (Collection<V>) getValues();
    }
}
