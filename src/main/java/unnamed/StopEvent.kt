/*
 * Argument-free task whose dispatch calls showAlertButton on the screen it receives.
 */
package unnamed

class StopEvent(
    trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showAlertButton()
    }
}
