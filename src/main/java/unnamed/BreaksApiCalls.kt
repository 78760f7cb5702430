package unnamed

import com.evtevex.rider.breaksImpl.data.dto.BreakResponse
import com.evtevex.rider.breaksImpl.data.dto.BreakStartRequest
import com.evtevex.rider.breaksImpl.data.dto.BreaksInfoResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response

/*
 * The suspend calls of the Java interface BreaksApi (the breaks' HTTP calls), which declares them
 * as Kotlin compiles them (the continuation last, the result or the suspension marker back).
 */

suspend fun BreaksApi.startBreak(request: BreakStartRequest): Response<BreakResponse> =
    suspendCoroutineUninterceptedOrReturn { startBreak(request, it) }

suspend fun BreaksApi.stopBreak(): Response<Unit> =
    suspendCoroutineUninterceptedOrReturn { stopBreak(it) }

suspend fun BreaksApi.fetchBreaksInfo(): Response<BreaksInfoResponse> =
    suspendCoroutineUninterceptedOrReturn { fetchBreaksInfo(it) }
