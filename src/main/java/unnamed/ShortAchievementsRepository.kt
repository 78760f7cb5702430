/*
 * Turns the short achievements response into its entity by converting each achievement with the
 * mapper. The list keeps its order and size, so an empty list gives an entity with an empty list.
 */
package unnamed

import com.evtevex.rider.activeness_impl.data.dto.ActivenessAchievementsShortResponse
import com.evtevex.rider.activeness_impl.domain.entity.ActivenessAchievementsShortEntity

/**
 * The activeness graph's short achievements converter: each achievement through [ShortAchievementMapper].
 */
class ShortAchievementsRepository(
    private val shortAchievementConverter: ShortAchievementMapper
) : Converter<ActivenessAchievementsShortResponse, ActivenessAchievementsShortEntity> {

    override fun convert(item: ActivenessAchievementsShortResponse): ActivenessAchievementsShortEntity =
        ActivenessAchievementsShortEntity(item.achievements.map { shortAchievementConverter.convert(it) })
}
