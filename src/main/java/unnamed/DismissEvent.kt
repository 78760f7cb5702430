/*
 * Argument-free task whose dispatch only calls scrollToTop on the given screen.
 */
package unnamed

class DismissEvent(
    trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.scrollToTop()
    }
}
