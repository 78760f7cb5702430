package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/*
 * Emits every value to the wrapped collector through [runUndispatched] in the given context.
 */
internal class UndispatchedFlowCollector<T>(
    collector: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {

    /**
     * The thread-context state is computed once here, so each emit reuses it instead of recounting
     * the context.
     */
    private val contextState: Any = countThreadElements(context)
    /**
     * Built once so every emit passes the same lambda rather than allocating a new one per value.
     */
    private val collectorBlock: suspend (T) -> Unit = { value -> collector.emit(value) }

    override suspend fun emit(value: T) {
        runUndispatched(context, value, contextState, collectorBlock)
    }
}
