/*
 * Carries no arguments; dispatching only invokes showError on the given screen.
 */
package unnamed

class RefreshEvent(
    trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showError()
    }
}
