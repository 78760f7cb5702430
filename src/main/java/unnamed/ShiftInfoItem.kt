package unnamed

import com.evtevex.rider.commonModels.order.entity.Address

/**
 * A row of the shift screen's list (which
 * [DeliveryTimerViewHolder] shows): the starting point of the shift and either the milliseconds
 * left until it starts (a countdown) or its formatted start time; with neither, the starting point
 * alone.
 */
data class ShiftInfoItem(
    val address: Address,
    val timeLeft: Long? = null,
    val startTime: String? = null
)
