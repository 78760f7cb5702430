/*
 * Provides a channel producer builder and a helper that holds a producer open until its channel
 * closes. produce creates the channel, wraps it in a ProducerCoroutine started in the caller's
 * scope, and returns that coroutine as the receive side; produceDefault forwards to it. awaitClose
 * suspends the producer body until the channel closes or the wait is cancelled, then runs a
 * cleanup block.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

public suspend fun ProducerScope<*>.awaitClose(
    block: () -> Unit
) {
    // Should be invoked in the producer context.
    check(currentCoroutineContext()[Job] === this) { "awaitClose() can only be invoked from the producer context" }
    // Resumes only when the channel's close handler fires; cancellation arrives here as an
    // exception.
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose { cont.resume(Unit) }
        }
    } catch (e: Throwable) {
         // Cleanup runs on cancellation or failure too, and the exception is rethrown so it still
         // propagates.
         block()
        throw e
    }
    block()
}

public fun <E> CoroutineScope.produce(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.RENDEZVOUS,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onCompletion: CompletionHandler? = null,
    block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    val channel = Channel<E>(capacity, onBufferOverflow)
    val newContext = newCoroutineContext(context)
    val coroutine = ProducerCoroutine(newContext, channel)
    // The completion handler is attached only when one is given.
    if (onCompletion != null) coroutine.invokeOnCompletion(onCompletion)
    coroutine.start(start, coroutine, block)
    return coroutine
}

// Produces with a suspending buffer, the default start and no completion handler.
public fun <E> CoroutineScope.produceDefault(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.RENDEZVOUS,
    block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> =
    produce(context, capacity, BufferOverflow.SUSPEND, CoroutineStart.DEFAULT, null, block)
