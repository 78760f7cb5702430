/*
 * Counts emissions in the shared counter and forwards each one, ending the upstream with an abort
 * once the count is reached.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class TakeCollector<T>(
    private val taken: Ref.IntRef,
    private val count: Int,
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // With count 2, the first value makes taken 1 and is emitted normally. The second makes it
        // 2 and goes through emitAbort.
        if (++taken.element < count) collector.emit(value) else collector.emitAbort(value)
    }
}
