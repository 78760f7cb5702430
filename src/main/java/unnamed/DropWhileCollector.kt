package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class DropWhileCollector<T>(
    private val matched: Ref.BooleanRef,
    private val collector: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {
    /**
     * Once one value fails the predicate, every later value is passed on without calling the
     * predicate.
     */
    override suspend fun emit(value: T) {
        if (matched.element) {
            // just emit, no need to check predicate anymore
            collector.emit(value)
            return
        }

        if (predicate(value)) return

        // predicate no longer holds
        matched.element = true
        collector.emit(value)
    }
}
