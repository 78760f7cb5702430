package unnamed

import com.evtevex.rider.commonModels.order.entity.OrderEntity

/**
 * A fetch of one order by id (OrderManagerImpl.getAndUpdateOrderByIdWithTag) failed: the error,
 * with the request's tag. A null error means the fetch succeeded.
 */
class OrderFetchError(
    val error: Throwable?,
    val order: OrderEntity?,
    val tag: Any?
) : IntBase()
