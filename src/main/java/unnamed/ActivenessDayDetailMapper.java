/*
 * Converts a day-detail response into a display item by copying its name and points. A null
 * response fails the non-null check before any field is read.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.activeness_impl.data.dto.ActivenessDayDetailResponse;

public final class ActivenessDayDetailMapper implements Converter<ActivenessDayDetailResponse, ActivenessDayDetailItem> {
    @Override
    public ActivenessDayDetailItem convert(ActivenessDayDetailResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return new ActivenessDayDetailItem(item.getName(), item.getPoints());
    }
}
