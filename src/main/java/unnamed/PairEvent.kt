/*
 * Keeps two strings and, on dispatch, passes them in order to showOrderStatus.
 */
package unnamed

class PairEvent(
    trackManager: TrackManager,
    private val first: String,
    private val second: String
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showOrderStatus(first, second)
    }
}
