package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

/**
 * A completed continuation's handlers (CompletedContinuation.invokeHandlers), run as kotlinx's
 * CancellableContinuationImpl runs them: what a handler throws goes to the context's exception
 * handler.
 */
fun CancellableContinuation<*>.callCancelHandler(handler: CancelHandler, cause: Throwable?) =
    callHandlerSafely { handler.invoke(cause) }

fun CancellableContinuation<*>.callOnCancellation(onCancellation: (cause: Throwable) -> Unit, cause: Throwable) =
    callHandlerSafely { onCancellation(cause) }

@OptIn(InternalCoroutinesApi::class)
private inline fun CancellableContinuation<*>.callHandlerSafely(block: () -> Unit) {
    try {
        block()
    } catch (ex: Throwable) {
        handleCoroutineException(context, RuntimeException("Exception in invokeOnCancellation handler for $this", ex))
    }
}
