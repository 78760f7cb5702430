/*
 * Holds nothing beyond the manager; dispatch forwards to showContactCount on the screen.
 */
package unnamed

class CloseEvent(
    trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showContactCount()
    }
}
