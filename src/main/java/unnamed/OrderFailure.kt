package unnamed

import com.evtevex.rider.commonModels.order.entity.OrderEntity

/**
 * A local update of an order ended (OrderManagerImpl.updateLocalOrder): the order, with the error
 * when storing it failed (null on success), and the request's tag.
 */
class OrderFailure(
    val error: Exception?,
    val order: OrderEntity?,
    val tag: Any?
) : IntBase()
