/*
 * A read-only Map base. Subclasses supply get, size and the three views through the create
 * methods. Each view accessor builds its view on the first call and caches it in a transient
 * field, so the cache is not serialized and is rebuilt after deserialization. Equality and the
 * string form are delegated to MapUtils helpers working on the map and its views.
 */
package unnamed;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.concurrent.LazyInit;
import com.google.j2objc.annotations.RetainedWith;

import java.io.Serializable;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

// I metodi put, putAll, remove e clear sono unsupported (Immutable);
// le view vengono create in modo lazy alla prima richiesta.
public abstract class ImmutableMap<K, V> implements Map<K, V>, Serializable {
    public static final Entry<?, ?>[] EMPTY_ENTRY_ARRAY = new Entry[0];
    @LazyInit
    public transient ImmutableSet<Entry<K, V>> entrySet;
    @LazyInit
    @RetainedWith
    public transient ImmutableSet<K> keySet;
    @LazyInit
    @RetainedWith
    public transient ImmutableCollection<V> values;

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Presence is judged from get, so a key whose stored value is null counts as absent.
     */
    @Override
    public boolean containsKey(@NullableDecl Object key) {
        return get(key) != null;
    }

    @Override
    public boolean containsValue(@NullableDecl Object value) {
        // Scans the values view, building and caching it first if this is the first use.
        return values().contains(value);
    }

    @Override
    public ImmutableSet<Entry<K, V>> entrySet() {
        // The first call builds the view with createEntrySet and stores it; later calls return
        // that same object.
        ImmutableSet<Entry<K, V>> immutableSet = this.entrySet;
        if (immutableSet == null) {
            immutableSet = createEntrySet();
            this.entrySet = immutableSet;
        }
        return immutableSet;
    }

    public abstract ImmutableSet<Entry<K, V>> createEntrySet();


    public abstract ImmutableSet<K> createKeySet();

    public abstract ImmutableCollection<V> createValues();

    @Override
    public boolean equals(@NullableDecl Object object) {
        return MapUtils.mapEquals(this, object);
    }

    @Override
    public abstract V get(@NullableDecl Object key);

    /**
     * Falls back to the given value whenever get returns null, which includes keys that are
     * absent.
     */
    @Override
    public final V getOrDefault(@NullableDecl Object key, @NullableDecl V value) {
        V value2 = get(key);
        return value2 != null ? value2 : value;
    }

    @Override
    public int hashCode() {
        return Sets.b(entrySet());
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    @Deprecated
    @CanIgnoreReturnValue
    public final V put(K k, V v) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void putAll(Map<? extends K, ? extends V> map) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    @CanIgnoreReturnValue
    public final V remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ImmutableSet<K> keySet() {
        ImmutableSet<K> immutableSet = this.keySet;
        if (immutableSet == null) {
            immutableSet = createKeySet();
            this.keySet = immutableSet;
        }
        return immutableSet;
    }

    @Override
    public String toString() {
        return MapUtils.mapToString(this);
    }

    @Override
    public ImmutableCollection<V> values() {
        ImmutableCollection<V> immutableCollection = this.values;
        if (immutableCollection == null) {
            immutableCollection = createValues();
            this.values = immutableCollection;
        }
        return immutableCollection;
    }

    /**
     * g returns the shared RegularImmutableMap.EMPTY cast to the caller's key and value types; no
     * new map is created.
     */
    public static <K, V> ImmutableMap<K, V> g() {
        return (ImmutableMap<K, V>) RegularImmutableMap.EMPTY;
    }
}
