/*
 * Wraps a requestFocus call on a CourierScreen as a ListenerTask.
 */
package unnamed

class RequestFocusTask(trackManager: TrackManager) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.requestFocus()
    }

}
