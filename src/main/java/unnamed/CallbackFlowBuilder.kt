/*
 * A channel-based flow builder that requires the producer channel to be closed for sending once
 * its producer block has run.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import unnamed.ChannelFlowBuilder
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class CallbackFlowBuilder<T>(
    private val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlowBuilder<T>(block, context, capacity, onBufferOverflow) {

    /**
     * Runs the parent's collection first; the check then throws IllegalStateException with the
     * message below if the block returned while the channel could still accept sends, such as a
     * block that registers a listener and returns without awaitClose.
     */
    override suspend fun collectTo(producerChannel: ProducerScope<T>) {
        super.collectTo(producerChannel)
        check(producerChannel.isClosedForSend) {
            "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                    "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                    "See callbackFlow API documentation for the details."
        }
    }

    /**
     * Copies keep the same block, so a flow rebuilt with a new context, capacity or overflow
     * policy still performs the closed-channel check.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> = CallbackFlowBuilder(block, context, capacity, onBufferOverflow)
}
