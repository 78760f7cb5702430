/*
 * No fields of its own; dispatch only calls hideSoftKeyboard on the screen.
 */
package unnamed

class FlushEvent(
    trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.hideSoftKeyboard()
    }
}
