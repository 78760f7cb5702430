/*
 * Keeps two strings and, when dispatched, passes them in order to showSlotPicker.
 */
package unnamed

class NamedValueEvent(
    trackManager: TrackManager,
    private val first: String,
    private val second: String
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showSlotPicker(first, second)
    }
}
