package unnamed

import com.evtevex.rider.commonModels.order.entity.OrderEntity

/**
 * Keeps the entity reference and flag; both are forwarded unchanged together.
 */
class ShowOrderStatusFlagTask(private val entity : OrderEntity,
                              private val flag : Boolean) : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showOrderStatusFlag(entity, flag)
    }

}
