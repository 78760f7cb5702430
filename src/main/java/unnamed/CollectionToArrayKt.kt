/*
 * Copies a collection into an array even when its size property disagrees with what its iterator
 * yields. Both functions start from size, fill the array from one iterator, grow it by about half
 * when more elements arrive, and trim it when fewer arrive. toArray builds a fresh Object array.
 * toArrayInto fills the caller's array if it is large enough, and otherwise a new array of that
 * array's component type.
 */
package unnamed

import java.util.Arrays

/**
 * Returned by toArray for every empty input, so all of those calls share this one instance.
 */
internal val EMPTY_ARRAY = arrayOfNulls<Any?>(0)

internal fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return EMPTY_ARRAY

    val iter = collection.iterator()
    if (!iter.hasNext()) return EMPTY_ARRAY

    var result = arrayOfNulls<Any?>(size)
    var i = 0

    while (true) {
        result[i++] = iter.next()
        if (i >= result.size) {
            if (!iter.hasNext()) {
                return result
            }
            // Grows by about half: with i = 10, (31 ushr 1) gives 15. If the result isn't above i,
            // as when i * 3 + 1 overflows, the size jumps to Int.MAX_VALUE - 2, or an
            // OutOfMemoryError is thrown once i has already reached that.
            val newSize = (i * 3 + 1).ushr(1).let {
                if (it > i) it else {
                    if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    Int.MAX_VALUE - 2
                }
            }
            result = Arrays.copyOf(result, newSize)
        } else { // Collection had less elements then was returned by its `size` property
            if (!iter.hasNext()) {
                return Arrays.copyOf(result, i)
            }
        }
    }
}

internal fun toArrayInto(collection: Collection<*>, result: Array<Any?>?): Array<Any?> {
    if (result == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        if (result.isNotEmpty()) result[0] = null
        return result
    }

    val iter = collection.iterator()
    if (!iter.hasNext()) {
        if (result.isNotEmpty()) result[0] = null
        return result
    }

    var destination: Array<Any?> = result
    // A new array is made only when size exceeds the caller's array, and it keeps that array's
    // component type so the returned array has the same runtime type.
    if (size > result.size) {
        @Suppress("UNCHECKED_CAST")
        destination = java.lang.reflect.Array.newInstance(result::class.java.componentType, size) as Array<Any?>
    }

    var i = 0

    while (true) {
        destination[i++] = iter.next()
        if (i >= destination.size) {
            if (!iter.hasNext()) {
                return destination
            }
            val newSize = (i * 3 + 1).ushr(1).let {
                if (it > i) it else {
                    if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    Int.MAX_VALUE - 2
                }
            }
            destination = Arrays.copyOf(destination, newSize)
        } else { // Collection had less elements then was returned by its `size` property
            if (!iter.hasNext()) {
                // When the caller's array was filled in place, a null after the last element marks
                // the end; a 5-slot array and 3 elements give null at index 3.
                if (destination === result) {
                    result[i] = null
                    return result
                } else {
                    return Arrays.copyOf(destination, i)
                }
            }
        }
    }
}
