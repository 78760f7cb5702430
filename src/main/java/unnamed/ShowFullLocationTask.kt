/*
 * Wraps a showFullLocation call on a CourierScreen as a ListenerTask.
 */
package unnamed

class ShowFullLocationTask(trackManager: TrackManager) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showFullLocation()
    }

}
