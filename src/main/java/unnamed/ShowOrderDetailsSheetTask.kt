package unnamed

import com.evtevex.rider.commonModels.order.entity.OrderEntity

/**
 * Keeps the OrderEntity reference; later changes to it show on dispatch.
 */
class ShowOrderDetailsSheetTask(private val entity : OrderEntity) : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showOrderDetailsSheet(entity)
    }

}
