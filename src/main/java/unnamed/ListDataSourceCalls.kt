package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The suspend calls of the Java interface ListDataSource, which declares them as Kotlin compiles
 * them (the continuation last, the result or the suspension marker back).
 */

suspend fun ListDataSource.fetchItems(): List<IncentiveActual> =
    suspendCoroutineUninterceptedOrReturn { fetchItems(it) }

suspend fun ListDataSource.fetchPastIncentives(): List<IncentivePast> =
    suspendCoroutineUninterceptedOrReturn { fetchPastIncentives(it) }
