/*
 * Takes no data of its own; dispatching only calls showHeader on the given screen.
 */
package unnamed

class CancelEvent(
    trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showHeader()
    }
}
