package unnamed

import com.evtevex.rider.commonModels.order.entity.DeliveryTimeFlowEntity
import com.evtevex.rider.ordersImpl.data.remote.dto.DeliveryTimeFlowResponse

// The three delivery times of an order, copied one to one from the response or the stored row.
class DeliveryTimeFlowMapper {

    fun map(item: DeliveryTimeFlowResponse) = DeliveryTimeFlowEntity(
        item.arrivalToRestaurantTime, item.riderPickupTime, item.actualDeliveryTime
    )

    fun toEntity(item: DeliveryTimeFlow) = DeliveryTimeFlowEntity(
        item.arrivalToRestaurantTime, item.riderPickupTime, item.actualDeliveryTime
    )
}
