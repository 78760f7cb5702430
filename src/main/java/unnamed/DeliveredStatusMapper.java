package unnamed;

import android.content.Context;

import com.evtevex.rider.reportsNewImpl.data.dto.ReportsDetailsResponse;

import java.time.OffsetDateTime;

import kotlin.jvm.internal.Intrinsics;

/**
 * A delivered order's details: accepted at (OffsetDateTime.MIN when the server sent none), the
 * last status time as delivered at, and its payments, both times as day, month and time.
 */
public final class DeliveredStatusMapper implements Mapper3<ReportsDetailsResponse, OrderStatus.DeliveredOrderStatus> {
    public final Context context;
    public final PaymentsMapper paymentsMapper;

    public DeliveredStatusMapper(Context context, PaymentsMapper paymentsMapper) {
        Intrinsics.checkNotNullParameter(context, "applicationContext");
        Intrinsics.checkNotNullParameter(paymentsMapper, "reportsPaymentsDetailsMapper");
        this.context = context;
        this.paymentsMapper = paymentsMapper;
    }

    @Override
    public OrderStatus.DeliveredOrderStatus map(ReportsDetailsResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        OffsetDateTime acceptedAt = item.getAcceptedAt() == null ? OffsetDateTime.MIN : item.getAcceptedAt();
        return new OrderStatus.DeliveredOrderStatus(item.getOrderId(), item.getAmount(), item.getVendorName(), item.isBatch(),
                DateFormatter.INSTANCE.formatDayMonthTime(context, acceptedAt),
                DateFormatter.INSTANCE.formatDayMonthTime(context, item.getLastStatus().getTime()),
                paymentsMapper.map(item.getPayments()));
    }
}
