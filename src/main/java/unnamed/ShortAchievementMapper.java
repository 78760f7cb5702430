package unnamed;

import com.evtevex.rider.activeness_impl.domain.entity.ShortAchievementEntity;

public final class ShortAchievementMapper implements Mapper<ShortAchievementEntity,
        ShortAchievementModel> {
    @Override
    public ShortAchievementModel map(ShortAchievementEntity item) {
        d53.f(item, "item");
        // Arguments are positional, so their order must follow the ShortAchievementModel
        // constructor parameters.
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
