/*
 * Stores one string and passes it unchanged to showTip on dispatch.
 */
package unnamed

class UrlEvent(
    trackManager: TrackManager,
    private val value: String
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showTip(value)
    }
}
