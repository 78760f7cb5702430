/*
 * Fetches one achievement's detail by id on the background dispatcher, passing the request through
 * the apiCall wrapper inherited from BaseRepository, and then maps the response to a domain
 * entity.
 */
package unnamed

import com.evtevex.rider.activeness_impl.data.dto.ActivenessAchievementDetailResponse
import com.evtevex.rider.activeness_impl.domain.entity.ActivenessAchievementDetailEntity
import kotlinx.coroutines.withContext

class ActivenessAchievementDetailRepoImpl(
    private val api: ActivenessApi3,
    authorizationRepository: AuthorizationRepository,
    private val achievementDetailEntityMapper: Mapper3<ActivenessAchievementDetailResponse, ActivenessAchievementDetailEntity>
) : BaseRepository(authorizationRepository), AchievementDetailRepository {

    override suspend fun getActivenessAchievementDetail(id: String): ActivenessAchievementDetailEntity = withContext(CoroutineDispatchers.backgroundDispatcher) {
        val response = apiCall { api.getAchievementDetail(id) }
        // The mapped entity is the block's last value, so withContext returns it to the suspended
        // caller.
        achievementDetailEntityMapper.map(response)
    }
}
