package unnamed

import com.evtevex.rider.commonModels.order.entity.OrderEntity

/**
 * Keeps the OrderEntity reference given at construction, not a copy.
 */
class ShowOrderHeaderTask(private val entity : OrderEntity) : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showOrderHeader(entity)
    }

}
