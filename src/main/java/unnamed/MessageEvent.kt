/*
 * Stores a single string and forwards it to openOrderDetails when dispatched.
 */
package unnamed

class MessageEvent(
    trackManager: TrackManager,
    private val value: String
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.openOrderDetails(value)
    }
}
