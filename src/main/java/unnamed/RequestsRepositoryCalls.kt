package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The suspend calls of the Java interface RequestsRepository, which declares them as Kotlin
 * compiles them (the continuation last, the result or the suspension marker back).
 */

suspend fun RequestsRepository.getCompletedRequests(): List<IncentivePast> =
    suspendCoroutineUninterceptedOrReturn { getCompletedRequests(it) }

suspend fun RequestsRepository.getPendingRequests(): List<IncentiveActual> =
    suspendCoroutineUninterceptedOrReturn { getPendingRequests(it) }
