package unnamed

/**
 * Carries no arguments; dispatch only forwards the hide request to the screen.
 */
internal class TrackerCallNoArgs04(
        private val trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.hideDocuments()
    }
}
