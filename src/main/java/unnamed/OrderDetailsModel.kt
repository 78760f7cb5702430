package unnamed

import com.evtevex.rider.commonModels.order.entity.OrderEntity
import java.io.Serializable

/**
 * Serializable: OrderEntity and every element in items must also serialize, or writing the model
 * fails.
 */
data class OrderDetailsModel(
    var order: OrderEntity,
    var items: List<Any>? = null,
    val isBatch: Boolean,
    val needVendorConfirmation: Boolean = false,
    val needClientConfirmation: Boolean = false,
    val needReturnConfirmation: Boolean = false,
    val needSwipeGestures: Boolean = false,
    val isShowLateTimer: Boolean = true
) : Serializable
