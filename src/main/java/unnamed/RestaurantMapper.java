package unnamed;

import com.evtevex.rider.commonModels.order.entity.OrderEntity;
import com.evtevex.rider.commonModels.order.entity.RestaurantEntity;

public final class RestaurantMapper implements Mapper3<OrderEntity, RestaurantViewModel> {

    @Override
    public RestaurantViewModel map(OrderEntity itemEntity) {
        d53.f(itemEntity, "item");
        RestaurantEntity restaurant = itemEntity.getRestaurant();
        String name = restaurant.getName();
        String description = restaurant.getDescription();
        // Only null counts as no note, so an empty note still sets hasNote. Null becomes "" for
        // display.
        boolean hasNote = restaurant.getNote() != null;
        String note = restaurant.getNote();
        return new RestaurantViewModel(name, description, hasNote, note == null ? "" : note);
    }
}
