package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The suspend call of the Java interface CoroutineScopeElement, which declares it as Kotlin
 * compiles it (the block and the continuation, the result or the suspension marker back).
 */

@Suppress("UNCHECKED_CAST")
suspend fun <R> CoroutineScopeElement.withScope(block: suspend () -> R): R =
    suspendCoroutineUninterceptedOrReturn { withScope<R>(block as (Continuation<in R>) -> Any?, it) }
