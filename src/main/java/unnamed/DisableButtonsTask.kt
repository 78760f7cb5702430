/*
 * Wraps a disableButtons call on a CourierScreen as a ListenerTask.
 */
package unnamed

class DisableButtonsTask(trackManager: TrackManager) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.disableButtons()
    }

}
