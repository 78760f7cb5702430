/*
 * Repository that fetches activeness report data through ActivenessApi3. Each method takes the
 * caller's continuation explicitly, passes it to suspendBody, and runs the API request inside
 * apiCall.
 */
package unnamed

import com.evtevex.rider.activeness_impl.data.dto.ActivenessDayDetailsResponse
import com.evtevex.rider.activeness_impl.data.dto.ActivenessReportsCalendarResponse
import kotlin.coroutines.Continuation

class ActivenessReportsRepoImpl(
    private val api: ActivenessApi3,
    authorizationRepository: AuthorizationRepository,
) : BaseRepository(authorizationRepository), ActivenessRepository {

    /**
     * The calendar request takes no arguments, so repeated calls send the same request.
     */
    override fun getActivenessReports(continuation: Continuation<in ActivenessReportsCalendarResponse>): Any? = suspendBody(continuation) {
        apiCall { api.getActivenessReports() }
    }

    /**
     * The date string is passed to the API unchanged and its format is not checked here.
     */
    override fun getActivenessDayDetails(date: String, continuation: Continuation<in ActivenessDayDetailsResponse>): Any? = suspendBody(continuation) {
        apiCall { api.getActivenessDayDetails(date) }
    }

}
