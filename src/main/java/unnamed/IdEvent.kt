/*
 * Keeps one string and, on dispatch, passes it to showTitleBar.
 */
package unnamed

class IdEvent(
    trackManager: TrackManager,
    private val value: String
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showTitleBar(value)
    }
}
