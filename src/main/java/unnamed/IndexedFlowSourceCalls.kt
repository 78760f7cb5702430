package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/*
 * The suspend calls of the Java interface IndexedFlowSource, which declares them as Kotlin
 * compiles them (the continuation last, the result or the suspension marker back).
 */

suspend fun IndexedFlowSource.emitIndex(index: Int): Unit =
    suspendCoroutineUninterceptedOrReturn { emitIndex(index, it) }
