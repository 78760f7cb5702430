/*
 * Holds one string that dispatch forwards to showPhoneDialog.
 */
package unnamed

class NameEvent(
    trackManager: TrackManager,
    private val value: String
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showPhoneDialog(value)
    }
}
