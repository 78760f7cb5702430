/*
 * Immutable map whose updates return a new map sharing the trie nodes it did not touch. The entry
 * count is stored next to the root, because the trie reports only changes. Each lookup starts at
 * the root, passing the key's hash and a shift of 0.
 */
package unnamed

/**
 * Immutable hash map backed by a [TrieNode]. [put] and [remove] return a new map,
 * or this one when nothing changed.
 */
public class PersistentHashMap<K, V>
public constructor(
    private val node: TrieNode<K, V>,
    override val size: Int
) : AbstractMap<K, V>(),
    PersistentMap<K, V> {

    public fun put(key: K, value: V): PersistentHashMap<K, V> {
        val result =
            node.put(key.hashCode(), key, value, 0) ?: return this
        // The trie reports how the count changed; for example, size 3 with a delta of 1 gives 4.
        return PersistentHashMap(result.node, size + result.sizeDelta)
    }

    public fun remove(key: K): PersistentHashMap<K, V> {
        val newNode = node.remove(key.hashCode(), key, 0)
        // Identity of the root means the key was absent.
        if (node === newNode) return this // nothing to delete
        // A null root means the last entry was removed, so the shared empty map is returned.
        if (newNode == null) return empty()
        return PersistentHashMap(newNode, size - 1)
    }

    override fun builder(): PersistentHashMapBuilder<K, V> {
        return PersistentHashMapBuilder(this)
    }

    override fun containsKey(k: K): Boolean {
        return node.containsKey(k.hashCode(), k, 0)
    }

    override val entries: Set<Map.Entry<K, V>> get() = entriesView()
    public fun entriesView(): ImmutableSet<Map.Entry<K, V>> {
        return PersistentHashMapEntries(this)
    }

    override fun get(k: K): V? {
        return node.get(k.hashCode(), k, 0)
    }

    override val keys: ImmutableSet<K>
        get() = PersistentHashMapKeys(this)

    override val values: ImmutableCollection<V> get() = PersistentHashMapValues(this)


    fun getNode(): TrieNode<K, V> {
        return node
    }

    public companion object {
        /**
         * One shared empty instance serves every key and value type; it holds no entries, so the
         * cast below never yields a wrongly typed value.
         */
        private val EMPTY = PersistentHashMap(TrieNode.EMPTY, 0)

        @Suppress("UNCHECKED_CAST")
        public fun <K, V> empty(): PersistentHashMap<K, V> = EMPTY as PersistentHashMap<K, V>
    }
}
