/*
 * Wraps a showRetry call on a CourierScreen as a ListenerTask.
 */
package unnamed

class ShowRetryTask(trackManager: TrackManager) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showRetry()
    }

}
