package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The suspend calls of the Java interface ItemDataSource, which declares them as Kotlin
 * compiles them (the continuation last, the result or the suspension marker back).
 */

suspend fun ItemDataSource.getStartingPoints(): List<StartingPoint> =
    suspendCoroutineUninterceptedOrReturn { getItems(it) }

suspend fun ItemDataSource.postStartingPointPreffered(pointId: Int): Unit =
    suspendCoroutineUninterceptedOrReturn { loadNextPage(pointId, it) }

suspend fun ItemDataSource.deleteStartingPointPreffered(pointId: Int): Unit =
    suspendCoroutineUninterceptedOrReturn { loadPreviousPage(pointId, it) }
