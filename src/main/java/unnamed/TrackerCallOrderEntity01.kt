package unnamed

import com.evtevex.rider.commonModels.order.entity.OrderEntity

/**
 * The entity is fixed when the task is built, and dispatch passes it through unmodified.
 */
internal class TrackerCallOrderEntity01(
        private val trackManager: TrackManager,
        private val entity: OrderEntity
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showOrderCard(entity)
    }
}
