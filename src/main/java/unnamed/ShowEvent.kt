/*
 * Holds no data; dispatching simply calls hideLoadingBar on the screen.
 */
package unnamed

class ShowEvent(
    trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.hideLoadingBar()
    }
}
