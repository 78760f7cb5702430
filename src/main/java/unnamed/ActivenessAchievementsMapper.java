package unnamed;

import com.evtevex.rider.activeness_impl.domain.entity.ActivenessAchievementsShortEntity;
import com.evtevex.rider.activeness_impl.domain.entity.ShortAchievementEntity;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Builds the UI model by running every achievement through the injected item mapper; the count and
 * order of the input are kept.
 */
public final class ActivenessAchievementsMapper implements Converter<ActivenessAchievementsShortEntity, ActivenessAchievementsShortUi> {
    public final Converter<ShortAchievementEntity, ShortAchievementItem> mapper;

    public ActivenessAchievementsMapper(Converter<ShortAchievementEntity, ShortAchievementItem> mapper) {
        Intrinsics.f(mapper, "mapper");
        this.mapper = mapper;
    }

    @Override
    public ActivenessAchievementsShortUi map(ActivenessAchievementsShortEntity from) {
        Intrinsics.f(from, "item");
        Iterable<ShortAchievementEntity> achievements = from.getAchievements();
        Collection<ShortAchievementItem> arrayList = new ArrayList<>(to0.u(achievements, 10));
        for (ShortAchievementEntity entity : achievements) {
            arrayList.add(this.mapper.map(entity));
        }
        // The mapped list goes through ap0.x0 before it reaches the UI model.
        return new ActivenessAchievementsShortUi(ap0.x0(arrayList));
    }
}
