/*
 * Converts achievement data in two steps: convert turns a network response into an entity, and map
 * turns that entity into a ShortAchievementModel, copying all seven values in the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.activeness_impl.data.dto.ShortAchievementResponse;
import com.evtevex.rider.activeness_impl.domain.entity.ShortAchievementEntity;

public final class ShortAchievementMapper implements Mapper3<ShortAchievementEntity, ShortAchievementModel> {
    public ShortAchievementEntity convert(ShortAchievementResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // A null group or level becomes 1, so the entity always carries numbers; for example,
        // group null and level 3 give group 1 and level 3.
        return new ShortAchievementEntity(item.getAmount(), item.getCode(), item.getDescription(), item.getGroup() == null ? 1 : item.getGroup().intValue(), item.getLevel() == null ? 1 : item.getLevel().intValue(), item.getStatus(), item.getTitle());
    }

    @Override
    public ShortAchievementModel map(ShortAchievementEntity item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return new ShortAchievementModel(
            item.getAmount(),
            item.getCode(),
            item.getDescription(),
            item.getGroup(),
            item.getLevel(),
            item.getStatus(),
            item.getTitle()
        );
    }
}
