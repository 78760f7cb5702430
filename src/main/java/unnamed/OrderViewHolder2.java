/*
 * Binds an order into a list row: its number, creation date and time, and a delivered block whose
 * time is read from the tracking history. Every branch of bind either sets or clears each text it
 * owns, so values from a reused holder do not leak into the next order. The one exception is the
 * delivered text, which is left alone when the block is hidden. Each view getter casts the held
 * value, so a view of the wrong type fails when that getter is called.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import com.evtevex.rider.R;
import com.evtevex.rider.commonModels.order.entity.LastTrackingEntity;
import com.evtevex.rider.commonModels.order.entity.OrderEntity;

import java.time.OffsetDateTime;
import java.util.Iterator;

public final class OrderViewHolder2 extends BaseItemViewHolder<OrderEntity> {
    /**
     * These initializers use itemView, which the superclass constructor has already set by the
     * time field initializers run.
     */
    public final ValueHolder3 orderTitle = ViewExtensions.bindView(itemView, R.id.order_title);
    public final ValueHolder3 dateTitle = ViewExtensions.bindView(itemView, R.id.date_title);
    public final ValueHolder3 appointTitle = ViewExtensions.bindView(itemView, R.id.appoint_title);
    public final ValueHolder3 deliveredTitle = ViewExtensions.bindView(itemView, R.id.delivered_title);

    public final ValueHolder3 deliveredCaption = ViewExtensions.bindView(itemView, R.id.delivered_caption);
    public final ValueHolder3 dividerBeforeDelivered = ViewExtensions.bindView(itemView, R.id.v_divider_before_delivered);

    public OrderViewHolder2(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    @Override
    public void bind(OrderEntity orderEntity) {
        Intrinsics.checkNotNullParameter(orderEntity, "item");
        super.bind(orderEntity);
        getTitleView().setText(orderEntity.getNumber());
        OffsetDateTime date = orderEntity.getCreatedAt();
        // A null date clears the date and appoint texts.
        if (date != null) {
            // Both texts come from the same formatted string: one formatter turns it into a date
            // label and the other into a time of day.
            getDateView().setText(DateFormatter.INSTANCE.formatCourierStartDate(DateFormatter.INSTANCE.formatOffsetDateTime(date)));
            getAppointView().setText(DateFormatter.INSTANCE.formatTimeFromString(DateFormatter.INSTANCE.formatOffsetDateTime(date)));
        } else {
            // Texts are cleared rather than skipped because holders are reused; otherwise a
            // previous order's date and time would stay visible.
            getDateView().setText("");
            getAppointView().setText("");
        }
        int status = orderEntity.getLastTrackingCode();
        OffsetDateTime offsetDateTime = null;
        // Status 10 hides the whole delivered block.
        if (status == 10) {
            ViewExtensions.setVisible$default(getDeliveredCaptionView(), false, false, 2, null);
            ViewExtensions.setVisible$default(getDeliveredView(), false, false, 2, null);
            ViewExtensions.setVisible$default(getDividerView(), false, false, 2, null);
            // The early return skips the delivered text as well. Other statuses show the
            // block again.
            return;
        }
        // Visibility is restored explicitly because a reused holder may still have the block
        // hidden from a status-10 order.
        ViewExtensions.setVisible$default(getDeliveredCaptionView(), true, false, 2, null);
        ViewExtensions.setVisible$default(getDeliveredView(), true, false, 2, null);
        ViewExtensions.setVisible$default(getDividerView(), true, false, 2, null);
        // Delivery time comes from the first tracking entry with status 6.
        Iterator<LastTrackingEntity> iterator = orderEntity.getLastTracking().iterator();
        LastTrackingEntity lastTrackingEntity = null;
        // An empty history, or one with no match, leaves lastTrackingEntity null; entries after
        // the first match are never read.
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            LastTrackingEntity next = iterator.next();
            if (next.getSituation() == 6) {
                lastTrackingEntity = next;
                break;
            }
        }
        if (lastTrackingEntity != null) {
            offsetDateTime = lastTrackingEntity.getCreatedAt();
        }
        // With no status-6 entry, or one without a date, the delivered text is cleared.
        if (offsetDateTime != null) {
            // Only the time of day is shown for delivery, formatted in the same two steps as the
            // appoint text.
            getDeliveredView().setText(DateFormatter.INSTANCE.formatTimeFromString(DateFormatter.INSTANCE.formatOffsetDateTime(offsetDateTime)));
        } else {
            getDeliveredView().setText("");
        }
    }

    public final TextView getTitleView() {
        return (TextView) this.orderTitle.getValue();
    }

    public final TextView getDateView() {
        return (TextView) this.dateTitle.getValue();
    }

    public final TextView getAppointView() {
        return (TextView) this.appointTitle.getValue();
    }

    public final TextView getDeliveredView() {
        return (TextView) this.deliveredTitle.getValue();
    }

    public final TextView getDeliveredCaptionView() {
        return (TextView) this.deliveredCaption.getValue();
    }

    /**
     * Returned as a plain View rather than a TextView, since the divider is only shown or hidden.
     */
    public final View getDividerView() {
        return (View) this.dividerBeforeDelivered.getValue();
    }
}
