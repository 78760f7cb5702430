/*
 * No stored arguments; dispatching only calls hideRoute on the given screen.
 */
package unnamed

class SuspendEvent(
    trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.hideRoute()
    }
}
