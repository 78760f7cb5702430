/*
 * Wraps a hideOrderList call on a CourierScreen as a ListenerTask.
 */
package unnamed

class HideOrderListTask(trackManager: TrackManager) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.hideOrderList()
    }

}
