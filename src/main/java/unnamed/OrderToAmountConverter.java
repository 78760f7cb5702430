/*
 * Maps an order to a total details entry, choosing the amount by payment type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.commonModels.order.entity.OrderEntity;

public final class OrderToAmountConverter implements Mapper3<OrderEntity, DetailsSubmodel> {
    @Override
    public DetailsSubmodel map(OrderEntity orderEntity) {
        Intrinsics.checkNotNullParameter(orderEntity, "item");
        // Online card payments show the subtotal; every other payment type shows the total.
        return new DetailsSubmodel.DetailsTotalSubmodel(orderEntity.getPaymentType() == OrderEntity.PaymentTypeEntity.CARD_ONLINE ? orderEntity.getSubtotal() : orderEntity.getTotal());
    }
}
