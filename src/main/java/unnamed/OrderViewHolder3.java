/*
 * RecyclerView holder that shows one order in a list: restaurant name and address, card corners
 * and a side line that depend on the item's position, and badges for tips, surge bonus and
 * preorder time. bind calls bindOrder for the text and badges, sets click and long-click handlers,
 * and then shapes the card. Click handlers pass the order id or the whole item on to an optional
 * listener. The two format strings are read once per holder and reused for every item it binds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.evtevex.rider.commonModels.order.entity.OrderEntity;
import com.evtevex.rider.commonModels.order.entity.PossibleBonusEntity;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.Arrays;
import java.util.Iterator;

public final class OrderViewHolder3 extends BaseViewHolder<OrderListModel> {
    /**
     * Format with one argument, the preorder time, shown in the ETA badge.
     */
    public final String etaFormat;
    /**
     * Format with one argument, the restaurant name.
     */
    public final String infoFormat;
    /**
     * May be null, in which case clicks are ignored.
     */
    public final OrderClickListener listener;
    public final NeedAcknowledgeItemBinding binding;

    public interface OrderClickListener {
        void onOrderClick(String orderId);
        void onOrderAddressClick(OrderListModel orderListModel);
    }

    public OrderViewHolder3(View view, OrderClickListener orderClickListener) {
        // The extra arguments rely on the base class's defaults for its second parameter.
        super(view, null, 2, null);
        this.listener = orderClickListener;
        NeedAcknowledgeItemBinding orderItemBinding = NeedAcknowledgeItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(orderItemBinding, "bind(itemView)");
        this.binding = orderItemBinding;
        this.etaFormat = ViewUtilsKt.getHolderString(this, Strings.etaFormat);
        this.infoFormat = ViewUtilsKt.getHolderString(this, Strings.infoFormat);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void bind(final OrderListModel orderListModel, int position) {
        Intrinsics.checkNotNullParameter(orderListModel, "item");
        super.bind(orderListModel, position);
        NeedAcknowledgeItemBinding itemBinding = this.binding;
        bindOrder(orderListModel);
        OrderViewHolder3 holder = this;
        // Handlers are set again on every bind, so a reused holder always reports the item it
        // currently shows rather than an earlier one.
        itemBinding.orderContainer.setOnClickListener(view -> onOrderClicked(holder, orderListModel, view));
        itemBinding.tvAddress.setOnLongClickListener(view -> onOrderLongClicked(holder, orderListModel, view));
        // The pair gives the two corner sizes to use for this item's position in its group, based
        // on the order group offset dimension.
        kotlin.Pair<Float, Float> anchorOffset = MarkerOffsets.anchorOffset(orderListModel.getPosition(), this.itemView.getResources().getDimension(R.dimen.order_group_offset));
        float floatValue = anchorOffset.getFirst().floatValue();
        float floatValue2 = anchorOffset.getSecond().floatValue();
        MaterialCardView materialCardView = itemBinding.cvOrderCard;
        Intrinsics.checkNotNullExpressionValue(materialCardView, "cvOrderCard");
        ViewUtilsKt.setCardCornersSize(materialCardView, floatValue, floatValue2);
        // Left corners of the line are shaped only when the item has a group position; otherwise
        // the line is hidden below anyway.
        if (MarkerOffsets.hasPosition(orderListModel)) {
            ShapeableImageView shapeableImageView = itemBinding.ivLine;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView, "ivLine");
            ViewUtilsKt.setLeftCornersSize(shapeableImageView, floatValue, floatValue2);
        }
        // Not animated, so a recycled row does not fade its line in or out while scrolling.
        ViewVisibilityKt.setVisibleAnimated(itemBinding.ivLine, MarkerOffsets.hasPosition(orderListModel), false);
    }

    public final void bindOrder(OrderListModel orderListModel) {
        String formatOffsetDateTime;
        Object obj;
        NeedAcknowledgeItemBinding itemBinding = this.binding;
        OrderEntity order = orderListModel.getOrder();
        // Formats the order's actual delivery time; bindBadges reformats this string again for the
        // ETA badge.
        formatOffsetDateTime = DateFormatter.INSTANCE.formatOffsetDateTime(orderListModel.getOrder().getDeliveryTimeFlow().getActualDeliveryTime());
        boolean isPreorder = orderListModel.getOrder().isPreorder();
        // Looks for the first surge bonus, if any.
        Iterator<PossibleBonusEntity> it = orderListModel.getOrder().getPossibleBonuses().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((PossibleBonusEntity) obj).getType() == PossibleBonusEntity.PossibleBonusType.SURGE) {
                break;
            }
        }
        bindBadges(formatOffsetDateTime, isPreorder, obj != null);
        itemBinding.tvAddress.setText(order.getRestaurantAddress().getAddress());
        TextView textView = itemBinding.tvRestaurant;
        StringCompanionObject formatHelper = StringCompanionObject.INSTANCE;
        // The format string comes from the constructor, and the restaurant name is its only
        // argument.
        String format = String.format(this.infoFormat, Arrays.copyOf(new Object[]{order.getRestaurant().getName()}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView.setText(format);
    }

    public final void bindBadges(String time, boolean isPreorder, boolean hasSurge) {
        // Binds the badges view group that sits inside this item's root view each time.
        OrderBadgesBinding badgesBinding = OrderBadgesBinding.bind(this.binding.getRoot());
        // The tips badge shows only for orders that are not preorders.
        ViewVisibilityKt.setVisibleAnimated(badgesBinding.ivTips, !isPreorder, false);
        ViewVisibilityKt.setVisibleAnimated(badgesBinding.ivBonus, hasSurge, false);
        // The ETA text is set only for preorders; otherwise it keeps its old text but is hidden by
        // the next line.
        if (isPreorder) {
            String formatTimeFromString = DateFormatter.INSTANCE.formatTimeFromString(time);
            TextView textView = badgesBinding.tvEta;
            StringCompanionObject formatHelper = StringCompanionObject.INSTANCE;
            String format = String.format(this.etaFormat, Arrays.copyOf(new Object[]{formatTimeFromString}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textView.setText(format);
        }
        ViewVisibilityKt.setVisibleAnimated(badgesBinding.tvEta, isPreorder, false);
    }

    public static final void onOrderClicked(OrderViewHolder3 holder, OrderListModel orderListModel, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(orderListModel, "$item");
        OrderClickListener orderClickListener = holder.listener;
        if (orderClickListener != null) {
            orderClickListener.onOrderClick(orderListModel.getOrder().getId());
        }
    }

    /**
     * Reports the whole item, not just the id, to onOrderAddressClick.
     */
    public static final boolean onOrderLongClicked(OrderViewHolder3 holder, OrderListModel orderListModel, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(orderListModel, "$item");
        OrderClickListener orderClickListener = holder.listener;
        if (orderClickListener != null) {
            orderClickListener.onOrderAddressClick(orderListModel);
        }
        // Returning true consumes the long click, so no ordinary click follows it.
        return true;
    }
}
