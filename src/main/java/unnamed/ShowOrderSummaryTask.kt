package unnamed

import com.evtevex.rider.commonModels.order.entity.OrderEntity

/**
 * Keeps a reference to the OrderEntity given at construction, not a snapshot.
 */
class ShowOrderSummaryTask(private val entity : OrderEntity) : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showOrderSummary(entity)
    }

}
