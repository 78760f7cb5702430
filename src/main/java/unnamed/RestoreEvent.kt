/*
 * Argument-free task whose dispatch only calls stopTracking on the screen.
 */
package unnamed

class RestoreEvent(
    trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.stopTracking()
    }
}
