/*
 * Implements an immutable set that iterates in insertion order. The order is kept by a persistent
 * hash map from each element to an entry naming its previous and next elements, plus references to
 * the first and last elements. appendItem and removeItem never change the receiver. They return a
 * new set built on the map that put and remove return, or the same set when nothing changes. The
 * iterator starts at firstElement and follows the links through the map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import java.util.AbstractSet as SetBase

/**
 * firstElement and lastElement hold EmptyNode when the set is empty. Otherwise they are the two
 * ends of the chain.
 */
internal class PersistentHashSet<E>(
    private val firstElement: Any?,
    private val lastElement: Any?,
    private val hashMap: PersistentHashMap<E, HashMapEntry>) : SetBase<E>(), ChainableCollection<E> {
    companion object {
        private val EMPTY =
            PersistentHashSet<Any?>(
                EmptyNode, EmptyNode, PersistentHashMap.emptyOf())
        @Suppress("UNCHECKED_CAST")
        fun <E> emptySet(): ChainableCollection<E> = EMPTY as ChainableCollection<E>
    }
    
    override val size get() = hashMap.size
    
    override fun contains(element: E) = hashMap.containsKey(element)
    
    @Suppress("UNCHECKED_CAST")
    override fun appendItem(element: E): ChainableCollection<E> =
        if(hashMap.containsKey(element)) this
        else {
            if(isEmpty()) {
                val puthashMap = hashMap.put(element, HashMapEntry())
                PersistentHashSet(element, element, puthashMap)
            } else {
                // Example: appending C to the chain A, B rewrites B's entry with next C, adds C's
                // entry with previous B, and makes C the last element. A stays first.
                val lastElement1 = lastElement
                val lastHashMapEntry = hashMap[lastElement1 as E]!!
                val hashMap1 = hashMap
                    .put(lastElement1, lastHashMapEntry.withNext(element))
                    .put(element, HashMapEntry(lastElement1))
                PersistentHashSet(firstElement, element, hashMap1)
            }
        }
    
    @Suppress("UNCHECKED_CAST")
    override fun removeItem(element: E): ChainableCollection<E> {
        // Removing an absent element returns the same set.
        val hashMapEntry = hashMap.get(element) ?: return this
        var hashMap1 = hashMap.remove(element)
        // The neighbours on both sides are relinked to each other, so the chain skips the removed
        // element.
        if(hashMapEntry.hasPrevious()) {
            val hashMapEntry1 = hashMap1[hashMapEntry.previous() as E]!!
            hashMap1 = hashMap1.put(
                hashMapEntry.previous() as E,
                hashMapEntry1.withNext(hashMapEntry.next()))
        }
        if(hashMapEntry.hasNext()) {
            val hashMapEntry1 = hashMap1[hashMapEntry.next() as E]!!
            hashMap1 = hashMap1.put(
                hashMapEntry.next() as E,
                hashMapEntry1.withPrevious(hashMapEntry.previous()))
        }
        // Example: removing A from A, B, C leaves A with no previous, so B becomes first. B's
        // previous becomes A's previous, and C stays last.
        val firstElement1 = if(!hashMapEntry.hasPrevious()) hashMapEntry.next() else firstElement
        val lastElement1 = if(!hashMapEntry.hasNext()) hashMapEntry.previous() else lastElement
        val hashMap2 = PersistentHashSet(firstElement1, lastElement1, hashMap1)
        return hashMap2
    }
    override fun iterator(): MutableIterator<E> = PersistentSetIterator<E>(firstElement, hashMap)
}
