package unnamed;

import java.util.List;

public final class OrderFullRoom {
    public final List<ChoiceRoom> choices;
    public final List<TrackingDto> lastTracking;
    public final OrderRoom order;
    public final List<PossibleBonusRoom> possibleBonuses;
    public final List<ProductItemRoom> productItems;
    public final List<Topping> toppings;

    public OrderFullRoom(OrderRoom order, List<TrackingDto> lastTracking, List<ProductItemRoom> productItems, List<PossibleBonusRoom> possibleBonuses, List<Topping> toppings, List<ChoiceRoom> choices) {
        Intrinsics.f(order, "order");
        Intrinsics.f(lastTracking, "lastTracking");
        Intrinsics.f(productItems, "productItems");
        Intrinsics.f(possibleBonuses, "possibleBonuses");
        Intrinsics.f(toppings, "toppings");
        Intrinsics.f(choices, "choices");
        this.order = order;
        this.lastTracking = lastTracking;
        this.productItems = productItems;
        this.possibleBonuses = possibleBonuses;
        this.toppings = toppings;
        this.choices = choices;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderFullRoom)) {
            return false;
        }
        OrderFullRoom orderFullRoom = (OrderFullRoom) obj;
        if (!Intrinsics.b(this.order, orderFullRoom.order) || !Intrinsics.b(this.lastTracking, orderFullRoom.lastTracking) || !Intrinsics.b(this.productItems, orderFullRoom.productItems) || !Intrinsics.b(this.possibleBonuses, orderFullRoom.possibleBonuses) || !Intrinsics.b(this.toppings, orderFullRoom.toppings) || !Intrinsics.b(this.choices, orderFullRoom.choices)) {
            return false;
        }
        return true;
    }

    public final List<ChoiceRoom> getChoices() {
        return this.choices;
    }

    public final List<TrackingDto> getLastTracking() {
        return this.lastTracking;
    }

    public final OrderRoom getOrder() {
        return this.order;
    }

    public final List<PossibleBonusRoom> getPossibleBonuses() {
        return this.possibleBonuses;
    }

    public final List<ProductItemRoom> getProductItems() {
        return this.productItems;
    }

    public final List<Topping> getToppings() {
        return this.toppings;
    }

    @Override
    public int hashCode() {
        return (((((((((this.order.hashCode() * 31) + this.lastTracking.hashCode()) * 31) + this.productItems.hashCode()) * 31) + this.possibleBonuses.hashCode()) * 31) + this.toppings.hashCode()) * 31) + this.choices.hashCode();
    }

    @Override
    public String toString() {
        return "OrderFullRoom(order=" + this.order + ", lastTracking=" + this.lastTracking + ", productItems=" + this.productItems + ", possibleBonuses=" + this.possibleBonuses + ", toppings=" + this.toppings + ", choices=" + this.choices + ')';
    }
}
