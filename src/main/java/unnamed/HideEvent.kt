/*
 * Carries no data; dispatch simply calls showLoadingBar on the given screen.
 */
package unnamed

class HideEvent(
    trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showLoadingBar()
    }
}
