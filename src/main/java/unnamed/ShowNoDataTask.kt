/*
 * Wraps a showNoData call on a CourierScreen as a ListenerTask.
 */
package unnamed

class ShowNoDataTask(trackManager: TrackManager) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showNoData()
    }

}
