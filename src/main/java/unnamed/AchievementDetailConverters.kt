package unnamed

import com.evtevex.rider.activeness_impl.data.dto.AchievementDetailResponse
import com.evtevex.rider.activeness_impl.data.dto.AchievementLevelResponse
import com.evtevex.rider.activeness_impl.domain.entity.AchievementDetailEntity
import com.evtevex.rider.activeness_impl.domain.entity.AchievementGroupEntity
import com.evtevex.rider.activeness_impl.domain.entity.AchievementLevelEntity
import com.evtevex.rider.activeness_impl.domain.entity.ActivenessAchievementDetailEntity

/** The activeness graph's achievement level converter: a level as the backend sends it. */
class AchievementLevelConverter : Mapper3<AchievementLevelResponse, AchievementLevelEntity> {
    override fun map(item: AchievementLevelResponse): AchievementLevelEntity =
        AchievementLevelEntity(item.amountFrom, item.description.orEmpty(), item.level, item.progressToNext ?: 0, item.title)
}

/** The activeness graph's achievement converter: an achievement as the backend sends it, each group through [groupMapper]. */
class AchievementGroupStore(
    private val groupMapper: AchievementGroupMapper
) : Mapper3<AchievementDetailResponse, AchievementDetailEntity> {
    override fun map(item: AchievementDetailResponse): AchievementDetailEntity = AchievementDetailEntity(
        item.amount, item.code, item.dateUnlocked, item.dateAchieved.orEmpty(), item.description.orEmpty(), item.group,
        item.groups.map(groupMapper::map), item.level, item.status, item.title
    )
}

/** The activeness graph's level model converter: a level of an achievement's group as the screen shows it. */
class AchievementLevelModelConverter : Mapper3<AchievementLevelEntity, AchievementLevelModel> {
    override fun map(item: AchievementLevelEntity): AchievementLevelModel =
        AchievementLevelModel(item.amountFrom, item.description, item.level, item.progressToNext, item.title)
}

/** The activeness graph's group converter: a group's range, title (its description), number and levels. */
class AchievementLevelStore(
    private val levelMapper: AchievementLevelModelConverter
) : Mapper3<AchievementGroupEntity, AchievementGroup> {
    override fun map(item: AchievementGroupEntity): AchievementGroup =
        AchievementGroup(item.amountFrom, item.amountTo, item.description, item.group, item.levels.map(levelMapper::map))
}

/** The activeness graph's achievement details provider: the achievement through [AchievementDetailMapper]. */
class AchievementDetailsProvider(
    private val achievementMapper: AchievementDetailMapper
) : Converter<ActivenessAchievementDetailEntity, ActivenessAchievementDetailModel> {
    override fun convert(item: ActivenessAchievementDetailEntity): ActivenessAchievementDetailModel =
        ActivenessAchievementDetailModel(achievementMapper.map(item.achievement))
}

/** The achievement details' interactor: one achievement by its code. */
class AchievementDetailInteractor(private val repo: AchievementDetailRepository) {
    suspend fun load(id: String): ActivenessAchievementDetailEntity = repo.getActivenessAchievementDetail(id)
}
