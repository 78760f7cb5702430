/*
 * No arguments are stored; dispatch only invokes hideTabs on the given screen.
 */
package unnamed

class RetryEvent(
    trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.hideTabs()
    }
}
