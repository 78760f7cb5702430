package unnamed

/**
 * Queue backed by a circular buffer whose capacity is always a power of two.
 */
open class RingQueue<T : Any> {
    private var buffer = arrayOfNulls<Any?>(16)
    private var head = 0 // Index of the head of the queue
    private var tail: Int = 0 // Index of the slot after the last element

    fun add(o: T) {
        buffer[tail] = o
        // The buffer size is a power of two, so masking wraps the index; with size 16, tail 15
        // becomes 0.
        tail = (tail + 1) and (buffer.size - 1)
        // Equal indexes after an add mean full; growing at once keeps head == tail meaning empty.
        if (tail == head) {
            grow()
        }
    }

    /**
     * Doubles the capacity, moving the elements to the start of the new buffer
     */
    private fun grow() {
        val oldBuffer: Array<Any?> = buffer
        val oldSize = oldBuffer.size
        val newBuffer = arrayOfNulls<Any>(oldSize shl 1)
        // Copy head to end first, then 0 to head, to keep queue order. With size 16 and head 5,
        // slots 5..15 land at 0..10 and slots 0..4 at 11..15.
        oldBuffer.copyInto(newBuffer, 0, head, oldSize)
        oldBuffer.copyInto(newBuffer, oldSize - head, 0, head)
        buffer = newBuffer
        head = 0
        tail = oldSize
    }

    /**
     * Removes and returns the element at the head of the queue, or null if it is empty
     */
    fun poll(): T? {
        val h: Int = head
        return if (h == tail) null else (buffer[h] as T).also {
            buffer[h] = null
            head = (h + 1) and (buffer.size - 1)
        }
    }

    /**
     * Whether the queue is empty
     */
    fun isEmpty(): Boolean =
        head == tail
}
