/*
 * Keeps three strings and, when dispatched, forwards them first to third in one call to the
 * screen's showPairing.
 */
package unnamed

class TripleStringEvent(
    trackManager: TrackManager,
    private val first: String,
    private val second: String,
    private val third: String
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showPairing(first, second, third)
    }
}
