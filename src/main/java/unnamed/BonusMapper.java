package unnamed;

import android.content.Context;

import com.evtevex.rider.reportsNewImpl.data.dto.ReportsHistorySurchargeResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * A surcharge of the day's payment history as a bonus row; like PenaltyMapper, it needs the
 * application context for the full time text.
 */
public final class BonusMapper implements Mapper3<ReportsHistorySurchargeResponse, OrderItem.Bonus> {
    public final Context context;

    public BonusMapper(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        this.context = applicationContext;
    }

    @Override
    public OrderItem.Bonus map(ReportsHistorySurchargeResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return new OrderItem.Bonus(DateFormatter.INSTANCE.formatTimeOfDayOf(item.getTime()), item.getTitle(), item.getAmount(), item.getTime(), DateFormatter.INSTANCE.formatDayMonthTime(this.context, item.getTime()), item.getDescription());
    }
}
