/*
 * Stores no data; dispatching runs showLoadingIndicator on the supplied screen.
 */
package unnamed

class FinishEvent(
    trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showLoadingIndicator()
    }
}
