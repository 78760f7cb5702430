/*
 * Carries no data; dispatch simply invokes showEmptyView on the given screen.
 */
package unnamed

class StartEvent(
    trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showEmptyView()
    }
}
