/*
 * Turns a report details response into a CancelledOrderStatus. It copies the plain fields, formats
 * two timestamps with DateFormatter and delegates the payment list to PaymentsMapper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.evtevex.rider.reportsNewImpl.data.dto.ReportsDetailsResponse;

import java.time.OffsetDateTime;

public final class ReportsDetailsMapper implements Mapper3<ReportsDetailsResponse, OrderStatus.CancelledOrderStatus>
{
    public final Context context;
    public final PaymentsMapper paymentsMapper;
    
    public ReportsDetailsMapper(final Context context, final PaymentsMapper paymentsMapper) {
        Intrinsics.checkNotNullParameter(context, "applicationContext");
        Intrinsics.checkNotNullParameter(paymentsMapper, "reportsPaymentsDetailsMapper");
        this.context = context;
        this.paymentsMapper = paymentsMapper;
    }
    
    @Override
    public OrderStatus.CancelledOrderStatus map(final ReportsDetailsResponse reportsDetailsResponse) {
        Intrinsics.checkNotNullParameter(reportsDetailsResponse, "item");
        final String orderId = reportsDetailsResponse.getOrderId();
        final String amount = reportsDetailsResponse.getAmount();
        final String vendorName = reportsDetailsResponse.getVendorName();
        final boolean batch = reportsDetailsResponse.isBatch();
        final DateFormatter instance = DateFormatter.INSTANCE;
        final Context context = this.context;
        final OffsetDateTime acceptedAt = reportsDetailsResponse.getAcceptedAt();
        OffsetDateTime min;
        // A missing acceptedAt is replaced by OffsetDateTime.MIN, so formatting always receives a
        // value instead of null.
        if ((min = acceptedAt) == null) {
            min = OffsetDateTime.MIN;
        }
        Intrinsics.checkNotNullExpressionValue(min, "item.acceptedAt ?: OffsetDateTime.MIN");
        final String formatDayMonthTime = instance.formatDayMonthTime(context, min);
        // Unlike acceptedAt, the last status has no fallback, so a response with a null last
        // status fails here with a NullPointerException.
        return new OrderStatus.CancelledOrderStatus(orderId, amount, vendorName, batch, formatDayMonthTime, instance.formatDayMonthTime(this.context, reportsDetailsResponse.getLastStatus().getTime()), this.paymentsMapper.map(reportsDetailsResponse.getPayments()));
    }
}
