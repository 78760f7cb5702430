/*
 * Wraps a showLoading call on a CourierScreen as a ListenerTask.
 */
package unnamed

class ShowLoadingTask(trackManager: TrackManager) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showLoading()
    }

}
