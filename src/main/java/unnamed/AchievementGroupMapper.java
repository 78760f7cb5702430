/*
 * Converts an achievement group response into a domain entity. It copies the amount range and
 * group number, turns a null description or progress text into an empty string, and converts each
 * level in order through the injected level mapper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import com.evtevex.rider.activeness_impl.data.dto.AchievementGroupResponse;
import com.evtevex.rider.activeness_impl.data.dto.AchievementLevelResponse;
import com.evtevex.rider.activeness_impl.domain.entity.AchievementGroupEntity;
import com.evtevex.rider.activeness_impl.domain.entity.AchievementLevelEntity;

import java.util.ArrayList;

public final class AchievementGroupMapper implements Mapper3<AchievementGroupResponse, AchievementGroupEntity> {

    public final Mapper3<AchievementLevelResponse, AchievementLevelEntity> levelMapper;

    public AchievementGroupMapper(Mapper3<AchievementLevelResponse, AchievementLevelEntity> mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.levelMapper = mapper;
    }

    @Override
    public AchievementGroupEntity map(AchievementGroupResponse achievementGroupResponse) {
        Intrinsics.checkNotNullParameter(achievementGroupResponse, "item");
        int amountFrom = achievementGroupResponse.getAmountFrom();
        int amountTo = achievementGroupResponse.getAmountTo();
        String description = achievementGroupResponse.getDescription();
        // Null is replaced by an empty string before it reaches the entity constructor.
        if (description == null) {
            description = "";
        }
        int group = achievementGroupResponse.getGroup();
        Iterable<AchievementLevelResponse> levels = achievementGroupResponse.getLevels();
        // The list is presized to the level count when levels is a Collection and to 10 otherwise;
        // the capacity only affects allocation, not the result.
        ArrayList<AchievementLevelEntity> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(levels, 10));
        for (AchievementLevelResponse achievementLevelResponse : levels) {
            // Levels keep their response order; if the level mapper throws, the exception leaves
            // map and no entity is built.
            arrayList.add(this.levelMapper.map(achievementLevelResponse));
        }
        String progressText = achievementGroupResponse.getProgressText();
        if (progressText == null) {
            progressText = "";
        }
        return new AchievementGroupEntity(amountFrom, amountTo, description, group, arrayList, progressText);
    }
}
