/*
 * Turns an achievement detail entity into its UI model. Most fields are copied as they are, the
 * achieved date is reformatted through DateFormatter, and every nested group entity is converted
 * with the injected group mapper. That mapper, set once at construction, is the only state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import com.evtevex.rider.activeness_impl.domain.entity.AchievementDetailEntity;
import com.evtevex.rider.activeness_impl.domain.entity.AchievementGroupEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AchievementDetailMapper implements Mapper3<AchievementDetailEntity, AchievementDetailModel> {

    /**
     * Applied once to each nested group entity, in the order the entity's groups iterate.
     */
    public final Mapper3<AchievementGroupEntity, AchievementGroup> groupMapper;

    public AchievementDetailMapper(Mapper3<AchievementGroupEntity, AchievementGroup> groupMapper) {
        Intrinsics.checkNotNullParameter(groupMapper, "mapper");
        this.groupMapper = groupMapper;
    }

    @Override
    public AchievementDetailModel map(AchievementDetailEntity item) {
        Intrinsics.checkNotNullParameter(item, "item");
        float amount = item.getAmount();
        String code = item.getCode();
        // The unlocked date is passed through unformatted, while the achieved date on the next
        // line goes through formatCourierStartDate.
        String dateUnlocked = item.getDateUnlocked();
        String dateAchieved = DateFormatter.INSTANCE.formatCourierStartDate(item.getDateAchieved());
        String description = item.getDescription();
        int group = item.getGroup();
        Iterable<AchievementGroupEntity> groups = item.getGroups();
        // collectionSizeOrDefault presizes the list to the group count when groups is a Collection
        // and to 10 otherwise. Empty groups yield an empty list, not null.
        List<AchievementGroup> groupList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
        Iterator<AchievementGroupEntity> iterator = groups.iterator();
        while (iterator.hasNext()) {
            groupList.add(groupMapper.map(iterator.next()));
        }
        int level = item.getLevel();
        String status = item.getStatus();
        String title = item.getTitle();
        // Argument order must match the AchievementDetailModel constructor. Neighbours share types
        // (two date strings, then group and level ints), so a swapped pair would still compile.
        return new AchievementDetailModel(
                amount,
                code,
                dateUnlocked,
                dateAchieved,
                description,
                group,
                groupList,
                level,
                status,
                title
        );
    }
}
