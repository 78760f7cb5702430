package unnamed

/**
 * The registry's order details (OrdersDetailsPresenter), which MiscActivity routes to when an order
 * of the list is opened: the order details screen for the order and its pair. The list opens it
 * with the order alone; the pair is then that order.
 */
class OrdersDetailsFeature : OrdersDetailsPresenter {
    override fun createCommand(model: OrderParcelable?, data: OrderPair?): Screen {
        val screenModel = requireNotNull(model) { "The order details open for an order" }
        return OrderDetailsFragment.newInstance(screenModel, data ?: OrderPair(screenModel.order))
    }
}
