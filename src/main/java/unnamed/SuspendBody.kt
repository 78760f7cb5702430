package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Runs [block] as the body of a Kotlin override of a Java interface's suspend member, which takes
 * the continuation last and gives back the result or the suspension marker.
 */
fun <T> suspendBody(continuation: Continuation<in T>, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation)
