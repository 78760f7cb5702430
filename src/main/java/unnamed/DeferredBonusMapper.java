/*
 * Turns a deferred surcharge response into an OrderItem.DeferredBonus row. The entry's time is
 * formatted as a time of day and, with the context, as day, month and time, and the linked order's
 * date as day, month and year.
 */
package unnamed;

import android.content.Context;

import com.evtevex.rider.reportsNewImpl.data.dto.ReportsHistoryDeferredSurchargeResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * A surcharge booked for an order of an earlier day: a bonus row that also names the order and
 * its date.
 */
public final class DeferredBonusMapper implements Mapper3<ReportsHistoryDeferredSurchargeResponse, OrderItem.DeferredBonus> {
    public final Context context;

    public DeferredBonusMapper(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        this.context = applicationContext;
    }

    @Override
    public OrderItem.DeferredBonus map(ReportsHistoryDeferredSurchargeResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The response time feeds three arguments: the time of day, the raw time and the
        // context-formatted day-month-time. The order id and date are read from item.getOrder().
        return new OrderItem.DeferredBonus(DateFormatter.INSTANCE.formatTimeOfDayOf(item.getTime()), item.getTitle(), item.getAmount(), item.getTime(), DateFormatter.INSTANCE.formatDayMonthTime(this.context, item.getTime()), item.getDescription(), item.getOrder().getOrderId(), DateFormatter.INSTANCE.formatDayMonthYearOf(item.getOrder().getDate()));
    }
}
