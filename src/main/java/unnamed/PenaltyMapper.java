/*
 * Maps a reports-history penalty response to an OrderItem.Penalty and formats its time twice
 * through DateFormatter: once as time of day, and once as day-month-time using the stored
 * application context.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.reportsNewImpl.data.dto.ReportsHistoryPenaltyResponse;

public final class PenaltyMapper implements Mapper3<ReportsHistoryPenaltyResponse, OrderItem.Penalty> {
    public final Context context;

    public PenaltyMapper(Context applicationContext) {
        super();
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        this.context = applicationContext;
    }

    @Override
    public OrderItem.Penalty map(ReportsHistoryPenaltyResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The last argument is true only for a penalty ID above zero, so an ID of 0 or a negative
        // ID gives false.
        return new OrderItem.Penalty(DateFormatter.INSTANCE.formatTimeOfDayOf(item.getTime()), item.getTitle(), item.getAmount(), item.getTime(), DateFormatter.INSTANCE.formatDayMonthTime(this.context, item.getTime()), item.getDescription(), item.getPenaltyID(), item.getPenaltyID() > (long)0);
    }
}
