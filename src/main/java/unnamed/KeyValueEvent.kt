/*
 * Holds two strings and, on dispatch, passes them in order to the screen's showTabTitle.
 */
package unnamed

class KeyValueEvent(
    trackManager: TrackManager,
    private val first: String,
    private val second: String
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showTabTitle(first, second)
    }
}
