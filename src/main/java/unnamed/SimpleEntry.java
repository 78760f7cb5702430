/*
 * An immutable Map.Entry. The key and value are held as Object and cast to K and V only when read;
 * an erased generic cast does no check, so a wrong type surfaces as a ClassCastException where the
 * caller uses the result. equals and hashCode follow the Map.Entry contract, so this entry equals
 * any entry with equal key and value.
 */
package unnamed;

import java.util.Map;

/** A map entry read from a trie node's buffer, whose slots hold keys and values untyped. */
public final class SimpleEntry<K, V> implements Map.Entry<K, V> {
    private final Object key;
    private final Object value;

    public SimpleEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K getKey() {
        return (K) this.key;
    }

    @Override
    @SuppressWarnings("unchecked")
    public V getValue() {
        return (V) this.value;
    }

    @Override
    public V setValue(V value) {
        // These entries are read-only, so every call throws.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) other;
        return java.util.Objects.equals(entry.getKey(), this.key) && java.util.Objects.equals(entry.getValue(), this.value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.key) ^ java.util.Objects.hashCode(this.value);
    }
}
