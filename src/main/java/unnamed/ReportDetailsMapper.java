/*
 * Turns a reports details response into a NotAcceptedOrderStatus. It copies order ID, amount,
 * vendor name and batch flag straight across, and formats the last status time as text through
 * DateFormatter with the stored context.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.evtevex.rider.reportsNewImpl.data.dto.ReportsDetailsResponse;

public final class ReportDetailsMapper implements Mapper3<ReportsDetailsResponse, OrderStatus.NotAcceptedOrderStatus> {
    public final Context context;

    public ReportDetailsMapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "applicationContext");
        this.context = context;
    }

    @Override
    public OrderStatus.NotAcceptedOrderStatus map(ReportsDetailsResponse reportsDetailsResponse) {
        Intrinsics.checkNotNullParameter(reportsDetailsResponse, "item");
        // The stored context is used only here, by DateFormatter; every other argument is passed
        // through unchanged.
        return new OrderStatus.NotAcceptedOrderStatus(reportsDetailsResponse.getOrderId(), reportsDetailsResponse.getAmount(),
                reportsDetailsResponse.getVendorName(), reportsDetailsResponse.isBatch(),
                DateFormatter.INSTANCE.formatDayMonthTime(this.context, reportsDetailsResponse.getLastStatus().getTime()));
    }
}
