/*
 * Wraps a hideAlertButton call on a CourierScreen as a ListenerTask.
 */
package unnamed

class HideAlertButtonTask(trackManager: TrackManager) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.hideAlertButton()
    }

}
