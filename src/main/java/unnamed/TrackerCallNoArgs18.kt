package unnamed

/**
 * Argumentless task; dispatch makes a single call on the supplied screen.
 */
internal class TrackerCallNoArgs18(
        private val trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showVerification()
    }
}
