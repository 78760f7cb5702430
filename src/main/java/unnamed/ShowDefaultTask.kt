/*
 * Wraps a showDefault call on a CourierScreen as a ListenerTask.
 */
package unnamed

class ShowDefaultTask(trackManager: TrackManager) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showDefault()
    }

}
