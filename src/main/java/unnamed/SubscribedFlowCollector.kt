@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

/**
 * Runs [action] on subscription, then forwards emitted values to [collector].
 */
internal class SubscribedFlowCollector<T>(
    private val collector: FlowCollector<T>,
    private val action: suspend FlowCollector<in T>.() -> Unit
) : FlowCollector<T> {

    suspend fun onSubscription() {
        // SafeCollector checks that emits from action happen in the collecting coroutine's
        // context.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            safeCollector.action()
        } finally {
            // Runs even when action throws, so the intercepted continuation is always released.
            safeCollector.releaseIntercepted()
        }
        // Nested subscribed collectors get their own subscription callback too
        if (collector is SubscribedFlowCollector<*>) collector.onSubscription()
    }

    override suspend fun emit(value: T) {
        collector.emit(value)
    }
}
