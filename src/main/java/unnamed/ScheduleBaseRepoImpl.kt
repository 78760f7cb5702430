/*
 * Carries out the schedule operations of ScheduleRepository by calling ScheduleRestApi. Each call
 * is wrapped in safeApiCall from BaseRepository, which is built with the given authorization
 * repository.
 */
package unnamed

import com.evtevex.rider.common.datalayer.objects.response.StatusResponse
import com.evtevex.rider.scheduleBaseImpl.data.dto.SlotClosureReasonsResponse
import com.evtevex.rider.scheduleBaseImpl.data.dto.WorkShiftStopRequest
import com.evtevex.rider.scheduleBaseImpl.data.dto.WorkShiftStopSuccessfulResponse

internal class ScheduleBaseRepoImpl (
    private val api: ScheduleRestApi,
    authorizationRepository: AuthorizationRepository
) : BaseRepository(authorizationRepository), ScheduleRepository {

    override suspend fun getSlotClosureReasons(): List<SlotClosureReasonsResponse> {
        // The response is unwrapped, and only its reasons list is returned to the caller.
        return safeApiCall { api.getSlotClosureReasons() }
            .reasons

    }
    override suspend fun postClosureSlot(
        request: WorkShiftStopRequest
    ): WorkShiftStopSuccessfulResponse {
        // The API response is returned as it is.
        return safeApiCall { api.postClosureSlot(request) }
    }
    override suspend fun getRiderState(): StatusResponse {
        return safeApiCall { api.getRiderState() }
    }

}
