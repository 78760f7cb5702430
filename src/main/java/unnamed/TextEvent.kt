/*
 * Stores a single string and passes it to showCreatedAt when dispatched.
 */
package unnamed

class TextEvent(
    trackManager: TrackManager,
    private val value: String
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showCreatedAt(value)
    }
}
