package unnamed

import com.evtevex.rider.activeness_impl.data.dto.ActivenessDayDetailsResponse
import com.evtevex.rider.activeness_impl.data.dto.ActivenessReportsCalendarResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Both calls are wrapped in apiCall from BaseRepository, which is built with the authorization
 * repository passed in here.
 */
class ActivenessReportsRepoImpl(
    private val api: ActivenessApi3,
    authorizationRepository: AuthorizationRepository,
) : BaseRepository(authorizationRepository), ActivenessRepository {

    override fun getActivenessReports(continuation: Continuation<in ActivenessReportsCalendarResponse>): Any? = suspend {
        apiCall { api.getActivenessReports() }
    }.startCoroutineUninterceptedOrReturn(continuation)

    override fun getActivenessDayDetails(date: String, continuation: Continuation<in ActivenessDayDetailsResponse>): Any? = suspend {
        apiCall { api.getActivenessDayDetails(date) }
    }.startCoroutineUninterceptedOrReturn(continuation)

}
