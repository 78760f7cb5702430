/*
 * Converts a surcharge report response into a PaymentDetail.Bonus. Title, amount and description
 * are copied unchanged. The time is formatted as day, month and time through DateFormatter, using
 * the context held since construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.evtevex.rider.reportsNewImpl.data.dto.ReportsDetailsSurchargeResponse;

public final class ReportDetailsSurchargeMapper implements Mapper3<ReportsDetailsSurchargeResponse, PaymentDetail.Bonus> {

    public final Context context;

    public ReportDetailsSurchargeMapper(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        this.context = applicationContext;
    }

    @Override
    public PaymentDetail.Bonus map(ReportsDetailsSurchargeResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return new PaymentDetail.Bonus(
            item.getTitle(),
            item.getAmount(),
            item.getDescription(),
            DateFormatter.INSTANCE.formatDayMonthTime(context, item.getTime())
        );
    }
}
