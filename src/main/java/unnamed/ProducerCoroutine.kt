/*
 * Every Channel call goes to _channel by delegation, and the lifecycle hooks below keep the
 * coroutine and the channel in step. Finishing closes the channel, and failing closes it with the
 * cause or reports the cause. Every cancel path runs through cancelInternal, so the channel and
 * the coroutine are cancelled together.
 */
package unnamed

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext

/**
 * The coroutine produce() starts (kotlinx's is internal): it sends into its channel and is the
 * channel its caller receives from. The channel closes when the block ends, with the failure if
 * it fails; cancelling the channel cancels the coroutine.
 */
@OptIn(InternalCoroutinesApi::class)
class ProducerCoroutine<E>(parentContext: CoroutineContext, private val _channel: Channel<E>) :
    AbstractCoroutine<Unit>(parentContext, true, true), ProducerScope<E>, Channel<E> by _channel {

    /**
     * Reports the coroutine's own state from AbstractCoroutine, not the channel's.
     */
    override val isActive: Boolean
        get() = super.isActive

    /**
     * The block's send side is this object itself, so its sends reach _channel through delegation.
     */
    override val channel: SendChannel<E>
        get() = this

    override fun onCompleted(value: Unit) {
        _channel.close()
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        // close returns false when the channel was already closed, and an unhandled cause then
        // goes to the context's exception handler so that it is not lost.
        val processed = _channel.close(cause)
        if (!processed && !handled) handleCoroutineException(context, cause)
    }

    override fun cancel(cause: CancellationException?) {
        // Only the first cancel acts; a null cause gets a default message.
        if (isCancelled) return
        cancelInternal(cause ?: CancellationException("Channel was cancelled"))
    }

    override fun cancelInternal(cause: Throwable) {
        // A cause that is not a CancellationException is wrapped, with the original kept as its
        // cause, so the channel and the job get the same exception.
        val exception = cause as? CancellationException ?: CancellationException(cause.message).apply { initCause(cause) }
        _channel.cancel(exception)
        cancelCoroutine(exception)
    }

    /**
     * The hidden older overloads both end in cancelInternal; the Throwable overload always returns
     * true.
     */
    @Deprecated("Since 1.2.0, binary compatibility with versions <= 1.1.x", level = DeprecationLevel.HIDDEN)
    override fun cancel() {
        cancelInternal(CancellationException("Channel was cancelled"))
    }

    @Deprecated("Since 1.2.0, binary compatibility with versions <= 1.1.x", level = DeprecationLevel.HIDDEN)
    override fun cancel(cause: Throwable?): Boolean {
        cancelInternal(cause ?: CancellationException("Channel was cancelled"))
        return true
    }
}
