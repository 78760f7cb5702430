/*
 * Keeps an OrderEntity and two Booleans and forwards them to updateOrderSheet on dispatch.
 */
package unnamed

import com.evtevex.rider.commonModels.order.entity.OrderEntity

class UpdateOrderSheetTask(trackManager: TrackManager, private val entity : OrderEntity,
                           private val first : Boolean,
                           private val second : Boolean) : ListenerTask(trackManager) {

    /**
     * The two Booleans share one type, so their order must match the constructor's.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.updateOrderSheet(entity, first, second)
    }

}
