/*
 * Carries nothing beyond the manager; dispatch calls collapsePanel on the screen.
 */
package unnamed

class ResumeEvent(
    trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.collapsePanel()
    }
}
