/*
 * Implements CourierService by running one request on CourierApi3 per method. Each method passes
 * its caller's continuation to suspendBody and wraps the request in apiCall, both inherited from
 * BaseRepository. authorizationRepository is only handed to that base class.
 */
package unnamed

import com.evtevex.rider.common.datalayer.objects.Reaction
import com.evtevex.rider.common.datalayer.objects.StartShiftRequest
import com.evtevex.rider.common.datalayer.objects.response.CourierSettingsResponse
import com.evtevex.rider.common.datalayer.objects.response.MessagesResponse
import com.evtevex.rider.common.datalayer.objects.response.StatusResponse
import com.evtevex.rider.common.datalayer.objects.response.WorkShiftResponse
import kotlin.coroutines.Continuation

internal class ShiftRepoImpl(
    private val api: CourierApi3,
    authorizationRepository: AuthorizationRepository
) : BaseRepository(authorizationRepository), CourierService {
    override fun getReactions(continuation: Continuation<in List<Reaction>>): Any? = suspendBody(continuation) {
        apiCall {
            api.getReactions()
        }
    }

    override fun getCourierSettings(continuation: Continuation<in CourierSettingsResponse>): Any? = suspendBody(continuation) {
        apiCall {
            api.getSettings()
        }
    }

    override fun startShift(request: StartShiftRequest?, continuation: Continuation<in WorkShiftResponse>): Any? = suspendBody(continuation) {
        // A null request fetches the current shift with getWorkShift instead of starting one.
        apiCall { request?.let { api.startWorkShift(it) } ?: api.getWorkShift() }
    }

    override fun getStatus(continuation: Continuation<in StatusResponse>): Any? = suspendBody(continuation) {
        apiCall {
            api.getCourierState()
        }
    }

    /**
     * The id goes to markNotificationRead, and the continuation expects only Unit back.
     */
    override fun setOnlineStatus(id: Int, continuation: Continuation<in Unit>): Any? = suspendBody(continuation) {
        apiCall {
            api.markNotificationRead(id)
        }
    }

    /**
     * Returns whatever getNewNotifications yields as the MessagesResponse.
     */
    override fun getMessages(continuation: Continuation<in MessagesResponse>): Any? = suspendBody(continuation) {
        apiCall {
            api.getNewNotifications()
        }
    }

}
