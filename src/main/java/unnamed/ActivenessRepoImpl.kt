package unnamed

import com.evtevex.rider.activeness_impl.data.dto.ActivenessAchievementsShortResponse
import com.evtevex.rider.activeness_impl.data.dto.ActivenessPointsResponse
import com.evtevex.rider.activeness_impl.data.dto.EntryPointResponse
import com.evtevex.rider.activeness_impl.data.dto.HistoryResponse

internal class ActivenessRepoImpl(
    private val api: ActivenessApi3,
    authorizationRepository: AuthorizationRepository
) : BaseRepository(authorizationRepository), ActivenessApi {

    /**
     * Callers get only the points field as a plain Int, never the whole response object.
     */
    override suspend fun getAchievementsCount(): Int = apiCall {
        api.getActivenessPoints()
    }.points

    override suspend fun getAchievementsShort(limit: Int): ActivenessAchievementsShortResponse = apiCall {
        api.getAchievementsShort(limit)
    }

    override suspend fun getEntryPoint(): EntryPointResponse = apiCall {
        api.getEntryPoint()
    }

    override suspend fun getHistory(limit: Int, offset: Int): HistoryResponse = apiCall {
        api.getHistory(limit, offset)
    }
}
