package unnamed

import com.evtevex.rider.commonModels.order.entity.OrderEntity
import com.evtevex.rider.commonModels.tariff.DeliveryTariffsResponse

/** The income row of the order details: the order (its stage and times), the courier's tariffs, whether the reward and the late penalty show. */
data class DeliveryTariffsItem(
    val details: OrderEntity,
    val tariffs: DeliveryTariffsResponse,
    val isRewardShown: Boolean = false,
    val isPenaltyEnabled: Boolean
)
