package unnamed

import com.evtevex.rider.common.datalayer.objects.Reaction
import com.evtevex.rider.common.datalayer.objects.StartShiftRequest
import com.evtevex.rider.common.datalayer.objects.response.CourierSettingsResponse
import com.evtevex.rider.common.datalayer.objects.response.MessagesResponse
import com.evtevex.rider.common.datalayer.objects.response.StatusResponse
import com.evtevex.rider.common.datalayer.objects.response.WorkShiftResponse

/**
 * Every call is wrapped in apiCall from BaseRepository, which is given the authorization
 * repository.
 */
internal class ShiftRepoImpl(
    private val api: CourierApi3,
    authorizationRepository: AuthorizationRepository
) : BaseRepository(authorizationRepository), CourierService {
    override suspend fun getReactions(): List<Reaction> {
        return apiCall {
            api.getReactions()
        }
    }

    override suspend fun getCourierSettings(): CourierSettingsResponse {
        return apiCall {
            api.getSettings()
        }
    }

    /**
     * A null request skips startWorkShift and fetches the current shift with getWorkShift instead.
     */
    override suspend fun startShift(request: StartShiftRequest?): WorkShiftResponse {
        return apiCall { request?.let { api.startWorkShift(it) } ?: api.getWorkShift() }
    }

    override suspend fun getStatus(): StatusResponse {
        return apiCall {
            api.getCourierState()
        }
    }

    /**
     * Marks notification id as read through the API; any response is discarded.
     */
    override suspend fun setOnlineStatus(id: Int) {
        apiCall {
            api.markNotificationRead(id)
        }
    }

    override suspend fun getMessages(): MessagesResponse {
        return apiCall {
            api.getNewNotifications()
        }
    }

}
