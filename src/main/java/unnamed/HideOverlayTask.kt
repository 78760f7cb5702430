/*
 * Wraps a hideOverlay call on a CourierScreen as a ListenerTask.
 */
package unnamed

class HideOverlayTask(trackManager: TrackManager) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.hideOverlay()
    }

}
