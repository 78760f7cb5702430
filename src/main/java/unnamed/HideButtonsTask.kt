/*
 * Wraps a hideButtons call on a CourierScreen as a ListenerTask.
 */
package unnamed

class HideButtonsTask(trackManager: TrackManager) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.hideButtons()
    }

}
