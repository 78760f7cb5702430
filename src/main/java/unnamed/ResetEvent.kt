/*
 * Holds no data; dispatch just calls clearAll on the screen it receives.
 */
package unnamed

class ResetEvent(
    trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.clearAll()
    }
}
