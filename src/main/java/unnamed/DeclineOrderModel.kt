package unnamed

/**
 * The order details' header (DeclineOrderView, OrderScreenState.OnDeclineOrderState): the pair of
 * orders whose one the courier picks (OrderActionListener.onOrderSelected).
 */
data class DeclineOrderModel(val orderPair: OrderPair)
