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
) : Serializable {
    /** Not yet accepted: the steps of codes 0 and 1 (OrderStepsBuilder.buildUnacceptedSteps). */
    val isUnacceptedOrder: Boolean
        get() = order.lastTrackingCode <= 1

    /** The order's label is drawn in the active colour while the order is active. */
    val isActive: Boolean
        get() = order.status == OrderEntity.Status.ACTIVE

    val isCancelled: Boolean
        get() = order.status == OrderEntity.Status.CANCELLED

    /** Cancelled, returned or at code 6, as the order itself counts it. */
    val isCancelledByUser: Boolean
        get() = order.isCancelledOrReturned

    /** Its return approved (code 7). */
    val isDeclined: Boolean
        get() = order.returnState == OrderEntity.ReturnStatus.APPROVED
}
