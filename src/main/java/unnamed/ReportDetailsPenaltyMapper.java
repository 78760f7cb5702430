package unnamed;

import android.content.Context;

import com.evtevex.rider.reportsNewImpl.data.dto.ReportsDetailsPenaltyResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * A penalty of an order's details as a payments row, its time as day, month and time, like the
 * surcharges beside it.
 */
public final class ReportDetailsPenaltyMapper implements Mapper3<ReportsDetailsPenaltyResponse, PaymentDetail.Penalty> {

    public final Context context;

    public ReportDetailsPenaltyMapper(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        this.context = applicationContext;
    }

    @Override
    public PaymentDetail.Penalty map(ReportsDetailsPenaltyResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return new PaymentDetail.Penalty(item.getTitle(), item.getAmount(), item.getDescription(),
                DateFormatter.INSTANCE.formatDayMonthTime(context, item.getTime()), item.getPenaltyID());
    }
}
