package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The suspend calls of the Java interface AutoAcceptFeature, which declares them as Kotlin
 * compiles them (the continuation last, the result or the suspension marker back).
 */

suspend fun AutoAcceptFeature.setAutoAcceptEnabled(isEnabled: Boolean): Unit =
    suspendCoroutineUninterceptedOrReturn { setAutoAcceptEnabled(isEnabled, it) }
