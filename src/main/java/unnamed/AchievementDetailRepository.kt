package unnamed

import com.evtevex.rider.activeness_impl.domain.entity.ActivenessAchievementDetailEntity

/**
 * One achievement with its level groups, by the achievement's code.
 */
interface AchievementDetailRepository {
    suspend fun getActivenessAchievementDetail(id: String): ActivenessAchievementDetailEntity
}
