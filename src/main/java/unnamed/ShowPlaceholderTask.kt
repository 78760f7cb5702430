/*
 * Wraps a showPlaceholder call on a CourierScreen as a ListenerTask.
 */
package unnamed

class ShowPlaceholderTask(trackManager: TrackManager) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showPlaceholder()
    }

}
