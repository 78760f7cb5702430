/*
 * Holds an OrderEntity and a boolean, and dispatch passes both, order first, to updateOrderState
 * on the screen it receives.
 */
package unnamed

import com.evtevex.rider.commonModels.order.entity.OrderEntity

class OrderStatusEvent(
    trackManager: TrackManager,
    private val order: OrderEntity,
    private val flag: Boolean
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.updateOrderState(order, flag)
    }
}
