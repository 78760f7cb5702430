package unnamed

/**
 * Argumentless task; it touches only the screen supplied to dispatch.
 */
internal class TrackerCallNoArgs08(
        private val trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.clearSelection()
    }
}
