/*
 * Wraps a hideSupport call on a CourierScreen as a ListenerTask.
 */
package unnamed

class HideSupportTask(trackManager: TrackManager) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.hideSupport()
    }

}
