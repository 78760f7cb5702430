/*
 * Carries no data; dispatch only calls showNoInternet on the given screen.
 */
package unnamed

class NoArgEvent(
    trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showNoInternet()
    }
}
