package unnamed

import com.evtevex.rider.commonModels.order.entity.Address

/**
 * A row of the shift screen's list: the starting point of the shift and either the milliseconds
 * left until it starts (a countdown) or its formatted start time.
 */
data class ShiftInfoItem(
    val address: Address,
    val timeLeft: Long = 0L,
    val startTime: String = ""
)
