/*
 * Binds one order row in a list. bind sets the title and action text with click, long-click and
 * touch handlers that report to ItemActionListener, shapes the card and side images from the
 * item's position, toggles the status text and divider, and fills the additional-info view with a
 * preorder time and tariff entries. Views are held in kotlin.Lazy fields and resolved through
 * typed getters. bind stores itemType, which buildTariffItems reads, so that method reflects the
 * current item only after bind has set it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evtevex.rider.commonModels.tariff.DeliveryTariffsResponse;
import com.evtevex.rider.ui.view.additionalinfo.UiOrderAdditionalInfoView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

public final class OrderAdditionalInfoHolder extends BaseViewHolder<OrderListModel> {

    public final boolean expandable;
    public final ItemActionListener listener;

    /**
     * Each view is looked up when its getter first asks the Lazy for its value, not when the
     * holder is constructed.
     */
    public final kotlin.Lazy statusText = ViewUtilsKt.findHolderViewDeferred(this, Ids.statusText);
    public final kotlin.Lazy divider = ViewUtilsKt.findHolderViewDeferred(this, Ids.divider);
    public final kotlin.Lazy title = ViewUtilsKt.findHolderViewDeferred(this, Ids.title);
    public final kotlin.Lazy actionText = ViewUtilsKt.findHolderViewDeferred(this, Ids.actionText);
    public final kotlin.Lazy card = ViewUtilsKt.findHolderViewDeferred(this, Ids.card);
    public final kotlin.Lazy startImage = ViewUtilsKt.findHolderViewDeferred(this, Ids.startImage);
    public final kotlin.Lazy endImage = ViewUtilsKt.findHolderViewDeferred(this, Ids.endImage);
    public final kotlin.Lazy infoView = ViewUtilsKt.findHolderViewDeferred(this, Ids.additionalInfo);
    /**
     * Both strings are read once when the holder is created and reused for every bind.
     */
    public final String noticeText = ViewUtilsKt.getHolderString(this, Strings.noticeText);
    public final String defaultText = ViewUtilsKt.getHolderString(this, Strings.defaultText);

    /**
     * Stays -1 until the first bind; buildTariffItems compares it with 4, so before any bind it
     * returns null.
     */
    public int itemType = -1;

    public interface ItemActionListener {

        void onItemLongClick(OrderListModel itemModel);

        void onInfoClick(OrderListModel itemModel);
    }

    public OrderAdditionalInfoHolder(View view, boolean expandable, ItemActionListener listener) {
        super(view, null, 2, null);
        this.expandable = expandable;
        this.listener = listener;
    }

    @Override
    public void bind(OrderListModel item, int position) {
        super.bind(item, position);

        // True when the last tracking code is 4 or more, e.g. 5 gives true and 3 gives false.
        boolean isStarted = item.getOrder().getLastTrackingCode() >= 4;

        // Title
        getTitle().setText(item.getOrder().getNumber());
        getTitle().setOnClickListener(view -> {
            if (listener != null) {
                listener.onInfoClick(item);
            }
        });
        getTitle().setOnLongClickListener(view -> {
            if (listener != null) {
                listener.onItemLongClick(item);
            }
            // Returning true consumes the long click, so a normal click is not also delivered
            // afterward.
            return true;
        });
        // Pressing the title forwards pressed state and the ripple hotspot to the card, so the
        // whole card reacts.
        getTitle().setOnTouchListener(getTouchListener());

        boolean isStatusVisible = Boolean.TRUE.equals(item.getCanStart());
        // Boolean.TRUE.equals counts a null canStart as false; the action text is hidden only when
        // canStart is true and the order is started, e.g. canStart null gives showStatus true.
        boolean showStatus = (!isStatusVisible || !isStarted);
        boolean isNoticePositionDeferred = Boolean.TRUE.equals(item.getHeaderVisible());

        if (showStatus) {
            final com.evtevex.rider.commonModels.order.entity.OrderEntity.Status status2 = item.getOrder().getStatus();
            getActionText().setText(status2.getButtonText());
            getActionText().setOnClickListener(view -> {
                if (listener != null) {
                    listener.onInfoClick(item);
                }
            });
            getActionText().setOnTouchListener(getTouchListener());
        } else {
            // Clears any click handler set by an earlier bind of this holder while the action text
            // is hidden.
            getActionText().setOnClickListener(null);
        }

        ViewExtensionsKt.setVisibleAnimated(getActionText(), showStatus, false);

        itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onInfoClick(item);
            }
        });

        // Change corners depending on marker position
        var cornerTriple = MarkerOffsets.anchorOffset(item.getPosition(), itemView.getResources().getDimension(R.dimen.order_group_offset));
        float topStartCornerSize = cornerTriple.component1();
        float topEndCornerSize = cornerTriple.component2();
        ViewUtilsKt.setCardCornersSize(getCard(), topStartCornerSize, topEndCornerSize);

        if (isStatusVisible) {
            // Notice text appears only for a started order with no header shown; a started order
            // with its header visible gets defaultText.
            getStatusText().setText(isStarted && !isNoticePositionDeferred ? noticeText : defaultText);
        }
        ViewExtensionsKt.setVisibleAnimated(getStatusText(), isStatusVisible, false);
        ViewExtensionsKt.setVisibleAnimated(getDivider(), isStatusVisible, false);

        updateImageVisibility(MarkerOffsets.hasPosition(item), isStatusVisible, topStartCornerSize, topEndCornerSize);

        // Stored before bindInfoItems runs, so buildTariffItems sees this item's code and not the
        // previous one's.
        itemType = item.getOrder().getLastTrackingCode();
        DeliveryTariffsResponse tariffs = item.getTariffs();

        String preorderTime = null;
        if (item.getOrder().isPreorder()) {
            preorderTime = DateFormatter.INSTANCE.formatTimeFromString(DateFormatter.INSTANCE.formatOffsetDateTime(item.getOrder().getDeliveryTimeFlow().getActualDeliveryTime()));
        }

        var info = new AdditionalInfoModel(tariffs, null, preorderTime);

        // Income is requested only when all five conditions hold; otherwise a type-4 item yields
        // an empty tariff list and any other type yields null.
        boolean isTariffVisible = (expandable && MarkerOffsets.hasPosition(item) && isNoticePositionDeferred && isStatusVisible && itemType == 4);
        bindInfoItems(info, isTariffVisible);
    }

    /**
     * Preorder time is listed first, then any tariff items; the list is submitted even when empty,
     * after the info view has been hidden.
     */
    public final void bindInfoItems(AdditionalInfoModel info, boolean showTariffs) {
        var tariffs = info.getDeliveryTariffs();
        var minutesLate = info.getMinutesLate();
        var preorderTime = info.getPreorderTime();

        var items = new ArrayList<BaseModel2>();
        if (preorderTime != null) {
            items.add(new DeliveryTimeInfoModel(null, Strings.preorderTime, -1, preorderTime));
        }
        if (tariffs != null) {
            var tariffItems = buildTariffItems(tariffs, showTariffs);
            if (tariffItems != null) {
                items.addAll(tariffItems);
            }
        }

        ViewExtensionsKt.setVisibleAnimated(getInfoView(), !items.isEmpty(), true);
        getInfoView().submitItems(items);
    }

    /**
     * Returns null for any item type other than 4, an empty list for type 4 when not visible, or a
     * single income entry built from the client sum.
     */
    public final List<BaseModel2> buildTariffItems(DeliveryTariffsResponse tariffs, boolean isVisible) {
        if (itemType == 4) {
            List<BaseModel2> items = new ArrayList<>();
            if (isVisible) {
                items.add(new IncomeInfoModel(null, Strings.income, tariffs.getToClient().getSum()));
            }
            return items;
        }

        return null;
    }

    /**
     * Corner sizes are applied to both images whatever their visibility; at most one image is
     * shown, start with a status and end without, and neither when the item has no position.
     */
    public final void updateImageVisibility(boolean hasPosition, boolean hasStatus, float topStartCornerSize, float topEndCornerSize) {
        ViewUtilsKt.setLeftCornersSize(getStartImage(), topStartCornerSize, topEndCornerSize);
        ViewUtilsKt.setLeftCornersSize(getEndImage(), topStartCornerSize, topEndCornerSize);

        ViewExtensionsKt.setVisibleAnimated(getStartImage(), (hasPosition && hasStatus), false);
        ViewExtensionsKt.setVisibleAnimated(getEndImage(), (hasPosition && !hasStatus), false);
    }

    public final TextView getTitle() {
        return (TextView) title.getValue();
    }

    /**
     * A new listener is built on each call. Event coordinates are offset by the view's left and
     * top, giving a point in its parent's coordinates for the card's hotspot.
     */
    public final View.OnTouchListener getTouchListener() {
        return (v, event) -> {
            final var x = event.getX() + v.getLeft();
            final var y = event.getY() + v.getTop();

            getCard().drawableHotspotChanged(x, y);

            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    getCard().setPressed(true);
                    break;

                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    getCard().setPressed(false);
                    break;
            }

            // Returning false leaves the event unconsumed, so the view's own click and long-click
            // handling still run.
            return false;
        };
    }

    public final MaterialCardView getCard() {
        return (MaterialCardView) card.getValue();
    }

    public final ShapeableImageView getStartImage() {
        return (ShapeableImageView) startImage.getValue();
    }

    public final ShapeableImageView getEndImage() {
        return (ShapeableImageView) endImage.getValue();
    }

    public final TextView getActionText() {
        return (TextView) actionText.getValue();
    }

    public final TextView getStatusText() {
        return (TextView) statusText.getValue();
    }

    public final UiOrderAdditionalInfoView getInfoView() {
        return (UiOrderAdditionalInfoView) infoView.getValue();
    }

    public final View getDivider() {
        return (View) divider.getValue();
    }
}
