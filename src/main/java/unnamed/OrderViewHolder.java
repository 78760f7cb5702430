package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.evtevex.rider.commonModels.order.entity.OrderEntity;

public final class OrderViewHolder extends BaseViewHolder<OrderEntity> {
    public final OrderItemBinding binding;

    public OrderViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        super(view, null, 2, null);
        OrderItemBinding bind = OrderItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
        this.binding = bind;
    }

    @Override
    public void bind(OrderEntity orderEntity, int i) {
        Intrinsics.checkNotNullParameter(orderEntity, "item");
        super.bind(orderEntity, i);
        OrderItemBinding binding = this.binding;
        // A null vendor code hides the container and returns without touching the text, so the
        // previous text stays in the hidden view.
        if (orderEntity.getOrderVendorCode() == null) {
            ViewExtensions.setVisible(binding.vendorCodeContainer, false, false, 2, null);
            return;
        }
        // Shown again explicitly because a reused holder may have hidden it for an earlier item.
        ViewExtensions.setVisible(binding.vendorCodeContainer, true, false, 2, null);
        binding.vendorCodeView.setText(orderEntity.getOrderVendorCode());
    }
}
