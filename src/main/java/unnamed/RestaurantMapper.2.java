package unnamed;

import com.evtevex.rider.commonModels.order.entity.RestaurantEntity;

public final class RestaurantMapper {

    /**
     * Copies each field one to one in the constructor's order. A null item throws
     * NullPointerException.
     */
    public final RestaurantEntity toRestaurantEntity(Restaurant item) {
        return new RestaurantEntity(
            item.getId(),
            item.getName(),
            item.getAddress(),
            item.getRating(),
            item.getCuisine(),
            item.getImageUrl(),
            item.getDeliveryTime(),
            item.getMinOrder()
        );
    }
}
