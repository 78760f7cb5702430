/*
 * Adds flow operators. take caps a flow at a positive count through TakeFlow. emitAbort stops the
 * upstream with an abort tied to its collector. dropWhile skips leading values while the predicate
 * holds. The suppression permits kotlinx's internal abort type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow as Flow2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

/**
 * Returns a flow that contains first [count] elements.
 *
 * Throws [IllegalArgumentException] if [count] is not positive.
 */
public fun <T> Flow2<T>.take(count: Int): Flow2<T> {
    // A count of zero or below fails here, before any flow is built.
    require(count > 0) { "Requested element count $count should be positive" }
    return TakeFlow(this, count)
}

suspend fun <T> FlowCollector<T>.emitAbort(value: T) {
    emit(value)
    // The value is delivered before the throw, so the last element is not lost.
    throw AbortFlowException(this)
}

fun <T> Flow2<T>.dropWhile(predicate: suspend (T) -> Boolean): Flow2<T> = object : Flow2<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // The flag is created per collect call, so every new collection starts by dropping again.
        val matched = Ref.BooleanRef()
        this@dropWhile.collect(DropWhileCollector(matched, collector, predicate))
    }
}
