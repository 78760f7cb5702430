/*
 * Stores one string and forwards it to showIdentifier when dispatched.
 */
package unnamed

class SourceEvent(
    trackManager: TrackManager,
    private val value: String
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showIdentifier(value)
    }
}
