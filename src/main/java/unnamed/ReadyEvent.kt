/*
 * No fields of its own; dispatch simply calls showEmptyOrders on the screen.
 */
package unnamed

class ReadyEvent(
    trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showEmptyOrders()
    }
}
