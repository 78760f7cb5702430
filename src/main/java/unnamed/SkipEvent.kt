/*
 * Has no fields of its own; dispatch only calls hideAlert on the screen.
 */
package unnamed

class SkipEvent(
    trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.hideAlert()
    }
}
