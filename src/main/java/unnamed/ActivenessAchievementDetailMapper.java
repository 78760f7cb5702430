package unnamed;

import com.evtevex.rider.activeness_impl.data.dto.AchievementDetailResponse;
import com.evtevex.rider.activeness_impl.data.dto.ActivenessAchievementDetailResponse;
import com.evtevex.rider.activeness_impl.domain.entity.AchievementDetailEntity;
import com.evtevex.rider.activeness_impl.domain.entity.ActivenessAchievementDetailEntity;

public final class ActivenessAchievementDetailMapper implements Mapper3<ActivenessAchievementDetailResponse, ActivenessAchievementDetailEntity> {
    public final Mapper3<AchievementDetailResponse, AchievementDetailEntity> achievementMapper;

    public ActivenessAchievementDetailMapper(Mapper3<AchievementDetailResponse, AchievementDetailEntity> mapper) {
        d53.f(mapper, "mapper");
        this.achievementMapper = mapper;
    }

    @Override
    public ActivenessAchievementDetailEntity map(ActivenessAchievementDetailResponse item) {
        d53.f(item, "item");
        return new ActivenessAchievementDetailEntity(this.achievementMapper.map(item.getAchievement()));
    }
}
