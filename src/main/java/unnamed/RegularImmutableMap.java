/*
 * Immutable hash map whose entries live in one flat array: the key at index 2i and its value at
 * 2i+1. An int hash table of key indices is searched by linear probing. get runs lookup over that
 * table. The key set, entry set and values are views over the same array, not copies, so they list
 * entries in array order. A map of size one skips the table, and EMPTY has no table and no
 * entries.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Map;

import com.google.common.base.Preconditions;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class RegularImmutableMap<K, V> extends ImmutableMap<K, V> {
    public static final ImmutableMap<Object, Object> EMPTY = new RegularImmutableMap<>(null, new Object[0], 0);
    /**
     * Each slot holds a key's index in keysAndValues, or -1 for empty. The length must be a power
     * of two so the mask in lookup reaches every slot. The table may be null, as in EMPTY.
     */
    public final transient int[] hashTable;
    /**
     * Pairs fill slots 0 to 2*size-1 as key, value, key, value.
     */
    public final transient Object[] keysAndValues;
    public final transient int size;

    public RegularImmutableMap(int[] hashTable, Object[] keysAndValues, int size) {
        this.hashTable = hashTable;
        this.keysAndValues = keysAndValues;
        this.size = size;
    }

    public static class EntrySet<K, V> extends ImmutableSet<Map.Entry<K, V>> {
        public final transient int entryCount;
        /**
         * 0 when keys sit at even indexes; the value index comes from entryOffset ^ 1, so an
         * offset of 1 would swap the roles.
         */
        public final transient int entryOffset;
        public final transient Object[] keysAndValues;
        public final transient ImmutableMap<K, V> map;

        public EntrySet(ImmutableMap<K, V> map, Object[] keysAndValues, int entryOffset, int entryCount) {
            this.map = map;
            this.keysAndValues = keysAndValues;
            this.entryOffset = entryOffset;
            this.entryCount = entryCount;
        }

        @Override
        public int size() {
            return this.entryCount;
        }

        @Override
        public UnmodifiableIterator<Map.Entry<K, V>> iterator() {
            return asList().iterator();
        }

        @Override
        public ImmutableList<Map.Entry<K, V>> createAsList() {
            return new ImmutableList<Map.Entry<K, V>>() {
                @Override
                public Map.Entry<K, V> get(int index) {
                    // Indexes outside 0 to entryCount-1 throw IndexOutOfBoundsException. For index
                    // 2 with entryOffset 0, the key comes from slot 4 and the value from slot 4 +
                    // 1 = 5.
                    Preconditions.checkElementIndex(index, EntrySet.this.entryCount);
                    Object[] elements = EntrySet.this.keysAndValues;
                    int pairStart = index * 2;
                    Object key = elements[EntrySet.this.entryOffset + pairStart];
                    Object value = EntrySet.this.keysAndValues[pairStart + (EntrySet.this.entryOffset ^ 1)];
                    return new AbstractMap.SimpleImmutableEntry(key, value);
                }

                @Override
                public int size() {
                    return EntrySet.this.entryCount;
                }
            };
        }

        @Override
        public int copyIntoArray(Object[] dst, int offset) {
            return asList().copyIntoArray(dst, offset);
        }

        @Override
        public boolean contains(Object object) {
            boolean found = false;
            if (!(object instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) object;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Only a non-null value equal to the map's value for that key counts, so an entry with
            // an absent key or a null value is never contained.
            if (value != null && value.equals(this.map.get(key))) {
                found = true;
            }
            return found;
        }
    }

    public static final class KeySet<K> extends ImmutableSet<K> {
        public final transient ImmutableList<K> keyList;
        public final transient ImmutableMap<K, ?> map;

        public KeySet(ImmutableMap<K, ?> map, ImmutableList<K> keyList) {
            this.map = map;
            this.keyList = keyList;
        }

        @Override
        public int size() {
            // Size is read from the map; createKeySet gives keyList the same size.
            return this.map.size();
        }

        @Override
        public UnmodifiableIterator<K> iterator() {
            return asList().iterator();
        }

        @Override
        public ImmutableList<K> asList() {
            return this.keyList;
        }

        @Override
        public int copyIntoArray(Object[] dst, int offset) {
            return asList().copyIntoArray(dst, offset);
        }

        @Override
        public boolean contains(@NullableDecl Object object) {
            // Membership is a hash lookup, not a scan of keyList. A null object gives false
            // because lookup returns null for a null key.
            return this.map.get(object) != null;
        }
    }

    public static final class AlternatingList extends ImmutableList<Object> {
        public final transient Object[] elements;
        public final transient int offset;
        public final transient int length;

        public AlternatingList(Object[] elements, int offset, int length) {
            this.elements = elements;
            this.offset = offset;
            this.length = length;
        }

        @Override
        public Object get(int index) {
            Preconditions.checkElementIndex(index, this.length);
            // Reads every other slot, starting at offset: offset 0 yields keys and offset 1 yields
            // values. For example, index 3 with offset 1 reads elements[7].
            return this.elements[(index * 2) + this.offset];
        }

        @Override
        public int size() {
            return this.length;
        }
    }

    public static Object lookup(@NullableDecl int[] hashTable, @NullableDecl Object[] keysAndValues, int size, int keyOffset, @NullableDecl Object key) {
        Object result = null;
        // A null key never matches, so null is returned without touching the table.
        if (key == null) {
            return null;
        }
        // A single entry needs no table: its key is compared directly and keyOffset ^ 1 gives the
        // value slot, for example key at 0 and value at 1.
        if (size == 1) {
            if (keysAndValues[keyOffset].equals(key)) {
                result = keysAndValues[keyOffset ^ 1];
            }
            return result;
        } else if (hashTable == null) {
            return null;
        } else {
            int mask = hashTable.length - 1;
            int bucket = Hashing.smear(key.hashCode());
            // Probing walks forward one slot at a time and wraps through the mask. It stops only
            // at a -1 slot (absent) or at a matching key, so the table must keep at least one -1
            // slot.
            while (true) {
                bucket &= mask;
                int keyIndex = hashTable[bucket];
                if (keyIndex == -1) {
                    return null;
                }
                if (keysAndValues[keyIndex].equals(key)) {
                    // Slots store the key's own even index, so keyIndex ^ 1 equals keyIndex + 1,
                    // the value's slot; for example 6 ^ 1 = 7.
                    return keysAndValues[keyIndex ^ 1];
                }
                bucket++;
            }
        }
    }

    @Override
    public ImmutableSet<K> createKeySet() {
        return new KeySet(this, new AlternatingList(this.keysAndValues, 0, this.size));
    }

    @Override
    public ImmutableSet<Map.Entry<K, V>> createEntrySet() {
        return new EntrySet<>(this, this.keysAndValues, 0, this.size);
    }

    @Override
    public ImmutableCollection<V> createValues() {
        // Values are every odd slot; the cast is needed because AlternatingList is typed as a list
        // of Object.
        return (ImmutableCollection<V>) new AlternatingList(this.keysAndValues, 1, this.size);
    }

    @Override
    @NullableDecl
    public V get(@NullableDecl Object key) {
        return (V) lookup(this.hashTable, this.keysAndValues, this.size, 0, key);
    }

    @Override
    public int size() {
        return this.size;
    }
}
