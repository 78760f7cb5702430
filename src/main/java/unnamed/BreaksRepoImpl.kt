package unnamed

import com.evtevex.rider.breaksImpl.data.dto.BreakResponse
import com.evtevex.rider.breaksImpl.data.dto.BreakStartRequest
import com.evtevex.rider.breaksImpl.data.dto.BreaksInfoResponse

/**
 * Every call goes through apiCall, so all three requests share BaseRepository's handling built on
 * the authorization repository.
 */
class BreaksRepoImpl(
    private val api: BreaksRestApi,
    authorizationRepository: AuthorizationRepository
) : BaseRepository(authorizationRepository), BreaksApi2 {

    override suspend fun startBreak(request: BreakStartRequest): BreakResponse {
        return apiCall {
            api.startBreak(request)
        }
    }

    override suspend fun finishBreak() {
        apiCall {
            api.stopBreak()
        }
    }

    override suspend fun getBreaksInfo(): BreaksInfoResponse {
        return apiCall {
            api.fetchBreaksInfo()
        }
    }
}
