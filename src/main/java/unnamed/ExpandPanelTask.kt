/*
 * Wraps an expandPanel call on a CourierScreen as a ListenerTask.
 */
package unnamed

class ExpandPanelTask(trackManager: TrackManager) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.expandPanel()
    }

}
