/*
 * Stores one ErrorReason value and forwards it to showErrorReason when dispatched.
 */
package unnamed

class KindEvent(
    trackManager: TrackManager,
    private val value: CourierScreen.ErrorReason
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showErrorReason(value)
    }
}
