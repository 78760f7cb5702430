package unnamed;

import java.util.Iterator;

/**
 * Live view over the builder's values; changes through it reach the builder directly.
 */
public final class ValuesCollection<K, V> extends w0<V> {

    public final o85<K, V> builder;

    public ValuesCollection(o85<K, V> persistentMapBuilder) {
        this.builder = persistentMapBuilder;
    }

    @Override
    public int a() {
        return this.builder.size();
    }

    @Override
    public boolean add(V v) {
        // A value cannot be added without a key, so adding is refused.
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        // Clearing the view empties the whole backing builder.
        this.builder.clear();
    }

    @Override
    public boolean contains(Object obj) {
        return this.builder.containsValue(obj);
    }

    @Override
    public Iterator<V> iterator() {
        return new v85<>(this.builder);
    }
}
