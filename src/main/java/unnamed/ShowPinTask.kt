/*
 * Wraps a showPin call on a CourierScreen as a ListenerTask.
 */
package unnamed

class ShowPinTask(trackManager: TrackManager) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showPin()
    }

}
