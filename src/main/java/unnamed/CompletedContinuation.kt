/*
 * Holds the final state of a continuation: its result plus optional cancellation callbacks. It
 * counts as cancelled once cancelCause is set, and invokeHandlers runs any present callbacks.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation

data class CompletedContinuation( // Completed state of a continuation
    @JvmField val result: Any?,
    @JvmField val cancelHandler: CancelHandler? = null,
    @JvmField val onCancellation: ((cause: Throwable) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
) {

    val isCancelled get() = cancelCause != null

    fun invokeHandlers(cont: CancellableContinuation<*>, cause: Throwable) {
        // The cancel handler runs before onCancellation; each is skipped when null.
        cancelHandler?.let { cont.callCancelHandler(it, cause) }
        onCancellation?.let { cont.callOnCancellation(it, cause) }
    }
}
