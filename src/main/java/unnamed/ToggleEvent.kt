/*
 * Carries no data; dispatch only calls showNetworkError on the screen it receives.
 */
package unnamed

class ToggleEvent(
    trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showNetworkError()
    }
}
