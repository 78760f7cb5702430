package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The suspend calls of the Java interface FeatureCheck, which declares them as Kotlin
 * compiles them (the continuation last, the result or the suspension marker back).
 */

suspend fun FeatureCheck.isEnabled(feature: String): Boolean =
    suspendCoroutineUninterceptedOrReturn { isEnabled(feature, it) }
