/*
 * Mutable builder over an m85 map: edits replace the root node held in c, and b() turns the
 * current root back into an m85. f is the entry count that d() reports, and m bumps e on every
 * size update. d carries the value put and remove return after the node call, which receives this
 * builder.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class o85<K, V> extends y0<K, V> implements d95.a<K, V> {

    public m85<K, V> a;
    public j64 b;
    public ag8<K, V> c;

    public int f;
    public int e;

    public V d;

    @Override // d95.a
    public m85<K, V> b() {
        m85<K, V> persistentHashMap;
        // Identity comparison. If edits left the root as taken from a, a is returned unchanged.
        // Otherwise b gets a new j64, and a fresh m85 is built from root and size and cached in a,
        // so a repeat call without edits returns the same map.
        if (c == a.p()) {
            persistentHashMap = this.a;
        } else {
            b = new j64();
            persistentHashMap = new m85<>(c, size());
        }
        a = persistentHashMap;
        return persistentHashMap;
    }

    @Override
    public Set<Map.Entry<K, V>> a() {
        return new q85<>(this);
    }

    @Override
    public Set<K> c() {
        return new s85<>(this);
    }

    @Override
    public int d() {
        return this.f;
    }

    @Override
    public Collection<V> e() {
        return new u85<>(this);
    }

    public o85(m85<K, V> persistentHashMap) {
        d53.f(persistentHashMap, "map");
        this.a = persistentHashMap;
        this.b = new j64();
        this.c = this.a.p();
        this.f = this.a.size();
    }

    @Override
    public void clear() {
        this.c = ag8.e.a();
        m(0);
    }

    @Override
    public boolean containsKey(Object key) {
        return this.c.k(key != null ? key.hashCode() : 0, (K) key, 0);
    }

    @Override
    public V get(Object key) {
        return this.c.o(key != null ? key.hashCode() : 0, (K) key, 0);
    }

    @Override
    public V put(K key, V value) {
        // d is cleared first so a value left from an earlier call is never returned; D's result
        // becomes the new root.
        this.d = null;
        this.c = this.c.D(key != null ? key.hashCode() : 0, key, value, 0, this);
        return this.d;
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> from) {
        Object otherBuilder;
        d53.f(from, "from");
        // Another m85, or an o85 turned into one by b(), is merged node by node; any other Map
        // goes to the superclass putAll.
        m85 persistentHashMap = from instanceof m85 ? (m85) from : null;
        if (persistentHashMap == null) {
            o85 persistentMapBuilder = from instanceof o85 ? (o85) from : null;
            if (persistentMapBuilder != null) {
                otherBuilder = persistentMapBuilder.b();
            } else {
                otherBuilder = null;
            }
            persistentHashMap = (m85) otherBuilder;
        }
        if (persistentHashMap != null) {
            si1 deltaCounter = new si1(0, 1, null);
            int i = this.f;
            this.c = this.c.E(persistentHashMap.p(), 0, deltaCounter, this);
            // New size is old size plus incoming size minus the counter's value; for example 3 + 4
            // - 2 gives 5. m runs only on a change, so a merge that adds nothing leaves e alone.
            int size = (persistentHashMap.size() + i) - deltaCounter.a();
            if (i != size) {
                m(size);
                return;
            }
            return;
        }
        super.putAll(from);
    }

    @Override
    public V remove(Object key) {
        this.d = null;
        ag8<K, V> newNode = this.c.G(key != null ? key.hashCode() : 0, (K) key, 0, this);
        ag8<K, V> node = newNode;
        // A null result from G is replaced by ag8.e.a(), so c never becomes null.
        if (newNode == null) {
            node = ag8.e.a();
        }
        this.c = node;
        return this.d;
    }

    @Override
    public final boolean remove(Object key, Object value) {
        ag8<K, V> node;
        int i = this.f;
        ag8<K, V> newNode = this.c.H(key != null ? key.hashCode() : 0, (K) key, (V) value, 0, this);
        if (newNode != null) {
            node = newNode;
        } else {
            node = ag8.e.a();
        }
        this.c = node;
        // True only when the size field changed while H ran.
        return i != this.f;
    }

    public final ag8<K, V> h() {
        return this.c;
    }

    public final j64 i() {
        return this.b;
    }

    public final int g() {
        return this.e;
    }

    public final void j(int e) {
        this.e = e;
    }

    public final void k(V d) {
        this.d = d;
    }

    /**
     * e grows on every call even if f is unchanged, as when clear runs on an empty builder.
     */
    public void m(int f) {
        this.f = f;
        this.e++;
    }
}
