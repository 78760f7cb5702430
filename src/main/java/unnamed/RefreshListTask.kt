/*
 * Wraps a refreshList call on a CourierScreen as a ListenerTask.
 */
package unnamed

class RefreshListTask(trackManager: TrackManager) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.refreshList()
    }

}
