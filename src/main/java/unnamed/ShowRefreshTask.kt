/*
 * Wraps a showRefresh call on a CourierScreen as a ListenerTask.
 */
package unnamed

class ShowRefreshTask(trackManager: TrackManager) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showRefresh()
    }

}
