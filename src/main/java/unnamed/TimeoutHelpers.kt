/*
 * Runs a suspending block under a time limit using internal kotlinx.coroutines machinery, which
 * the file-level suppressions make reachable. Both public functions wrap the caller's continuation
 * in a TimeoutCoroutine and pass it to startTimeout. startTimeout schedules that coroutine on the
 * context's Delay and releases the handle when the coroutine completes, then starts the block
 * undispatched. withTimeout lets the timeout exception escape, while withTimeoutOrNull turns its
 * own timeout into null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.disposeOnCompletion
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn

fun <U, T : U> startTimeout(
    coroutine: TimeoutCoroutine<U, T>,
    block: suspend CoroutineScope.() -> T
): Any? {
    // schedule cancellation of this coroutine on timeout
    coroutine.disposeOnCompletion(
        coroutine.uCont.context.delay.invokeOnTimeout(coroutine.time, coroutine, coroutine.context)
    )
    // run the block undispatched with the timeout coroutine as its scope
    return coroutine.startUndispatchedOrReturn(coroutine, block)
}

fun timeoutException(time: Long, job: Job): TimeoutCancellationException = TimeoutCancellationException("Timed out waiting for $time ms", job)

suspend fun <T> withTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> T): T {
    // A limit of zero or less throws before block runs; otherwise startTimeout's value is returned
    // unchanged, so a block that never suspends completes at once.
    return suspendCoroutineUninterceptedOrReturn { continuation: Continuation<T> ->
        if (timeMillis <= 0L) throw TimeoutCancellationException("Timed out immediately")
        val coroutine = TimeoutCoroutine(timeMillis, continuation)
        val result = startTimeout(coroutine, block)
        result
    }
}

suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? {
    if (timeMillis <= 0L) return null

    // Kept outside the lambda so the catch can tell this call's timeout from one raised by a
    // nested or outer timeout.
    var coroutine: TimeoutCoroutine<T?, T?>? = null
    try {
        return suspendCoroutineUninterceptedOrReturn { continuation: Continuation<T?> ->
            val timeoutCoroutine = TimeoutCoroutine<T?, T?>(timeMillis, continuation)
            coroutine = timeoutCoroutine
            val result = startTimeout(timeoutCoroutine, block)
            result
        }
    } catch (e: TimeoutCancellationException) {
        // Return null if it's our exception, otherwise propagate it
        if (e.coroutine === coroutine) {
            return null
        }
        throw e
    }
}
