/*
 * Keeps an OrderEntity from construction and passes it to showOrderSummary on dispatch.
 */
package unnamed

import com.evtevex.rider.commonModels.order.entity.OrderEntity

class ShowOrderSummaryTask(trackManager: TrackManager, private val entity : OrderEntity) : ListenerTask(trackManager) {

    /**
     * The same entity object is used on every dispatch.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.showOrderSummary(entity)
    }

}
