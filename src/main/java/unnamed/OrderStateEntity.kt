/*
 * Holds one reported order state: the order, dates, location readings, signature and retry attempt
 * count.
 */
package unnamed

import com.evtevex.rider.commonModels.order.entity.CancelReasonModel
import com.evtevex.rider.commonModels.order.entity.OrderEntity

data class OrderStateEntity(
    var order: OrderEntity,
    val date: String,
    val clientDate: String? = null,
    val transactionId: String? = null,
    val cancelReasons: List<CancelReasonModel>? = null,
    val orderId: String = order.id,
    val situation: Int = order.lastTrackingCode,
    val latitude: String,
    val longitude: String,
    val accuracy: String,
    val provider: String,
    val signature: String = "",
    var attempt: Int = 0,
    var returned: Boolean? = null
)
