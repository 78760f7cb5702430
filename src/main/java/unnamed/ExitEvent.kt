/*
 * Has no arguments; dispatch just calls showNoPhone on the screen it is handed.
 */
package unnamed

class ExitEvent(
    trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showNoPhone()
    }
}
