/*
 * Holds three strings captured at construction, and dispatch passes them in declared order to
 * showRouteInfo in a single call.
 */
package unnamed

class TripleEvent(
    trackManager: TrackManager,
    private val first: String,
    private val second: String,
    private val third: String
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showRouteInfo(first, second, third)
    }
}
