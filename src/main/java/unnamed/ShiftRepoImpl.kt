package unnamed

import com.evtevex.rider.common.datalayer.objects.Reaction
import com.evtevex.rider.common.datalayer.objects.StartShiftRequest
import com.evtevex.rider.common.datalayer.objects.response.CourierSettingsResponse
import com.evtevex.rider.common.datalayer.objects.response.MessagesResponse
import com.evtevex.rider.common.datalayer.objects.response.StatusResponse
import com.evtevex.rider.common.datalayer.objects.response.WorkShiftResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Every call is wrapped in apiCall from BaseRepository, which is given the authorization
 * repository.
 */
internal class ShiftRepoImpl(
    private val api: CourierApi3,
    authorizationRepository: AuthorizationRepository
) : BaseRepository(authorizationRepository), CourierService {
    override fun getReactions(continuation: Continuation<in List<Reaction>>): Any? = suspend {
        apiCall {
            api.getReactions()
        }
    }.startCoroutineUninterceptedOrReturn(continuation)

    override fun getCourierSettings(continuation: Continuation<in CourierSettingsResponse>): Any? = suspend {
        apiCall {
            api.getSettings()
        }
    }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * A null request skips startWorkShift and fetches the current shift with getWorkShift instead.
     */
    override fun startShift(request: StartShiftRequest?, continuation: Continuation<in WorkShiftResponse>): Any? = suspend {
        apiCall { request?.let { api.startWorkShift(it) } ?: api.getWorkShift() }
    }.startCoroutineUninterceptedOrReturn(continuation)

    override fun getStatus(continuation: Continuation<in StatusResponse>): Any? = suspend {
        apiCall {
            api.getCourierState()
        }
    }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Marks notification id as read through the API; any response is discarded.
     */
    override fun setOnlineStatus(id: Int, continuation: Continuation<in Unit>): Any? = suspend {
        apiCall {
            api.markNotificationRead(id)
        }
    }.startCoroutineUninterceptedOrReturn(continuation)

    override fun getMessages(continuation: Continuation<in MessagesResponse>): Any? = suspend {
        apiCall {
            api.getNewNotifications()
        }
    }.startCoroutineUninterceptedOrReturn(continuation)

}
