/*
 * mapLatest emits each transformed value through transformLatest, and mergeFlows passes its
 * varargs to mergeIterable. DEFAULT_CONCURRENCY reads a system property that defaults to 16,
 * bounded between 1 and Int.MAX_VALUE.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal val DEFAULT_CONCURRENCY: Int = systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE)

public fun <T, R> Flow<T>.mapLatest(transform: suspend (value: T) -> R): Flow<R> =
    transformLatest { value ->
        emit(transform(value))
    }

public fun <T> Iterable<Flow<T>>.mergeIterable(): Flow<T> = ChannelLimitedFlowMerge(this)

// Flow Merge Implementation
public fun <T> mergeFlows(vararg flows: Flow<T>): Flow<T> = flows.asIterable().mergeIterable()

public fun <T, R> Flow<T>.transformLatest(transform: suspend FlowCollector<R>.(value: T) -> Unit): Flow<R> =
    ChannelFlowTransformLatest(transform, this)
