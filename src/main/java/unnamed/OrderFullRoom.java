/*
 * Value holder that groups one OrderRoom with five lists: tracking entries, product items,
 * possible bonuses, toppings and choices. The constructor rejects null for every part, so equals,
 * hashCode and toString use the fields without null checks. Two instances are equal when all six
 * parts are equal, and the hash combines the same six parts in the same order, so equal objects
 * hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OrderFullRoom {
    public final List<ChoiceRoom> choices;
    public final List<LastTrackingRoom> lastTracking;
    public final OrderRoom order;
    public final List<PossibleBonus> possibleBonuses;
    public final List<ProductItemRoom> productItems;
    public final List<ToppingRoom> toppings;

    /**
     * The lists are stored as given, not copied, so later changes a caller makes to them show
     * through the getters and change equals and hashCode results.
     */
    public OrderFullRoom(OrderRoom order, List<LastTrackingRoom> lastTracking, List<ProductItemRoom> productItems, List<PossibleBonus> possibleBonuses, List<ToppingRoom> toppings, List<ChoiceRoom> choices) {
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(lastTracking, "lastTracking");
        Intrinsics.checkNotNullParameter(productItems, "productItems");
        Intrinsics.checkNotNullParameter(possibleBonuses, "possibleBonuses");
        Intrinsics.checkNotNullParameter(toppings, "toppings");
        Intrinsics.checkNotNullParameter(choices, "choices");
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
        // A null argument fails instanceof and returns false; the class is final, so no subclass
        // instance can compare equal.
        if (!(obj instanceof OrderFullRoom)) {
            return false;
        }
        OrderFullRoom orderFullRoom = (OrderFullRoom) obj;
        // Intrinsics.areEqual falls back to equals, so two lists match only when they hold equal
        // elements in the same order.
        if (!Intrinsics.areEqual(this.order, orderFullRoom.order) || !Intrinsics.areEqual(this.lastTracking, orderFullRoom.lastTracking) || !Intrinsics.areEqual(this.productItems, orderFullRoom.productItems) || !Intrinsics.areEqual(this.possibleBonuses, orderFullRoom.possibleBonuses) || !Intrinsics.areEqual(this.toppings, orderFullRoom.toppings) || !Intrinsics.areEqual(this.choices, orderFullRoom.choices)) {
            return false;
        }
        return true;
    }

    public final List<ChoiceRoom> getChoices() {
        return this.choices;
    }

    public final List<LastTrackingRoom> getLastTracking() {
        return this.lastTracking;
    }

    public final OrderRoom getOrder() {
        return this.order;
    }

    public final List<PossibleBonus> getPossibleBonuses() {
        return this.possibleBonuses;
    }

    public final List<ProductItemRoom> getProductItems() {
        return this.productItems;
    }

    public final List<ToppingRoom> getToppings() {
        return this.toppings;
    }

    @Override
    public int hashCode() {
        // Base-31 polynomial over order, lastTracking, productItems, possibleBonuses, toppings,
        // choices; if their hashes were 1,0,0,0,0,0 the result is 31^5 = 28629151, and larger
        // values simply wrap on int overflow.
        return (((((((((this.order.hashCode() * 31) + this.lastTracking.hashCode()) * 31) + this.productItems.hashCode()) * 31) + this.possibleBonuses.hashCode()) * 31) + this.toppings.hashCode()) * 31) + this.choices.hashCode();
    }

    @Override
    public String toString() {
        // Prints each part with its own toString, e.g. OrderFullRoom(order=..., lastTracking=[],
        // ...).
        return "OrderFullRoom(order=" + this.order + ", lastTracking=" + this.lastTracking + ", productItems=" + this.productItems + ", possibleBonuses=" + this.possibleBonuses + ", toppings=" + this.toppings + ", choices=" + this.choices + ')';
    }
}
