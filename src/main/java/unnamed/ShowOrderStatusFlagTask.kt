/*
 * Keeps an OrderEntity and a Boolean and hands both to showOrderStatusFlag on dispatch.
 */
package unnamed

import com.evtevex.rider.commonModels.order.entity.OrderEntity

class ShowOrderStatusFlagTask(trackManager: TrackManager, private val entity : OrderEntity,
                              private val flag : Boolean) : ListenerTask(trackManager) {

    /**
     * The same entity object and flag are used on every dispatch.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.showOrderStatusFlag(entity, flag)
    }

}
