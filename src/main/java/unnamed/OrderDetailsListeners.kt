package unnamed

import com.evtevex.rider.commonModels.order.entity.OrderEntity

/**
 * The order details' header (DeclineOrderView, the pair of orders) and the new order card shown
 * over the screen (UnacceptedOrderView): the card's answers are the screen's own actions.
 */
interface OrderActionListener : OrderView.Listener {
    fun onOrderSelected(order: OrderEntity)

    fun onHideNextStatus()

    fun onShowWarning()

    fun onOrderIdChosen(orderId: String)

    fun onCancelRequested()

    fun onActionRequested()

    fun onTimerFinished()

    override fun onSelfDecline() = onCancelRequested()

    override fun onHelp() = onShowWarning()

    override fun onSkip() = onActionRequested()

    override fun onTimeout() = onTimerFinished()

    override fun onWarning(orderId: String) = onOrderIdChosen(orderId)
}

/** The order details' footer (OrderFooterView): the order it offers to refresh, finish or cancel. */
interface OrderInfoListener {
    fun onRefreshAction()

    fun onFinishRequested()

    fun onCancelClicked()
}
