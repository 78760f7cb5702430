/*
 * Converts an achievements response entity into the UI model: each short achievement passes
 * through the injected per-item mapper, and the results are wrapped in an AchievementsShortModel.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import com.evtevex.rider.activeness_impl.domain.entity.ActivenessAchievementsShortEntity;
import com.evtevex.rider.activeness_impl.domain.entity.ShortAchievementEntity;

import java.util.ArrayList;
import java.util.Collection;

public final class ActivenessAchievementsMapper implements Mapper3<ActivenessAchievementsShortEntity, AchievementsShortModel> {
    public final Mapper3<ShortAchievementEntity, ShortAchievementModel> mapper;

    public ActivenessAchievementsMapper(Mapper3<ShortAchievementEntity, ShortAchievementModel> mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.mapper = mapper;
    }

    @Override
    public AchievementsShortModel map(ActivenessAchievementsShortEntity from) {
        Intrinsics.checkNotNullParameter(from, "item");
        Iterable<ShortAchievementEntity> achievements = from.getAchievements();
        // The list is presized to the input's size when achievements is a Collection, otherwise to
        // 10. Entities map in iteration order, so the model keeps the entity order, and an empty
        // input gives an empty model.
        Collection<ShortAchievementModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(achievements, 10));
        for (ShortAchievementEntity entity : achievements) {
            arrayList.add(this.mapper.map(entity));
        }
        // The mapped list is copied into a new list before it reaches the UI model.
        return new AchievementsShortModel(CollectionsKt.toList(arrayList));
    }
}
