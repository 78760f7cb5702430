package unnamed

/**
 * Stateless task; dispatching it only calls hideOrderList on that screen.
 */
class HideOrderListTask : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.hideOrderList()
    }

}
