package unnamed

/**
 * Argumentless task; each repeated dispatch issues the same single call again.
 */
internal class TrackerCallNoArgs16(
        private val trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showStatusBar()
    }
}
