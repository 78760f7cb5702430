/*
 * Exposes three break requests: starting a break with a request body, finishing it and fetching
 * break info. Each method takes an explicit Continuation and returns Any?, the JVM shape of a
 * suspend function. Each passes that continuation to suspendBody, whose block wraps a single
 * BreaksApi call in apiCall.
 */
package unnamed

import com.evtevex.rider.breaksImpl.data.dto.BreakResponse
import com.evtevex.rider.breaksImpl.data.dto.BreakStartRequest
import com.evtevex.rider.breaksImpl.data.dto.BreaksInfoResponse
import kotlin.coroutines.Continuation

/**
 * Every call goes through apiCall, so all three requests share BaseRepository's handling built on
 * the authorization repository.
 */
class BreaksRepoImpl(
    private val api: BreaksApi,
    authorizationRepository: AuthorizationRepository
) : BaseRepository(authorizationRepository), BreaksApi2 {

    override fun startBreak(request: BreakStartRequest, continuation: Continuation<in BreakResponse>): Any? = suspendBody(continuation) {
        apiCall {
            api.startBreak(request)
        }
    }

    /**
     * Finishing maps to api.stopBreak. The continuation's type argument is the result handed back
     * to the caller, here Unit.
     */
    override fun finishBreak(continuation: Continuation<in Unit>): Any? = suspendBody(continuation) {
        apiCall {
            api.stopBreak()
        }
    }

    override fun getBreaksInfo(continuation: Continuation<in BreaksInfoResponse>): Any? = suspendBody(continuation) {
        apiCall {
            api.fetchBreaksInfo()
        }
    }
}
