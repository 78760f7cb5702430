/*
 * Turns a report-details response for an order cancelled before acceptance into its status model.
 * The order id, amount, vendor name and batch flag are copied as they are. The last status time
 * becomes day, month and time text through the held context, and the payments go through the held
 * PaymentsMapper.
 */
package unnamed;

import android.content.Context;

import com.evtevex.rider.reportsNewImpl.data.dto.ReportsDetailsResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * An order cancelled before it was accepted: the last status time as cancelled at, and its
 * payments; there is no accepted time to show.
 */
public final class CancelledNotAcceptedMapper implements Mapper3<ReportsDetailsResponse, OrderStatus.CancelledWithoutAcceptanceStatus> {
    public final Context context;
    public final PaymentsMapper paymentsMapper;

    /**
     * Both arguments are required. The null checks name them applicationContext and
     * reportsPaymentsDetailsMapper, so a null fails at construction rather than during a later map
     * call.
     */
    public CancelledNotAcceptedMapper(Context context, PaymentsMapper paymentsMapper) {
        Intrinsics.checkNotNullParameter(context, "applicationContext");
        Intrinsics.checkNotNullParameter(paymentsMapper, "reportsPaymentsDetailsMapper");
        this.context = context;
        this.paymentsMapper = paymentsMapper;
    }

    @Override
    public OrderStatus.CancelledWithoutAcceptanceStatus map(ReportsDetailsResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return new OrderStatus.CancelledWithoutAcceptanceStatus(item.getOrderId(), item.getAmount(), item.getVendorName(), item.isBatch(),
                DateFormatter.INSTANCE.formatDayMonthTime(context, item.getLastStatus().getTime()),
                paymentsMapper.map(item.getPayments()));
    }
}
