package unnamed

import com.evtevex.rider.breaksImpl.data.dto.BreakResponse
import com.evtevex.rider.breaksImpl.data.dto.BreakStartRequest
import com.evtevex.rider.breaksImpl.data.dto.BreaksInfoResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The suspend calls of the Java interface BreaksApi2, which declares them as Kotlin compiles them
 * (the continuation last, the result or the suspension marker back).
 */

suspend fun BreaksApi2.getBreaksInfo(): BreaksInfoResponse =
    suspendCoroutineUninterceptedOrReturn { getBreaksInfo(it) }

suspend fun BreaksApi2.startBreak(request: BreakStartRequest): BreakResponse =
    suspendCoroutineUninterceptedOrReturn { startBreak(request, it) }

suspend fun BreaksApi2.finishBreak(): Unit =
    suspendCoroutineUninterceptedOrReturn { finishBreak(it) }
