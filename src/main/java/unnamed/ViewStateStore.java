package unnamed;

import com.evtevex.rider.reportsNewImpl.data.dto.ReportsDetailsResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * The details of an order in an unknown status: only the fields every status shares.
 */
public final class ViewStateStore implements Mapper3<ReportsDetailsResponse, OrderStatus.UnknownOrderStatus> {

    @Override
    public OrderStatus.UnknownOrderStatus map(ReportsDetailsResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return new OrderStatus.UnknownOrderStatus(item.getOrderId(), item.getAmount(), item.getVendorName(), item.isBatch());
    }
}
