package unnamed

import com.evtevex.rider.commonModels.order.entity.OrderEntity

/**
 * The entity is bound when constructed, so every dispatch shows that same entity.
 */
internal class TrackerCallOrderEntity02(
        private val trackManager: TrackManager,
        private val entity: OrderEntity
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showOrder(entity)
    }
}
