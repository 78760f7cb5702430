/*
 * Wraps a clearInput call on a CourierScreen as a ListenerTask.
 */
package unnamed

class ClearInputTask(trackManager: TrackManager) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.clearInput()
    }

}
