/*
 * Converts restaurant data between layers. map builds a view model from an order's restaurant. The
 * two converters copy stored and remote restaurant records field by field into the same entity, in
 * the same argument order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.commonModels.order.entity.OrderEntity;
import com.evtevex.rider.commonModels.order.entity.RestaurantEntity;
import com.evtevex.rider.ordersImpl.data.remote.dto.RestaurantResponse;

public final class RestaurantMapper implements Mapper3<OrderEntity, RestaurantViewModel> {

    @Override
    public RestaurantViewModel map(OrderEntity itemEntity) {
        // The null check reports the parameter under the name item.
        Intrinsics.checkNotNullParameter(itemEntity, "item");
        RestaurantEntity restaurant = itemEntity.getRestaurant();
        String name = restaurant.getName();
        String description = restaurant.getAddress();
        // The flag follows whether location notes exist, while a missing note is passed as an
        // empty string, so an empty note still counts as present.
        boolean hasNote = restaurant.getLocationNotes() != null;
        String note = restaurant.getLocationNotes();
        return new RestaurantViewModel(name, description, hasNote, note == null ? "" : note);
    }

    public final RestaurantEntity toRestaurantEntity(Restaurant item) {
        return new RestaurantEntity(
            item.getId(),
            item.getName(),
            item.getAddress(),
            item.getPhone(),
            item.getLatitude(),
            item.getLongitude(),
            item.getLocationNotes(),
            item.getLocationInstructions()
        );
    }

    public final RestaurantEntity toEntity(RestaurantResponse item) {
        return new RestaurantEntity(
            item.getId(),
            item.getName(),
            item.getAddress(),
            item.getPhone(),
            item.getLatitude(),
            item.getLongitude(),
            item.getLocationNotes(),
            item.getLocationInstructions()
        );
    }
}
