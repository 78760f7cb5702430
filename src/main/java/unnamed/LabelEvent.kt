/*
 * Keeps one string and passes it unchanged to showMessageText on dispatch.
 */
package unnamed

class LabelEvent(
    trackManager: TrackManager,
    private val value: String
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showMessageText(value)
    }
}
