/*
 * Converts both a remote response and a Room-stored row into the same CustomerLocationEntity,
 * copying seven address fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.commonModels.order.entity.CustomerLocationEntity;
import com.evtevex.rider.ordersImpl.data.remote.dto.CustomerLocationResponse;

public final class CustomerLocationMapper {

    public final CustomerLocationEntity toEntity(CustomerLocationResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return new CustomerLocationEntity(
                item.getAddressLine(),
                item.getStreet(),
                item.getBuilding(),
                item.getFloor(),
                item.getEntrance(),
                item.getFlat(),
                item.getIntercom()
        );
    }

    /**
     * The Room row supplies the street through getCustomerStreet; argument order must stay
     * identical to the other overload because the entity constructor takes the values by position.
     */
    public final CustomerLocationEntity toEntity(CustomerLocationRoom item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return new CustomerLocationEntity(
                item.getAddressLine(),
                item.getCustomerStreet(),
                item.getBuilding(),
                item.getFloor(),
                item.getEntrance(),
                item.getFlat(),
                item.getIntercom()
        );
    }
}
