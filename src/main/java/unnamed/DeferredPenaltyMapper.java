package unnamed;

import android.content.Context;

import com.evtevex.rider.reportsNewImpl.data.dto.ReportsHistoryDeferredPenaltyResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * A penalty booked for an order of an earlier day: a penalty row that also names the order and
 * its date. As with PenaltyMapper, only a positive penalty id can be appealed.
 */
public final class DeferredPenaltyMapper implements Mapper3<ReportsHistoryDeferredPenaltyResponse, OrderItem.DeferredPenalty> {
    public final Context context;

    public DeferredPenaltyMapper(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        this.context = applicationContext;
    }

    @Override
    public OrderItem.DeferredPenalty map(ReportsHistoryDeferredPenaltyResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return new OrderItem.DeferredPenalty(DateFormatter.INSTANCE.formatTimeOfDayOf(item.getTime()), item.getTitle(), item.getAmount(), item.getTime(), DateFormatter.INSTANCE.formatDayMonthTime(this.context, item.getTime()), item.getDescription(), item.getOrder().getOrderId(), DateFormatter.INSTANCE.formatDayMonthYearOf(item.getOrder().getDate()), item.getPenaltyID(), item.getPenaltyID() > 0);
    }
}
