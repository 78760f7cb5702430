/*
 * Mutable row state wrapping an OrderEntity, with boolean flags and nullable references that
 * callers set after construction. Identity is the order alone: equals, hashCode and toString use
 * only it, so two models with the same order but different flags compare equal. copyWithOrder
 * moves every other field onto a new model built around a different order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.commonModels.order.entity.OrderEntity;
import com.evtevex.rider.commonModels.tariff.DeliveryTariffsResponse;

public final class OrderListModel {

    /**
     * The only field used by equals and hashCode; reassigning it on a model held in a hash-based
     * set or map breaks later lookups.
     */
    public OrderEntity order;

    public boolean isAccepted;

    public DeliveryTariffsResponse tariffs;

    public boolean isRejected;

    /**
     * Boxed Boolean that stays null until set, unlike the primitive flags, which start false.
     */
    public Boolean canStart;

    public Boolean headerVisible;

    public OrderPosition position;

    public boolean isCancelable;

    public boolean isEnabled;

    public boolean isHighlighted;

    public boolean isExpanded;

    /**
     * Only order is required; every other field starts at false or null.
     */
    public OrderListModel(OrderEntity order) {
        Intrinsics.checkNotNullParameter(order, "order");
        this.order = order;

    }

    public OrderEntity getOrder() {
        return order;
    }

    public Boolean getCanStart() {
        return canStart;
    }

    public DeliveryTariffsResponse getTariffs() {
        return tariffs;
    }

    public boolean isAccepted() {
        return isAccepted;
    }

    public boolean isCancelable() {
        return isCancelable;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public boolean isHighlighted() {
        return isHighlighted;
    }

    public Boolean getHeaderVisible() {
        return headerVisible;
    }

    public OrderPosition getPosition() {
        return position;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public boolean isRejected() {
        return isRejected;
    }

    public void setRejected(boolean rejected) {
        isRejected = rejected;
    }

    public void setAccepted(boolean accepted) {
        isAccepted = accepted;
    }

    public void setCancelable(boolean cancelable) {
        isCancelable = cancelable;
    }

    public void setTariffs(DeliveryTariffsResponse tariffs) {
        this.tariffs = tariffs;
    }

    public void setHeaderVisible(Boolean headerVisible) {
        this.headerVisible = headerVisible;
    }

    public void setPosition(OrderPosition position) {
        this.position = position;
    }

    public void setHighlighted(boolean highlighted) {
        isHighlighted = highlighted;
    }

    public void setCanStart(Boolean canStart) {
        this.canStart = canStart;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    /**
     * Uses only order, matching equals.
     */
    @Override
    public int hashCode() {
        return order.hashCode();
    }

    /**
     * Copies all ten other fields, sharing tariffs and position by reference; a field added to the
     * class is lost here unless it is also copied.
     */
    public OrderListModel copyWithOrder(OrderEntity order) {
        Intrinsics.checkNotNullParameter(order, "order");
        OrderListModel copy = new OrderListModel(order);
        copy.setAccepted(isAccepted());
        copy.setRejected(isRejected());
        copy.setCancelable(isCancelable());
        copy.setEnabled(isEnabled());
        copy.setPosition(getPosition());
        copy.setCanStart(getCanStart());
        copy.setHeaderVisible(getHeaderVisible());
        copy.setExpanded(isExpanded());
        copy.setTariffs(getTariffs());
        copy.setHighlighted(isHighlighted());
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof OrderListModel) {
            // Flags are ignored, so a highlighted model and a plain one with equal orders are
            // equal; because the class is final, instanceof matches only this exact class.
            return Intrinsics.areEqual(order, ((OrderListModel) other).order);
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        // Shows only the order, so flag changes are not visible in logs.
        return "OrderListModel(order=" + order + ')';
    }

    public enum OrderPosition {
        TOP,
        MIDDLE,
        BOTTOM
    }

}
