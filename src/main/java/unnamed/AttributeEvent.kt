/*
 * Holds two strings and, when dispatched, hands them in order to the screen's showPickerOptions.
 */
package unnamed

class AttributeEvent(
    trackManager: TrackManager,
    private val first: String,
    private val second: String
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showPickerOptions(first, second)
    }
}
