/*
 * Limits collection to count elements by wrapping the collector in a TakeCollector and swallowing
 * the abort it throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow as Flow2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.checkOwnership

internal class TakeFlow<T>(
    private val flow: Flow2<T>,
    private val count: Int
) : Flow2<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // A fresh counter per collect lets the same flow be collected again from zero.
        val taken = Ref.IntRef()
        try {
            flow.collect(TakeCollector(taken, count, collector))
        } catch (e: AbortFlowException) {
            // Only this collector's own abort is swallowed; an abort owned by another collector is
            // rethrown.
            e.checkOwnership(owner = collector)
        }
    }
}
