package unnamed

/** The end of [PersistentHashSet]'s chain: what precedes the first element and follows the last. */
object EmptyNode

/** An element's neighbours in [PersistentHashSet]'s insertion order ([EmptyNode] at either end). */
class HashMapEntry(private val previous: Any?, private val next: Any?) {

    constructor() : this(EmptyNode, EmptyNode)

    constructor(previous: Any?) : this(previous, EmptyNode)

    fun previous(): Any? = previous

    fun next(): Any? = next

    fun hasPrevious(): Boolean = previous !== EmptyNode

    fun hasNext(): Boolean = next !== EmptyNode

    fun withNext(newNext: Any?): HashMapEntry = HashMapEntry(previous, newNext)

    fun withPrevious(newPrevious: Any?): HashMapEntry = HashMapEntry(newPrevious, next)
}

/**
 * Walks [PersistentHashSet]'s elements from the first, following each entry's next link; the set
 * can't be changed through it.
 */
class PersistentSetIterator<E>(private var nextElement: Any?, private val map: Map<E, HashMapEntry>) : MutableIterator<E> {

    override fun hasNext(): Boolean = nextElement !== EmptyNode

    @Suppress("UNCHECKED_CAST")
    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        val element = nextElement as E
        nextElement = map.getValue(element).next()
        return element
    }

    override fun remove() {
        throw UnsupportedOperationException("The set is persistent: removeItem gives a new one")
    }
}
