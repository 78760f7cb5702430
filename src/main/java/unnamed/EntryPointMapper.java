/*
 * Turns an entry-point entity into its model by reading the level's title, colors and progress
 * counts.
 */
package unnamed;

import com.evtevex.rider.activeness_impl.domain.entity.EntryPointEntity;

import org.jetbrains.annotations.NotNull;

public final class EntryPointMapper implements Mapper3<EntryPointEntity, EntryPointModel> {

    @NotNull
    @Override
    public EntryPointModel map(@NotNull EntryPointEntity item) {
        String title = item.getLevel().getTitle();
        String colorTop = item.getLevel().getColorTop();
        String colorBottom = item.getLevel().getColorBottom();

        int colorStops = item.getLevel().getProgress().getColorStops();
        int nextMax = item.getLevel().getProgress().getNextMax();
        int ordersCount = item.getLevel().getProgress().getOrdersCount();

        // The constructor order differs from the read order (nextMax, colorStops, ordersCount,
        // title, then colorBottom before colorTop) and must stay in line with the EntryPointModel
        // constructor.
        return new EntryPointModel(
                nextMax,
                colorStops,
                ordersCount,
                title,
                colorBottom,
                colorTop
        );
    }
}
