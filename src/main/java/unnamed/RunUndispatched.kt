package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs [block] with [value] in this thread, in [newContext] (its thread elements set for the run
 * and put back after), resuming the caller when it completes (UndispatchedFlowCollector's emit).
 */
internal suspend fun <T, V> runUndispatched(
    newContext: CoroutineContext,
    value: V,
    countOrElement: Any,
    block: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { uCont ->
    val oldState = updateThreadContext(newContext, countOrElement)
    try {
        block.startCoroutineUninterceptedOrReturn(value, object : Continuation<T> {
            override val context: CoroutineContext get() = newContext
            override fun resumeWith(result: kotlin.Result<T>) = uCont.resumeWith(result)
        })
    } finally {
        restoreThreadContext(newContext, oldState)
    }
}
