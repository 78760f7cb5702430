package unnamed

import com.evtevex.rider.activeness_impl.domain.entity.ActivenessAchievementsShortEntity

/**
 * The activeness graph's short achievements model mapper: each achievement through
 * [ShortAchievementMapper], in the interactor's order.
 */
class AchievementsShortModelMapper(
    private val shortAchievementModelConverter: ShortAchievementMapper
) : Mapper3<ActivenessAchievementsShortEntity, AchievementsShortModel> {

    override fun map(item: ActivenessAchievementsShortEntity): AchievementsShortModel =
        AchievementsShortModel(item.achievements.map { shortAchievementModelConverter.map(it) })
}
