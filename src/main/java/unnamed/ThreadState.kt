/*
 * Records, in call order, each context element with the value its update returned; restore hands
 * each value back from last to first.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * The states ThreadContext's elements returned on update, kept to restore them in reverse order.
 */
internal class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    private val values = arrayOfNulls<Any>(n)
    private val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    /**
     * Next free slot; more than n appends overflow the arrays.
     */
    private var i = 0

    fun append(element: ThreadContextElement<*>, value: Any?) {
        values[i] = value
        @Suppress("UNCHECKED_CAST")
        elements[i++] = element as ThreadContextElement<Any?>
    }

    fun restore(context: CoroutineContext) {
        // Walks all n slots, so every one must have been appended.
        for (j in elements.indices.reversed()) {
            elements[j]!!.restoreThreadContext(context, values[j])
        }
    }
}
