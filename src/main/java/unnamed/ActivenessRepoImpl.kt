/*
 * Implements ActivenessApi in continuation-passing form: each method takes the caller's
 * Continuation, returns Any? and runs its body through suspendBody, where apiCall wraps one
 * request on ActivenessApi3. Only the achievements count reshapes the response; the other methods
 * return it unchanged.
 */
package unnamed

import com.evtevex.rider.activeness_impl.data.dto.ActivenessAchievementsShortResponse
import com.evtevex.rider.activeness_impl.data.dto.ActivenessPointsResponse
import com.evtevex.rider.activeness_impl.data.dto.EntryPointResponse
import com.evtevex.rider.activeness_impl.data.dto.HistoryResponse
import kotlin.coroutines.Continuation

internal class ActivenessRepoImpl(
    private val api: ActivenessApi3,
    authorizationRepository: AuthorizationRepository
) : BaseRepository(authorizationRepository), ActivenessApi {

    override fun getAchievementsCount(continuation: Continuation<in Int>): Any? = suspendBody(continuation) {
        // The count is the points field of the activeness-points response, not the result of a
        // separate count request.
        apiCall { api.getActivenessPoints() }.points
    }

    override fun getAchievementsShort(limit: Int, continuation: Continuation<in ActivenessAchievementsShortResponse>): Any? = suspendBody(continuation) {
        apiCall { api.getAchievementsShort(limit) }
    }

    override fun getEntryPoint(continuation: Continuation<in EntryPointResponse>): Any? = suspendBody(continuation) {
        apiCall { api.getEntryPoint() }
    }

    override fun getHistory(limit: Int, offset: Int, continuation: Continuation<in HistoryResponse>): Any? = suspendBody(continuation) {
        apiCall { api.getHistory(limit, offset) }
    }
}
