/*
 * Converts an activeness achievement detail response into its domain entity. The nested
 * achievement goes to an injected mapper, and the mapped result is wrapped in a new
 * ActivenessAchievementDetailEntity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.activeness_impl.data.dto.AchievementDetailResponse;
import com.evtevex.rider.activeness_impl.data.dto.ActivenessAchievementDetailResponse;
import com.evtevex.rider.activeness_impl.domain.entity.AchievementDetailEntity;
import com.evtevex.rider.activeness_impl.domain.entity.ActivenessAchievementDetailEntity;

public final class ActivenessAchievementDetailMapper implements Mapper3<ActivenessAchievementDetailResponse, ActivenessAchievementDetailEntity> {
    /**
     * Converts the single nested achievement; it comes from the constructor and is used on every
     * map call.
     */
    public final Mapper3<AchievementDetailResponse, AchievementDetailEntity> achievementMapper;

    public ActivenessAchievementDetailMapper(Mapper3<AchievementDetailResponse, AchievementDetailEntity> mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.achievementMapper = mapper;
    }

    @Override
    public ActivenessAchievementDetailEntity map(ActivenessAchievementDetailResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the achievement is carried over. The value from item.getAchievement() is passed to
        // the inner mapper unchanged, so any null or failure handling is left to that mapper.
        return new ActivenessAchievementDetailEntity(this.achievementMapper.map(item.getAchievement()));
    }
}
