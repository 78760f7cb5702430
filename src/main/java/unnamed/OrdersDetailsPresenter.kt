package unnamed

/**
 * The order details feature: the screen for an order and its pair, routed to.
 */
interface OrdersDetailsPresenter {
    fun createCommand(model: OrderParcelable?, data: OrderPair?): Screen
}
