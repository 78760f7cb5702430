package unnamed

import com.evtevex.rider.activeness_impl.data.dto.ActivenessAchievementsShortResponse
import com.evtevex.rider.activeness_impl.data.dto.ActivenessPointsResponse
import com.evtevex.rider.activeness_impl.data.dto.EntryPointResponse
import com.evtevex.rider.activeness_impl.data.dto.HistoryResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class ActivenessRepoImpl(
    private val api: ActivenessApi3,
    authorizationRepository: AuthorizationRepository
) : BaseRepository(authorizationRepository), ActivenessApi {

    /**
     * Callers get only the points field as a plain Int, never the whole response object.
     */
    override fun getAchievementsCount(continuation: Continuation<in Int>): Any? = suspend {
        apiCall { api.getActivenessPoints() }.points
    }.startCoroutineUninterceptedOrReturn(continuation)

    override fun getAchievementsShort(limit: Int, continuation: Continuation<in ActivenessAchievementsShortResponse>): Any? = suspend {
        apiCall { api.getAchievementsShort(limit) }
    }.startCoroutineUninterceptedOrReturn(continuation)

    override fun getEntryPoint(continuation: Continuation<in EntryPointResponse>): Any? = suspend {
        apiCall { api.getEntryPoint() }
    }.startCoroutineUninterceptedOrReturn(continuation)

    override fun getHistory(limit: Int, offset: Int, continuation: Continuation<in HistoryResponse>): Any? = suspend {
        apiCall { api.getHistory(limit, offset) }
    }.startCoroutineUninterceptedOrReturn(continuation)
}
