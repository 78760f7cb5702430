package unnamed

/**
 * Argumentless task; dispatch forwards only the offline notification to the screen.
 */
internal class TrackerCallNoArgs12(
        private val trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.onOffline()
    }
}
