/*
 * Wraps a showSupportBar call on a CourierScreen as a ListenerTask.
 */
package unnamed

class ShowSupportBarTask(trackManager: TrackManager) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showSupportBar()
    }

}
