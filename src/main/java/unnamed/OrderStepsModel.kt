package unnamed

import com.evtevex.rider.common.datalayer.objects.Reaction
import com.evtevex.rider.commonModels.order.entity.OrderEntity
import com.evtevex.rider.commonModels.tariff.DeliveryTariffsResponse

/**
 * What OrderStepsBuilder builds an order's rows from: the order, its options, the courier's
 * tariffs and settings, the screen's state (processing, the timer), the double code and the
 * courier's reactions.
 */
data class OrderStepsModel(
    val order: OrderEntity,
    val orderOptions: OrderOptions? = null,
    val deliveryTariffs: DeliveryTariffsResponse? = null,
    val isShowInputPhone: Boolean = false,
    val isHandForHandAvailable: Boolean = false,
    val isProcessing: Boolean = false,
    val isUnaccepted: Boolean = false,
    val isTimerHidden: Boolean = false,
    val isCustomerShown: Boolean = false,
    val isLocationMasked: Boolean = false,
    val doubleCode: String? = null,
    val reactions: List<Reaction> = emptyList()
) {
    /** The order's delivery options: handed over hand to hand, prioritised. */
    data class OrderOptions(val isHandForHandMode: Boolean = false, val isPriority: Boolean = false)
}
