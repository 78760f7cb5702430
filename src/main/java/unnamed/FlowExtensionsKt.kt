/*
 * Provides coroutine Flow helpers for collecting a flow fully without handling its values, either
 * in place or in a new job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

/**
 * ensureActive throws a CancellationException if the calling coroutine is already cancelled, so no
 * collection starts.
 */
suspend fun <T> FlowCollector<T>.emitAll(flow: Flow<T>) {
    currentCoroutineContext().ensureActive()
    flow.collect(this)
}

suspend fun Flow<*>.collectAll(): Unit = collect(NoOpCollector.INSTANCE)

// новое значение отменяет обработку предыдущего
suspend fun <T> Flow<T>.collectLatest(action: suspend (value: T) -> Unit) {
    // buffer(0) leaves no buffer between mapLatest and the no-op collector, so each finished
    // result is handed over directly rather than queued.
    mapLatest(action).buffer(0).collectAll()
}

/**
 * Returns the launched Job, which is the only handle for cancelling this collection.
 */
fun <T> Flow<T>.launchCollect(scope: CoroutineScope): Job =
    scope.launch { this@launchCollect.collectAll() }
