/*
 * Binds an OrderEntity to an order header row. The vendor code container is shown, with the code
 * text, only when the order has a vendor code.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.evtevex.rider.commonModels.order.entity.OrderEntity;

public final class OrderViewHolder extends BaseViewHolder<OrderEntity> {
    public final OrderHeaderBinding binding;

    public OrderViewHolder(View view) {
        super(view);
        OrderHeaderBinding bind = OrderHeaderBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
        this.binding = bind;
    }

    @Override
    public void bind(OrderEntity orderEntity, int i) {
        Intrinsics.checkNotNullParameter(orderEntity, "item");
        super.bind(orderEntity, i);
        OrderHeaderBinding binding = this.binding;
        // A null vendor code hides the container and returns early, so vendorCodeView keeps
        // whatever text it last held.
        if (orderEntity.getOrderVendorCode() == null) {
            ViewExtensions.setVisible(binding.vendorCodeContainer, false, false);
            return;
        }
        ViewExtensions.setVisible(binding.vendorCodeContainer, true, false);
        binding.vendorCodeView.setText(orderEntity.getOrderVendorCode());
    }
}
