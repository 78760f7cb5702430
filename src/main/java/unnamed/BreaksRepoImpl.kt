package unnamed

import com.evtevex.rider.breaksImpl.data.dto.BreakResponse
import com.evtevex.rider.breaksImpl.data.dto.BreakStartRequest
import com.evtevex.rider.breaksImpl.data.dto.BreaksInfoResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Every call goes through apiCall, so all three requests share BaseRepository's handling built on
 * the authorization repository.
 */
class BreaksRepoImpl(
    private val api: BreaksRestApi,
    authorizationRepository: AuthorizationRepository
) : BaseRepository(authorizationRepository), BreaksApi2 {

    override fun startBreak(request: BreakStartRequest, continuation: Continuation<in BreakResponse>): Any? = suspend {
        apiCall {
            api.startBreak(request)
        }
    }.startCoroutineUninterceptedOrReturn(continuation)

    override fun finishBreak(continuation: Continuation<in Unit>): Any? = suspend {
        apiCall {
            api.stopBreak()
        }
    }.startCoroutineUninterceptedOrReturn(continuation)

    override fun getBreaksInfo(continuation: Continuation<in BreaksInfoResponse>): Any? = suspend {
        apiCall {
            api.fetchBreaksInfo()
        }
    }.startCoroutineUninterceptedOrReturn(continuation)
}
